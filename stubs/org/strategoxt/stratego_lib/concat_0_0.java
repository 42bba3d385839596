// Stand-in for the Stratego/XT Java runtime (stratego_lib): flattens a list of lists into one list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** [l1, l2, ...] -> l1 ++ l2 ++ ...; fails when the term or one of its elements is no list. */
public class concat_0_0 extends Strategy {
  public static concat_0_0 instance = new concat_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoList lists = Term.checkListTail(term);
    if (lists == null)
      return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (IStrategoList rest = lists; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoList list = Term.checkListTail(rest.head());
      if (list == null)
        return null;
      for (IStrategoList inner = list; !inner.isEmpty(); inner = inner.tail())
        elements.add(inner.head());
    }
    return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
  }
}
