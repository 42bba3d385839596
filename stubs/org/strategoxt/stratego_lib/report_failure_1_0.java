// Stand-in for the Stratego/XT Java runtime (stratego_lib): report-failure(s) runs the reporter s, prints the stack frames and exits.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class report_failure_1_0 extends Strategy {
  public static report_failure_1_0 instance = new report_failure_1_0();

  /**
   * The current term is the list of frame names; s prints the message (and usually exits itself).
   * Never returns: the frames follow s's output, then the run ends with s's exit status, or 1.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm frames, Strategy s) {
    try {
      s.invoke(context, frames);
    } catch (StrategoExit exit) {
      log_0_3.writeFrames(frames);
      throw exit;
    }
    log_0_3.writeFrames(frames);
    throw new StrategoExit(1);
  }
}
