// Stand-in for the Stratego/XT Java runtime (stratego_lib): (n, t) gives a list of n copies of t.
package org.strategoxt.stratego_lib;

import java.util.Arrays;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (n, t) -> [t, ..., t] with n elements; fails when n is no integer or is negative. */
public class copy_0_0 extends Strategy {
  public static copy_0_0 instance = new copy_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm count = term.getSubterm(0);
    if (count.getTermType() != IStrategoTerm.INT || ((IStrategoInt) count).intValue() < 0)
      return null;
    IStrategoTerm[] copies = new IStrategoTerm[((IStrategoInt) count).intValue()];
    Arrays.fill(copies, term.getSubterm(1));
    return context.getFactory().makeList(copies);
  }
}
