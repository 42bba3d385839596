// Stand-in for the Stratego/XT Java runtime (stratego_lib): split(f, g) builds the pair (<f> t, <g> t).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** split(f, g): both strategies on the same term, f first; fails when either fails. */
public class split_2_0 extends Strategy {
  public static split_2_0 instance = new split_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, Strategy g) {
    IStrategoTerm first = f.invoke(context, term);
    if (first == null)
      return null;
    IStrategoTerm second = g.invoke(context, term);
    if (second == null)
      return null;
    return context.getFactory().makeTuple(first, second);
  }
}
