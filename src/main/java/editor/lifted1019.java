/*
 * Binds n_431 to the term when it is unset. Otherwise it succeeds only if the term is the bound
 * object or matches it, and returns the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1019 extends Strategy { 
TermReference n_431; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null; t_0 = term;
if (n_431.value == null) {n_431.value = t_0;} else if (n_431.value != t_0 && !n_431.value.match(t_0)){ return null; }
return t_0;
}
}
