package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * Succeeds only when both sides yield the same column name under modelRef's value.
 */
final class lifted910 extends Strategy 
{ 
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     lifted912 rightColName = new lifted912();
     lifted911 leftColName = new lifted911();
     // Both helpers read the same modelRef at call time.
     rightColName.modelRef = modelRef;
     leftColName.modelRef = modelRef;
     // Compare the column names of both pair elements
     term = _2_0.instance.invoke(context, term, leftColName, rightColName);
     if(term != null)
     {
       // eq fails on unequal names, which makes this strategy fail.
       term = eq_0_0.instance.invoke(context, term);
       if(term != null)
       {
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
