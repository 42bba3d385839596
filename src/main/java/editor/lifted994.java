/*
 * Succeeds with the untouched input only when removes$Addition_0_2 fails for the two referenced
 * values; if that call succeeds, this strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted994 extends Strategy {
  TermReference r_415;
  TermReference s_415;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Saved because the call's failure overwrites term with null.
    IStrategoTerm original_term = term;
    term = removes$Addition_0_2.instance.invoke(context, term, r_415.value, s_415.value);
    if(term == null)
    { term = original_term;
      return term;
    }

    return null;
  }
}
