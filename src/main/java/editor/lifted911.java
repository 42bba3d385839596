package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies col$Name_0_1 with modelRef's value read at call time, and fails when that call fails.
 */
final class lifted911 extends Strategy 
{ 
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     term = col$Name_0_1.instance.invoke(context, term, modelRef.value);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
