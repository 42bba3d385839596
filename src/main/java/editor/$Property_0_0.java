package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * The dynamic rule Property (editor_2.const190): the value of a setting for the key that is the
 * current term. Fails when no value is set for the key.
 */
public class $Property_0_0 extends Strategy 
{ 
  public static $Property_0_0 instance = new $Property_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("Property_0_0");
    IStrategoTerm key = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const190, key);
    if(term != null)
    {
      // The values are tried most recent first; the first one a rule body accepts gives the result.
      for(IStrategoList values = (IStrategoList)term; !values.isEmpty(); values = values.tail())
      {
        term = aux_$Property_0_1.instance.invoke(context, values.head(), key);
        if(term == null)
          term = aux_$Property_0_2.instance.invoke(context, values.head(), key, key);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
