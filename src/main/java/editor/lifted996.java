/*
 * Negates adds$Removal_0_2: when that call fails on the two referenced values the input term is
 * returned unchanged, and when it succeeds this strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted996 extends Strategy {
  TermReference k_415;
  TermReference l_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Needed because term is null after a failing call.
    IStrategoTerm original_term = term;
    term = adds$Removal_0_2.instance.invoke(context, term, k_415.value, l_415.value);
    if(term == null)
    { term = original_term;
      return term;
    }

    return null;
  }
}
