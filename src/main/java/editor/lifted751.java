package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches a type name (a string) and binds it to s_271, or checks it against the bound one.
 */
final class lifted751 extends Strategy 
{ 
  TermReference s_271;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    if(s_271.value == null)
      s_271.value = term;
    else if(s_271.value != term && !s_271.value.match(term))
      return null;
    return term;
  }
}
