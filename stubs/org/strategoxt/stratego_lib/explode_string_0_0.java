// Stand-in for the Stratego/XT Java runtime (stratego_lib): explode-string: a string to the list of its character codes.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy {
  public static explode_string_0_0 instance = new explode_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if (term.getTermType() != IStrategoTerm.STRING)
      return null;
    int[] codes = ((IStrategoString) term).stringValue().codePoints().toArray();
    IStrategoTerm[] characters = new IStrategoTerm[codes.length];
    for (int i = 0; i < codes.length; i++)
      characters[i] = context.getFactory().makeInt(codes[i]);
    return context.getFactory().makeList(characters);
  }
}
