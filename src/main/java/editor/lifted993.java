/*
 * Applies removes$Addition_0_2 to the current term with the two referenced values as arguments,
 * returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted993 extends Strategy {
  TermReference r_415;
  TermReference s_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = removes$Addition_0_2.instance.invoke(context, term, r_415.value, s_415.value);
    if(term == null) return null;
    return term;
  }
}
