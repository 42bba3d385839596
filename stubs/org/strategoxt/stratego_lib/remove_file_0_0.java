// Stand-in for the Stratego/XT Java runtime (stratego_lib): remove-file deletes a file or an empty directory, keeping the name; fails when it cannot.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy {
  public static remove_file_0_0 instance = new remove_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    return context.resolve(((IStrategoString) term).stringValue()).delete() ? term : null;
  }
}
