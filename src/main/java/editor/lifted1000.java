/*
 * Binds or checks a_420 against the current term, then returns whatever b_420 produces from it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1000 extends Strategy { 
TermReference a_420; Strategy b_420; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null; t_0 = term;
// If a_420 is unbound, it takes the term. Otherwise the term must be the same object or match the
// bound value, or the call fails.
if (a_420.value == null) {a_420.value = t_0;} else if (a_420.value != t_0 && !a_420.value.match(t_0)){ return null; }
term = b_420.invoke(context, term); 
if(term != null){ 
return term; 
} 
return null;
}
}
