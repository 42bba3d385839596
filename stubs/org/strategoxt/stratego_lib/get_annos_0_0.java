// Stand-in for the Stratego/XT Java runtime (stratego_lib): the annotation list of a term.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** t{a*} -> [a*]; the empty list for a term without annotations. Never fails. */
public class get_annos_0_0 extends Strategy {
  public static get_annos_0_0 instance = new get_annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return term.getAnnotations();
  }
}
