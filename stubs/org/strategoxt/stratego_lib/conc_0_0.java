// Stand-in for the Stratego/XT Java runtime (stratego_lib): concatenates the lists of a tuple.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** (l1, l2, ...) -> l1 ++ l2 ++ ...; fails when the term is no tuple or a part is no list. */
public class conc_0_0 extends Strategy {
  public static conc_0_0 instance = new conc_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    int count = term.getSubtermCount();
    if (count == 0)
      return context.getFactory().makeList();
    for (int i = 0; i < count; i++)
      if (Term.checkListTail(term.getSubterm(i)) == null)
        return null;
    // The last list is shared as the tail of the result.
    IStrategoList result = (IStrategoList) term.getSubterm(count - 1);
    for (int i = count - 2; i >= 0; i--) {
      List<IStrategoTerm> elements = new ArrayList<>();
      for (IStrategoList rest = (IStrategoList) term.getSubterm(i); !rest.isEmpty(); rest = rest.tail())
        elements.add(rest.head());
      for (int j = elements.size() - 1; j >= 0; j--)
        result = context.getFactory().makeListCons(elements.get(j), result);
    }
    return result;
  }
}
