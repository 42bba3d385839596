// Stand-in for the Stratego/XT Java runtime (stratego_lib): what the arithmetic and comparison
// strategies on pairs (x, y) share.
package org.strategoxt.stratego_lib;

import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

final class Numbers {
  interface Comparison {
    boolean holds(double x, double y);
  }

  private Numbers() {
  }

  static boolean isNumber(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT || term.getTermType() == IStrategoTerm.REAL;
  }

  static double toDouble(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : ((IStrategoReal) term).realValue();
  }

  private static boolean isNumberPair(IStrategoTerm term) {
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && isNumber(term.getSubterm(0))
        && isNumber(term.getSubterm(1));
  }

  /**
   * An int on two ints, a real when either is a real; fails on anything else, and on an int zero
   * divisor when zeroDivisorFails.
   */
  static IStrategoTerm arithmetic(Context context, IStrategoTerm pair, IntBinaryOperator ints, DoubleBinaryOperator reals,
      boolean zeroDivisorFails) {
    if (!isNumberPair(pair))
      return null;
    IStrategoTerm left = pair.getSubterm(0), right = pair.getSubterm(1);
    if (left.getTermType() == IStrategoTerm.INT && right.getTermType() == IStrategoTerm.INT) {
      int j = ((IStrategoInt) right).intValue();
      if (zeroDivisorFails && j == 0)
        return null;
      return context.getFactory().makeInt(ints.applyAsInt(((IStrategoInt) left).intValue(), j));
    }
    return context.getFactory().makeReal(reals.applyAsDouble(toDouble(left), toDouble(right)));
  }

  /** A test: the pair itself when the comparison holds. */
  static IStrategoTerm compare(IStrategoTerm pair, Comparison comparison) {
    if (!isNumberPair(pair))
      return null;
    return comparison.holds(toDouble(pair.getSubterm(0)), toDouble(pair.getSubterm(1))) ? pair : null;
  }
}
