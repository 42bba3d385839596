// Stand-in for the Stratego/XT Java runtime (stratego_lib): lower-case: a string with every letter in lower case.
package org.strategoxt.stratego_lib;

import java.util.Locale;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy {
  public static lower_case_0_0 instance = new lower_case_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.getFactory().makeString(((IStrategoString) term).stringValue().toLowerCase(Locale.ROOT));
  }
}
