package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Calls remove$Inverse$Properties$T_0_1 with valueRef's value read at call time, and fails when
 * that call fails.
 */
final class lifted896 extends Strategy 
{ 
   TermReference valueRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, valueRef.value);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
