// Stand-in for the Stratego/XT Java runtime (stratego_lib): eq: succeeds on a pair (x, x) of equal terms, leaving the pair.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy {
  public static eq_0_0 instance = new eq_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm left = term.getSubterm(0);
    IStrategoTerm right = term.getSubterm(1);
    // Structural equality, annotations included; 1 and 1.0 are different terms.
    return left == right || left.match(right) ? term : null;
  }
}
