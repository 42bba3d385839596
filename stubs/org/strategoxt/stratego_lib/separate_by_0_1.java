// Stand-in for the Stratego/XT Java runtime (stratego_lib): puts a separator between the elements of a list.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/** separate-by(|sep): [a, b, c] -> [a, sep, b, sep, c]; fails on a term that is no list. */
public class separate_by_0_1 extends Strategy {
  public static separate_by_0_1 instance = new separate_by_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm separator) {
    IStrategoList list = Term.checkListTail(term);
    if (list == null)
      return null;
    List<IStrategoTerm> elements = new ArrayList<>();
    for (IStrategoList rest = list; !rest.isEmpty(); rest = rest.tail()) {
      if (!elements.isEmpty())
        elements.add(separator);
      elements.add(rest.head());
    }
    return context.getFactory().makeList(elements.toArray(new IStrategoTerm[0]));
  }
}
