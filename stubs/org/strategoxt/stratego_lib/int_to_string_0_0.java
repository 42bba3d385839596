// Stand-in for the Stratego/XT Java runtime (stratego_lib): int-to-string: an int as its decimal string, e.g. 3 -> "3".
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class int_to_string_0_0 extends Strategy {
  public static int_to_string_0_0 instance = new int_to_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.INT)
      return null;
    return context.getFactory().makeString(Integer.toString(((IStrategoInt) term).intValue()));
  }
}
