// Stand-in for the Stratego/XT Java runtime (stratego_lib): exit ends the run with the current term as status.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class exit_0_0 extends Strategy {
  public static exit_0_0 instance = new exit_0_0();

  /** Never returns: throws StrategoExit with the int term, or with 1 when the term is no int. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    int status = term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : 1;
    System.out.flush();
    System.err.flush();
    throw new StrategoExit(status);
  }
}
