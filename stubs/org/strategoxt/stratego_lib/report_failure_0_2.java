// Stand-in for the Stratego/XT Java runtime (stratego_lib): report-failure(|msg, term) prints a failure with the stack frames and exits.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class report_failure_0_2 extends Strategy {
  public static report_failure_0_2 instance = new report_failure_0_2();

  /** The current term is the list of frame names. Never returns: ends the run by exit 1. */
  public IStrategoTerm invoke(Context context, IStrategoTerm frames, IStrategoTerm msg, IStrategoTerm failed) {
    log_0_3.write("critical", log_0_3.text(msg) + ": " + failed);
    log_0_3.writeFrames(frames);
    throw new StrategoExit(1);
  }
}
