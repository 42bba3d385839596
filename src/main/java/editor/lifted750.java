package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a type name (a string) and binds it to r_271, or checks it against the bound one.
 */
final class lifted750 extends Strategy 
{ 
  TermReference r_271;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(r_271.value == null)
      r_271.value = term;
    else if(r_271.value != term && !r_271.value.match(term))
      return null;
    return term;
  }
}
