package editor;

import java.util.LinkedHashSet;
import java.util.Set;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * The SQL condition on the `id` of a row that selects the objects of the current type and of every
 * type of the model that extends it: "`id` IN (SELECT `id` FROM `_Object` WHERE `type` = 'A' OR
 * `type` = 'B')". Fails when the type has no name.
 */
public class get$Sub$Type$Query_0_1 extends Strategy
{
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getSubTypeQuery_0_1");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, term);
    if(typeName != null && typeName.getTermType() == IStrategoTerm.STRING)
    {
      Set<String> names = new LinkedHashSet<>();
      names.add(((IStrategoString)typeName).stringValue());
      for(IStrategoTerm type : collect_all_1_0.instance.invoke(context, model, is$Type_0_0.instance).getAllSubterms())
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, type);
        if(name != null && name.getTermType() == IStrategoTerm.STRING
           && is$Super_0_1.instance.invoke(context, context.getFactory().makeTuple(typeName, name), model) != null)
          names.add(((IStrategoString)name).stringValue());
      }
      StringBuilder query = new StringBuilder("`id` IN (SELECT `id` FROM `_Object` WHERE ");
      String separator = "";
      for(String name : names)
      {
        query.append(separator).append("`type` = '").append(name).append("'");
        separator = " OR ";
      }
      query.append(")");
      context.popOnSuccess();
      return context.getFactory().makeString(query.toString());
    }
    context.popOnFailure();
    return null;
  }
}
