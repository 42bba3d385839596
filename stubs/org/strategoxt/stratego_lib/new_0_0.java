// Stand-in for the Stratego/XT Java runtime (stratego_lib): new: a fresh string, different on each call within a context.
package org.strategoxt.stratego_lib;

import java.util.concurrent.atomic.AtomicInteger;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_0_0 extends Strategy {
  public static new_0_0 instance = new new_0_0();

  /** The number of names this context has handed out. */
  private static final class Counter {
    final AtomicInteger count = new AtomicInteger();
  }

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The current term is ignored. Names run "new_1", "new_2", ... per context, so a run is repeatable.
    int number = context.getLibraryState(Counter.class, Counter::new).count.incrementAndGet();
    return context.getFactory().makeString("new_" + number);
  }
}
