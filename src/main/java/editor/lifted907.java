/*
 * Succeeds with the input unchanged only for a Type term whose second argument is None(); every
 * other term fails, including a Type with any other second argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted907 extends Strategy 
{ 
   public static final lifted907 instance = new lifted907();
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     IStrategoTerm original = null;
     original = term;
     if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consType_3)
     {
       // Only the second of the three arguments is checked; the first and third may be anything.
       IStrategoTerm secondArg = term.getSubterm(1);
       if(secondArg.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)secondArg).getConstructor() == editor_2._consNone_0)
       {
         term = original;
       }
       else
       {
         return null;
       }
     }
     else
     {
       return null;
     }
     return term;
   }
}
