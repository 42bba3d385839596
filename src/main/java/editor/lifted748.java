package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a type name (a string) and binds it to a_273, or checks it against the bound one.
 */
final class lifted748 extends Strategy 
{ 
  TermReference a_273;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(a_273.value == null)
      a_273.value = term;
    else if(a_273.value != term && !a_273.value.match(term))
      return null;
    return term;
  }
}
