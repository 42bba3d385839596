/*
 * Keeps only the list elements that lifted900 accepts; it fails when filter_1_0 fails, for example
 * on input that is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted899 extends Strategy 
{ 
   TermReference typeRef;
   TermReference modelRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     // A fresh helper is made on each call and shares both references, so it sees bindings made
     // before the call.
     lifted900 filterStrategy = new lifted900();
     filterStrategy.typeRef = typeRef;
     filterStrategy.modelRef = modelRef;
     term = filter_1_0.instance.invoke(context, term, filterStrategy);
     if(term == null)
     {
       return null;
     }
     return term;
   }
}
