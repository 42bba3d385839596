// Stand-in for the Stratego/XT Java runtime (stratego_lib): debug(s) writes the message made by s and the current term to standard error.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy {
  public static debug_1_0 instance = new debug_1_0();

  /** Writes s's result directly followed by the term; keeps the term, fails when s fails. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoTerm message = s.invoke(context, term);
    if (message == null)
      return null;
    System.err.println(log_0_3.text(message) + term);
    System.err.flush();
    return term;
  }
}
