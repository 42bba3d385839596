/*
 * Runs substitute$With_0_1 on the current term, passing the value currently held by x_420 as its
 * term argument, and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1001 extends Strategy { 
TermReference x_420; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
term = substitute$With_0_1.instance.invoke(context, term, x_420.value);
if(term == null) { 
return null; 
} 
return term;
}
}
