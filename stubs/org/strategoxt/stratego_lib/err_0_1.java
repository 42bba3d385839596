// Stand-in for the Stratego/XT Java runtime (stratego_lib): err(|msg) logs a message at error level.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy {
  public static err_0_1 instance = new err_0_1();

  /** Writes "[ error ] msg" to standard error and keeps the current term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg) {
    log_0_3.write("error", log_0_3.text(msg));
    return term;
  }
}
