// Stand-in for the Stratego/XT Java runtime (stratego_lib): real-to-string: a real as a string, e.g. 0.25 -> "0.25".
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy {
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.REAL)
      return null;
    // Java's shortest round-trip form: 0.25 -> "0.25", 1.0 -> "1.0".
    return context.getFactory().makeString(Double.toString(((IStrategoReal) term).realValue()));
  }
}
