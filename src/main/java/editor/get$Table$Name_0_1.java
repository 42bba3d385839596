package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The join table of a plural attribute Att(name, type, annos) of an object of type typeName, as
 * table$Name_0_2 names it in the schema: the attribute's SourceTypeName, or typeName when it has
 * none (lifted906), then its name and its element type.
 */
public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("getTableName_0_1");
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      term = null;
    else if(get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const231) == null)
    {
      lifted906 addSourceTypeName = new lifted906();
      addSourceTypeName.nameRef = new TermReference(typeName);
      IStrategoTerm annos = addSourceTypeName.invoke(context, term.getSubterm(2));
      term = annos == null ? null : context.getFactory().makeAppl(editor_2._consAtt_3, term.getSubterm(0), term.getSubterm(1), annos);
    }
    if(term != null)
      term = table$Name_0_2.instance.invoke(context, term, typeName, typeName);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
