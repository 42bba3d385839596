/*
 * Applies col$Name_0_1 with the current value of q_373 and passes its result or failure straight
 * through. q_373 must be set before invoke, because its value is read directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted920 extends Strategy 
{ 
  TermReference q_373; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = col$Name_0_1.instance.invoke(context,term,q_373.value);
    if(term != null)
    {
      return term;
    }
    else
    { 
      // failure
      return null;
    }
  }
}
