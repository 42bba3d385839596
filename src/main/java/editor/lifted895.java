package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Maps lifted896 over the input list; a single failing element fails the whole map.
 */
final class lifted895 extends Strategy 
{ 
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     // A fresh helper is made per call and shares modelRef, so it reads the current binding.
     lifted896 removeStrategy = new lifted896();
     removeStrategy.modelRef = modelRef;
     term = map_1_0.instance.invoke(context, term, removeStrategy);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
