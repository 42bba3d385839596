// Stand-in for the Stratego/XT Java runtime (stratego_lib): waitpid waits for a forked process; gives its exit status.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy {
  public static waitpid_0_0 instance = new waitpid_0_0();

  /**
   * Java cannot fork: a "forked" strategy has already run to its end inside this process when
   * its fork returns, so there is nothing left to wait for, whatever process term is given.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt(0);
  }
}
