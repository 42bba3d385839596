// Stand-in for the Stratego/XT Java runtime (stratego_lib): (i, list) gives the i-th element, counting from 1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** (i, [x1, ..., xn]) -> xi with 1 <= i <= n; fails otherwise. */
public class index_0_0 extends Strategy {
  public static index_0_0 instance = new index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm position = term.getSubterm(0);
    IStrategoList list = Term.checkListTail(term.getSubterm(1));
    if (position.getTermType() != IStrategoTerm.INT || list == null)
      return null;
    int index = ((IStrategoInt) position).intValue();
    if (index < 1 || index > list.size())
      return null;
    return list.getSubterm(index - 1);
  }
}
