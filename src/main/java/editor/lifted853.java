package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the child it is applied to to v_352 (or checks it against the bound one) and keeps it.
 */
final class lifted853 extends Strategy 
{ 
  TermReference v_352;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(v_352.value == null)
      v_352.value = term;
    else if(v_352.value != term && !v_352.value.match(term))
      return null;
    return term;
  }
}
