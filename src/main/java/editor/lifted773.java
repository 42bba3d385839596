/*
 * Failure handler used by lifted771: it passes the value of failureTerm, bound to the unresolved
 * input, to log_0_3 with two editor_2 constants, then calls exit_0_0. A null from either call
 * makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted773 extends Strategy
{ 
  TermReference failureTerm;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // log a critical error and terminate
    currentTerm = log_0_3.instance.invoke(context, currentTerm, editor_2.constCritical0, editor_2.const130, failureTerm.value);
    if(currentTerm != null)
    { 
      currentTerm = exit_0_0.instance.invoke(context, currentTerm);
      if(currentTerm != null)
      { 
      return currentTerm;
      }
    }
    return null;
  }
}
