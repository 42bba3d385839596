/*
 * Evaluates the path term x_421 against the current term and passes the result, with d_406, to
 * insert_all_before_0_2 applied to the saved input. errf_0_1 on x_421 is the fallback when the
 * path evaluation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm x_421, IStrategoTerm d_406)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm p_421 = null;
    p_421 = wTerm;
    wTerm = p_421;
    // apath_eval_0_1 replaces wTerm, so the input is kept in p_421 for the insert step.
    wTerm = apath_eval_0_1.instance.invoke(context, wTerm, x_421);
    if(wTerm == null)
    {
      IStrategoTerm t_421 = null;
      t_421 = x_421;
      // The fallback runs on the path term, not the input; only if errf_0_1 also fails does the
      // whole strategy fail.
      wTerm = errf_0_1.instance.invoke(context, t_421, editor_2.const305);
      if(wTerm == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The insert targets the saved input p_421, and its result is the strategy's result.
    wTerm = insert_all_before_0_2.instance.invoke(context, p_421, d_406, wTerm);
    if(wTerm != null)
    {
      context.popOnSuccess();
      return wTerm;
    }
    context.popOnFailure();
    return null;
  }
}
