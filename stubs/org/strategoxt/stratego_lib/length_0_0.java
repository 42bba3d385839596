// Stand-in for the Stratego/XT Java runtime (stratego_lib): the number of elements of a list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** [x1, ..., xn] -> n as an int; fails on a term that is no list. */
public class length_0_0 extends Strategy {
  public static length_0_0 instance = new length_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoList list = Term.checkListTail(term);
    return list == null ? null : context.getFactory().makeInt(list.size());
  }
}
