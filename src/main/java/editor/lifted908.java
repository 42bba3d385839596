/*
 * Returns inline$Sub$Types_0_1 applied to the input with typeRef's value read at call time, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted908 extends Strategy 
{ 
   TermReference typeRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     term = inline$Sub$Types_0_1.instance.invoke(context, term, typeRef.value);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
