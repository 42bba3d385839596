// Stand-in for the Stratego/XT Java runtime (stratego_lib): geq: succeeds on (x, y) when x >= y, leaving the pair.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class geq_0_0 extends Strategy {
  public static geq_0_0 instance = new geq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Numbers.compare(term, (x, y) -> x >= y);
  }
}
