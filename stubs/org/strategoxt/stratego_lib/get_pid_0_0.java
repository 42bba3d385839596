// Stand-in for the Stratego/XT Java runtime (stratego_lib): get-pid gives the id of this process as an int (a fork_and_wait child runs in it too).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy {
  public static get_pid_0_0 instance = new get_pid_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.getFactory().makeInt((int) ProcessHandle.current().pid());
  }
}
