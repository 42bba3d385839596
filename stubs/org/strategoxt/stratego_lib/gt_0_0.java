// Stand-in for the Stratego/XT Java runtime (stratego_lib): gt: succeeds on (x, y) when x > y, leaving the pair.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy {
  public static gt_0_0 instance = new gt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Numbers.compare(term, (x, y) -> x > y);
  }
}
