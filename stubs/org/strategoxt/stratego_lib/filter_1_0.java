// Stand-in for the Stratego/XT Java runtime (stratego_lib): keeps the results of s on the list elements it succeeds on.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** filter(s): s on each element, in order; failures dropped. Fails only on a term that is no list. */
public class filter_1_0 extends Strategy {
  public static filter_1_0 instance = new filter_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm result = s.invoke(context, rest.head());
      if (result != null)
        kept.add(result);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
