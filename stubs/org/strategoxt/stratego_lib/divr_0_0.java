// Stand-in for the Stratego/XT Java runtime (stratego_lib): divr: (x, y) -> x / y as a real, ints taken as reals.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy {
  public static divr_0_0 instance = new divr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || !Numbers.isNumber(term.getSubterm(0))
        || !Numbers.isNumber(term.getSubterm(1)))
      return null;
    // (5, 20) gives 0.25; a zero divisor follows IEEE rules (infinity or NaN).
    return context.getFactory().makeReal(Numbers.toDouble(term.getSubterm(0)) / Numbers.toDouble(term.getSubterm(1)));
  }
}
