package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Calls remove$Inverse$Properties$T_0_1 with modelRef's value read at call time, and fails when
 * that call fails.
 */
final class lifted896 extends Strategy 
{ 
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, modelRef.value);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
