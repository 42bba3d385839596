package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a type name (a string) and binds it to z_272, or checks it against the bound one.
 */
final class lifted747 extends Strategy 
{ 
  TermReference z_272;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(z_272.value == null)
      z_272.value = term;
    else if(z_272.value != term && !z_272.value.match(term))
      return null;
    return term;
  }
}
