// Stand-in for the Stratego/XT Java runtime (stratego_lib): the pair congruence (s1, s2).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** (s1, s2): on a pair, s1 on its first element and s2 on its second; fails on anything else. */
public class _2_0 extends Strategy {
  public static _2_0 instance = new _2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2) {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm first = s1.invoke(context, term.getSubterm(0));
    if (first == null)
      return null;
    IStrategoTerm second = s2.invoke(context, term.getSubterm(1));
    if (second == null)
      return null;
    if (first == term.getSubterm(0) && second == term.getSubterm(1))
      return term;
    ITermFactory factory = context.getFactory();
    // The pair's own annotations are kept.
    return factory.annotateTerm(factory.makeTuple(first, second), term.getAnnotations());
  }
}
