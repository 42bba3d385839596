package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The join table of a plural attribute Att(name, type, annos) of an object of type typeName, as
 * table$Name_0_2 names it in the schema: the attribute's Owner, or typeName when it has none, then
 * its name and its element type.
 */
public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName)
  {
    context.push("getTableName_0_1");
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, typeName);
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
