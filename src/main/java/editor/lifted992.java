/*
 * Inverts adds$Removal_0_2: when that call fails on the two referenced values the original input
 * is returned unchanged, and a successful call makes this strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted992 extends Strategy {
  TermReference y_415;
  TermReference z_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The failed call leaves term null, so the input is saved to be returned.
    IStrategoTerm original_term = term;
    term = adds$Removal_0_2.instance.invoke(context, term, y_415.value, z_415.value);
    if(term == null)
    { term = original_term;
      return term;
    }

    return null;
  }
}
