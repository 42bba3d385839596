// Stand-in for the Stratego/XT Java runtime (stratego_lib): file-exists succeeds, keeping the name, when the file or directory exists.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy {
  public static file_exists_0_0 instance = new file_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.resolve(((IStrategoString) term).stringValue()).exists() ? term : null;
  }
}
