// Stand-in for the Stratego/XT Java runtime (stratego_lib): removes duplicate elements from a list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The list without duplicates (structural equality), as a right fold of union: each element is
 * kept at its last occurrence, e.g. [a, b, a] -> [b, a]. Fails on a term that is no list.
 */
public class make_set_0_0 extends Strategy {
  public static make_set_0_0 instance = new make_set_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail())
      elements.add(rest.head());
    IStrategoList set = context.getFactory().makeList();
    for (int i = elements.size() - 1; i >= 0; i--)
      if (!union_0_0.contains(set, elements.get(i)))
        set = context.getFactory().makeListCons(elements.get(i), set);
    return set;
  }
}
