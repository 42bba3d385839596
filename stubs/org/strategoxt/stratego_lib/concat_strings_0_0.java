// Stand-in for the Stratego/XT Java runtime (stratego_lib): concat-strings: a list of strings joined in order into one string.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy {
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Fails on a non-list and on a list with any element that is not a string; [] gives "".
    if (term.getTermType() != IStrategoTerm.LIST)
      return null;
    StringBuilder joined = new StringBuilder();
    for (IStrategoList rest = (IStrategoList) term; !rest.isEmpty(); rest = rest.tail()) {
      IStrategoTerm element = rest.head();
      if (element.getTermType() != IStrategoTerm.STRING)
        return null;
      joined.append(((IStrategoString) element).stringValue());
    }
    return context.getFactory().makeString(joined.toString());
  }
}
