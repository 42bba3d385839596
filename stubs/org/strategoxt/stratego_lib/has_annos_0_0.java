// Stand-in for the Stratego/XT Java runtime (stratego_lib): succeeds on a term that has annotations.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The term itself when its annotation list is not empty; fails otherwise. */
public class has_annos_0_0 extends Strategy {
  public static has_annos_0_0 instance = new has_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations().isEmpty() ? null : term;
  }
}
