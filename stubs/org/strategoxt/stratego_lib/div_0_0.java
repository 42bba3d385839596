// Stand-in for the Stratego/XT Java runtime (stratego_lib): div: (i, j) -> i / j, integer division on two ints; an int zero divisor fails.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy {
  public static div_0_0 instance = new div_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return Numbers.arithmetic(context, term, (i, j) -> i / j, (x, y) -> x / y, true);
  }
}
