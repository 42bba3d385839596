package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Binds the child it is applied to to u_352 (or checks it against the bound one) and keeps it.
 */
final class lifted854 extends Strategy 
{ 
  TermReference u_352;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(u_352.value == null)
      u_352.value = term;
    else if(u_352.value != term && !u_352.value.match(term))
      return null;
    return term;
  }
}
