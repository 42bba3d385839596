/*
 * Wraps lifted1003 in try_1_0, so the term comes back unchanged when that removal fails. m_421 is
 * handed down so the inner strategies share one binding.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1002 extends Strategy { 
TermReference m_421; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
lifted1003 l1003 = new lifted1003();
l1003.m_421 = m_421;
term = try_1_0.instance.invoke(context, term, l1003);
if(term == null) { 
return null; 
} 
return term;
}
}
