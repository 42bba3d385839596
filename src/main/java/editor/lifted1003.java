/*
 * Applies remove_all_1_0 with lifted1004 as its predicate. Elements are removed when they match
 * the value shared through m_421, or bind that value when it is unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1003 extends Strategy { 
TermReference m_421; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
lifted1004 l1004 = new lifted1004();
l1004.m_421 = m_421;
term = remove_all_1_0.instance.invoke(context, term, l1004);
if(term == null) { 
return null; 
} 
return term;
}
}
