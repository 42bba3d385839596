// Stand-in for the Stratego/XT Java runtime (stratego_lib): applies s to every element of a list.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** map(s): s on each element, in order; fails when s fails on one or the term is no list. */
public class map_1_0 extends Strategy {
  public static map_1_0 instance = new map_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    IStrategoTerm[] results = new IStrategoTerm[list.size()];
    boolean changed = false;
    int i = 0;
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail(), i++) {
      results[i] = s.invoke(context, rest.head());
      if (results[i] == null)
        return null;
      changed |= results[i] != rest.head();
    }
    if (!changed)
      return list;
    return context.getFactory().annotateTerm(context.getFactory().makeList(results), list.getAnnotations());
  }
}
