package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * s on the term, remembered per (name, term) in the dynamic rule Cache, so that a later call with
 * the same name and term gives the same result without running s. A failure is not remembered.
 */
public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("cache_1_1");
    IStrategoTerm ruleName = factory.makeString("Cache");
    IStrategoTerm key = factory.makeTuple(name, term);
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, key, ruleName, key);
    for(IStrategoTerm value : values == null ? new IStrategoTerm[0] : values.getAllSubterms())
    {
      IStrategoTerm result = aux_$Cache_0_3.instance.invoke(context, value, key, name, term);
      if(result != null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    IStrategoTerm result = s.invoke(context, term);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    // the tag is the one aux_$Cache_0_3 matches
    dr_set_rule_0_3.instance.invoke(context, key, ruleName, key, factory.makeTuple(factory.makeString("ac6e763795ad3567eefb3efa343c19b4"), result));
    context.popOnSuccess();
    return result;
  }
}
