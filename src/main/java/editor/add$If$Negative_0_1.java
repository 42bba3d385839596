/*
 * Adds g_552 to the current number when lt_0_0 finds it below editor_2.const112, and otherwise
 * returns it unchanged. If the first addition fails, both the test and the addition are made a
 * second time; a second failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm g_552)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm original = wTerm;
    IStrategoTerm original2 = wTerm;
    IStrategoTerm d_338 = null;
    d_338 = wTerm;
    wTerm = termFactory.makeTuple(new IStrategoTerm[]{wTerm, editor_2.const112});
    // lt_0_0 gets the pair (current, editor_2.const112); its failure is not an error but selects
    // the unchanged branch at the end.
    wTerm = lt_0_0.instance.invoke(context, wTerm);
    if(wTerm != null)
    {
      wTerm = d_338;
      wTerm = termFactory.makeTuple(new IStrategoTerm[]{g_552, wTerm});
      // add_0_0 sums the pair (g_552, value). Example: if -3 passes the lt test and g_552 is 10,
      // the result is 7.
      wTerm = add_0_0.instance.invoke(context, wTerm);
      if(wTerm == null)
      {
        wTerm = original;
        IStrategoTerm original3 = wTerm;
        IStrategoTerm x_337 = null;
        x_337 = wTerm;
        wTerm = termFactory.makeTuple(new IStrategoTerm[]{wTerm, editor_2.const112});
        wTerm = lt_0_0.instance.invoke(context, wTerm);
        if(wTerm != null)
        {
          wTerm = x_337;
          wTerm = termFactory.makeTuple(new IStrategoTerm[]{g_552, wTerm});
          wTerm = add_0_0.instance.invoke(context, wTerm);
          if(wTerm == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else 
        {
          wTerm = original3;
        }
      }
    }
    else 
    {
      // original2 is the entry term, so values that fail the lt test come back exactly as given.
      wTerm = original2;
    }
    context.popOnSuccess();
    return wTerm;
  }
}
