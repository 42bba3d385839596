/*
 * Calls $Type$Bundle_2_0 with lifted1019 as its first strategy and o_431 as its second. lifted1019
 * shares n_431, so a binding made there is visible to callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1018 extends Strategy { 
TermReference n_431; Strategy o_431; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
lifted1019 l1019 = new lifted1019();
l1019.n_431 = n_431;
term = $Type$Bundle_2_0.instance.invoke(context, term, l1019, o_431);
if(term == null) { 
return null; 
} 
return term;
}
}
