/*
 * Applies complete$Object$Cardinality_0_1 to the current term with the value of the shared object
 * reference, returning its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted780 extends Strategy
{ 
  TermReference object;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    currentTerm = complete$Object$Cardinality_0_1.instance.invoke(context, currentTerm, object.value);
    if(currentTerm == null)
    { 
    return null;
    }
    return currentTerm;
  }
}
