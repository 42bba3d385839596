// Stand-in for the Stratego/XT Java runtime (stratego_lib): string-to-int: a decimal numeral string as an int; fails on anything else.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy {
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    try {
      // An optional sign then digits; "12a", "", " 1" and out-of-range numbers fail.
      return context.getFactory().makeInt(Integer.parseInt(((IStrategoString) term).stringValue()));
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
