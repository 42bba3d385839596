// Stand-in for the Stratego/XT Java runtime (stratego_lib): the constructor of a term, as c in ?c#(_).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The constructor name as a string for an application, "" for a tuple, [] for a list, and the
 * term itself for a string or number.
 */
public class get_constructor_0_0 extends Strategy {
  public static get_constructor_0_0 instance = new get_constructor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    return context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
  }
}
