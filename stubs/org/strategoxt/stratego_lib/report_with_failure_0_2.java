// Stand-in for the Stratego/XT Java runtime (stratego_lib): report-with-failure(|msg, frames) prints the failed term with the stack frames and exits.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_with_failure_0_2 extends Strategy {
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  /** The current term is the failed term. Never returns: ends the run by exit 1. */
  public IStrategoTerm invoke(Context context, IStrategoTerm failed, IStrategoTerm msg, IStrategoTerm frames) {
    return report_failure_0_2.instance.invoke(context, frames, msg, failed);
  }
}
