/*
 * Filter test used by lifted899: it returns the input unchanged when is$Removable$Inverse$Prop_0_2
 * fails on it with the current values of typeRef and modelRef, and fails when that call succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted900 extends Strategy 
{ 
   TermReference typeRef;
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     IStrategoTerm original = null;
     original = term;
     // Keeps only the terms that are not removable inverse properties
     if(is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, typeRef.value, modelRef.value) == null)
     {
       term = original;
     }
     else
     {
       return null;
     }
     return term;
   }
}
