// Stand-in for the Stratego/XT Java runtime (stratego_lib): string-replace(|old, new): every occurrence of old in the string replaced by new.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy {
  public static string_replace_0_2 instance = new string_replace_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldText, IStrategoTerm newText) {
    if (term.getTermType() != IStrategoTerm.STRING || oldText.getTermType() != IStrategoTerm.STRING
        || newText.getTermType() != IStrategoTerm.STRING)
      return null;
    String subject = ((IStrategoString) term).stringValue();
    String pattern = ((IStrategoString) oldText).stringValue();
    // Left to right, without overlaps; an empty pattern leaves the string as it is.
    if (pattern.isEmpty())
      return term;
    return context.getFactory().makeString(subject.replace(pattern, ((IStrategoString) newText).stringValue()));
  }
}
