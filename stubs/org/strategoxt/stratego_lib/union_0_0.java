// Stand-in for the Stratego/XT Java runtime (stratego_lib): the union of two lists.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * (l1, l2) -> the elements of l1 that are not in l2, in order, followed by l2 itself. Elements
 * compare structurally, annotations included. Fails when the term is no pair of lists.
 */
public class union_0_0 extends Strategy {
  public static union_0_0 instance = new union_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoList first = Term.checkListTail(term.getSubterm(0));
    IStrategoList second = Term.checkListTail(term.getSubterm(1));
    if (first == null || second == null)
      return null;
    return union(context.getFactory(), first, second);
  }

  /** Shared with make_set and collect_all, which are built on union. */
  static IStrategoList union(ITermFactory factory, IStrategoList first, IStrategoList second) {
    List<IStrategoTerm> added = new ArrayList<>();
    for (IStrategoList rest = first; !rest.isEmpty(); rest = rest.tail())
      if (!contains(second, rest.head()))
        added.add(rest.head());
    IStrategoList result = second;
    for (int i = added.size() - 1; i >= 0; i--)
      result = factory.makeListCons(added.get(i), result);
    return result;
  }

  static boolean contains(IStrategoList list, IStrategoTerm element) {
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail())
      if (rest.head() == element || rest.head().match(element))
        return true;
    return false;
  }
}
