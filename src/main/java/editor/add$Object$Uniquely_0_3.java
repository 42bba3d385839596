/*
 * Calls add$Object$Uniquely_0_4 on a filtered attribute list, trying three filters in order. Each
 * try reads an attribute list with type$Atts_0_0 on z_554 and narrows it with filter_1_0 and one
 * of lifted960, lifted961 or lifted962. It then hands the list to add$Object$Uniquely_0_4 with the
 * saved current term, y_554, z_554 and a_555. The first try that succeeds gives the result; if all
 * three fail, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm y_554, IStrategoTerm z_554, IStrategoTerm a_555)
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm original = wTerm;
    IStrategoTerm r_407 = null;
    r_407 = wTerm;
    // type$Atts_0_0 runs on z_554, not on the current term, so the current term is saved in r_407
    // first and passed on as the object argument.
    wTerm = type$Atts_0_0.instance.invoke(context, z_554);
    if(wTerm != null)
    {
      wTerm = filter_1_0.instance.invoke(context, wTerm, lifted960.instance);
      if(wTerm != null)
      {
        wTerm = add$Object$Uniquely_0_4.instance.invoke(context, wTerm, r_407, y_554, z_554, a_555);
        if(wTerm != null)
        {
          context.popOnSuccess();
          return wTerm;
        }
      }
    }
    // Each later try starts again from the entry term with the next filter; lists from earlier
    // tries are not reused.
    wTerm = original;
    IStrategoTerm original2 = wTerm;
    IStrategoTerm k_407 = null;
    k_407 = wTerm;
    wTerm = type$Atts_0_0.instance.invoke(context, z_554);
    if(wTerm != null)
    {
      wTerm = filter_1_0.instance.invoke(context, wTerm, lifted961.instance);
      if(wTerm != null)
      {
        wTerm = add$Object$Uniquely_0_4.instance.invoke(context, wTerm, k_407, y_554, z_554, a_555);
        if(wTerm != null)
        {
          context.popOnSuccess();
          return wTerm;
        }
      }
    }
    wTerm = original2;
    IStrategoTerm d_407 = null;
    d_407 = wTerm;
    wTerm = type$Atts_0_0.instance.invoke(context, z_554);
    if(wTerm != null)
    {
      wTerm = filter_1_0.instance.invoke(context, wTerm, lifted962.instance);
      if(wTerm != null)
      {
        wTerm = add$Object$Uniquely_0_4.instance.invoke(context, wTerm, d_407, y_554, z_554, a_555);
        if(wTerm != null)
        {
          context.popOnSuccess();
          return wTerm;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
