/*
 * Calls insert_before_0_2 on the current term with the values held by e_556 and w_421 as its two
 * term arguments, returning its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1006 extends Strategy { 
TermReference e_556; TermReference w_421; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
term = insert_before_0_2.instance.invoke(context, term, e_556.value, w_421.value);
if(term == null) { 
return null; 
} 
return term;
}
}
