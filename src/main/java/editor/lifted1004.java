/*
 * Succeeds with the term unchanged when m_421 is unset, after binding it to the term. It also
 * succeeds when the term is the bound object or matches it, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1004 extends Strategy { 
TermReference m_421; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null; t_0 = term;
if (m_421.value == null) {m_421.value = t_0;} else if (m_421.value != t_0 && !m_421.value.match(t_0)){ return null; }
return t_0;
}
}
