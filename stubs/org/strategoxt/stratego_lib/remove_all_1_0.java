// Stand-in for the Stratego/XT Java runtime (stratego_lib): drops the list elements on which s succeeds.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** remove-all(s): the elements on which s fails, unchanged and in order (s runs on each, front first). */
public class remove_all_1_0 extends Strategy {
  public static remove_all_1_0 instance = new remove_all_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    List<IStrategoTerm> kept = new ArrayList<>();
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail())
      if (s.invoke(context, rest.head()) == null)
        kept.add(rest.head());
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
