/*
 * Applies adds$Removal_0_2 to the current term with the values of its two term references, passing
 * through the result or the failure (null).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted991 extends Strategy {
  TermReference y_415;
  TermReference z_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, y_415.value, z_415.value);
    if(term == null) return null;
    return term;
  }
}
