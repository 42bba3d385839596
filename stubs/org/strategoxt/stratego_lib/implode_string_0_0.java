// Stand-in for the Stratego/XT Java runtime (stratego_lib): implode-string: a list of character codes to the string they make.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy {
  public static implode_string_0_0 instance = new implode_string_0_0();

  /** Fails on a non-list and on a list with an element that is no int. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm character : term.getAllSubterms()) {
      if (character.getTermType() != IStrategoTerm.INT)
        return null;
      text.appendCodePoint(((IStrategoInt) character).intValue());
    }
    return context.getFactory().makeString(text.toString());
  }
}
