/*
 * Applies get_webdsl_app_0_0 to the input and then wdldm2m3_0_0 to its result, and fails when
 * either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
public static get_app_0_1 instance = new get_app_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
{
  context.push("get_app_0_1");
  IStrategoTerm q = null;

  q = term;
  // The second step runs only after the first succeeded, and the null check below turns either
  // failure into the strategy's failure.
  q = get_webdsl_app_0_0.instance.invoke(context, q);
  if(q != null)
  {
    q = wdldm2m3_0_0.instance.invoke(context, q);
  }
  if(q == null)
  {
    context.popOnFailure();
    return null;
  }

  context.popOnSuccess();
  return q;
}
}
