/*
 * Applies adds$Removal_0_2 to the current term with its two referenced values, returning whatever
 * that call yields, null included.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted995 extends Strategy {
  TermReference k_415;
  TermReference l_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, k_415.value, l_415.value);
    if(term == null) return null;
    return term;
  }
}
