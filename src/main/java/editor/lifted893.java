/*
 * Returns remove$Att$Ann_0_1 applied to the input with editor_2.const116 as its term argument, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted893 extends Strategy 
{ 
   public static final lifted893 instance = new lifted893();
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     IStrategoTerm target = null;
     target = term;
     term = remove$Att$Ann_0_1.instance.invoke(context, target, editor_2.const116);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
