package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Keeps an annotation whose constructor is named a_553, as Location(...) for "Location".
 */
final class lifted856 extends Strategy 
{ 
  TermReference a_553;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return get$Att$Ann_0_1.isNamed(term, a_553.value) ? term : null;
  }
}
