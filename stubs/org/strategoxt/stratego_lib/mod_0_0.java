// Stand-in for the Stratego/XT Java runtime (stratego_lib): mod: (i, j) -> remainder of i / j (sign of i); an int zero divisor fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy {
  public static mod_0_0 instance = new mod_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Numbers.arithmetic(context, term, (i, j) -> i % j, (x, y) -> x % y, true);
  }
}
