// Stand-in for the Stratego/XT Java runtime (stratego_lib): add: (i, j) -> i + j.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy {
  public static add_0_0 instance = new add_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Numbers.arithmetic(context, term, (i, j) -> i + j, (x, y) -> x + y, false);
  }
}
