/*
 * Passes the term and message to err_0_1, discards whatever err_0_1 returns, then pops the frame
 * as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  // prints the message and always fails
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  { context.push("errf_0_1");
    err_0_1.instance.invoke(context, term, message);
    context.popOnFailure();
    return null;
  }
}
