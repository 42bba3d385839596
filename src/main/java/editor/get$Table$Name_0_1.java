package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The name of the table of a plural attribute Att(Name(n), DeclType(Name(t)), annos) of an object
 * of type owner, as table$Name_0_2 names it in the schema: the const231 annotation's value (owner
 * when the attribute has none), const89, n, const89 and t. Fails on any other term.
 */
public class get$Table$Name_0_1 extends Strategy
{
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm owner)
  {
    ITermFactory factory = context.getFactory();
    context.push("getTableName_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term.getSubterm(1)).getConstructor())
    {
      IStrategoTerm prefix = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const231);
      term = factory.makeListCons(prefix == null ? owner : prefix, factory.makeListCons(editor_2.const89, factory.makeListCons(term.getSubterm(0).getSubterm(0),
        factory.makeListCons(editor_2.const89, factory.makeListCons(term.getSubterm(1).getSubterm(0).getSubterm(0), (IStrategoList)editor_2.constNil0)))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
