// Stand-in for the Stratego/XT Java runtime (stratego_lib): zip(s) applies s to the pairs of two lists.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * ([a1, ..., an], [b1, ..., bn]) -> [<s> (a1, b1), ..., <s> (an, bn)]; fails when the lists
 * differ in length, s fails on a pair, or the term is no pair of lists.
 */
public class zip_1_0 extends Strategy {
  public static zip_1_0 instance = new zip_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoList left = Term.checkListTail(term.getSubterm(0));
    IStrategoList right = Term.checkListTail(term.getSubterm(1));
    if (left == null || right == null || left.size() != right.size())
      return null;
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] results = new IStrategoTerm[left.size()];
    for (int i = 0; i < results.length; i++, left = left.tail(), right = right.tail()) {
      results[i] = s.invoke(context, factory.makeTuple(left.head(), right.head()));
      if (results[i] == null)
        return null;
    }
    return factory.makeList(results);
  }
}
