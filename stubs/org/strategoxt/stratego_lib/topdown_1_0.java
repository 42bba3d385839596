// Stand-in for the Stratego/XT Java runtime (stratego_lib): topdown(s) applies s to a term and then to all its subterms, parents first.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

/** topdown(s) = s; all(topdown(s)): fails when s fails anywhere. */
public class topdown_1_0 extends Strategy {
  public static topdown_1_0 instance = new topdown_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
    return visit(context, term, s, new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm kid) {
        return visit(context, kid, s, this);
      }
    });
  }

  private static IStrategoTerm visit(Context context, IStrategoTerm term, Strategy s, Strategy recurse) {
    IStrategoTerm result = s.invoke(context, term);
    return result == null ? null : SRTS_all.instance.invoke(context, result, recurse);
  }
}
