// Stand-in for the Stratego/XT Java runtime (stratego_lib): string-starts-with(|prefix): succeeds, unchanged, on a string that starts with prefix.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy {
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prefix) {
    if (term.getTermType() != IStrategoTerm.STRING || prefix.getTermType() != IStrategoTerm.STRING)
      return null;
    boolean starts = ((IStrategoString) term).stringValue().startsWith(((IStrategoString) prefix).stringValue());
    return starts ? term : null;
  }
}
