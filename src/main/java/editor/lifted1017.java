/*
 * Uses SRTS_one to apply lifted1018 to one direct subterm of the current term. It fails when no
 * subterm succeeds and shares n_431 and o_431 with the inner strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1017 extends Strategy { 
TermReference n_431; Strategy o_431; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
lifted1018 l1018 = new lifted1018();
l1018.o_431 = o_431;
l1018.n_431 = n_431;
term = SRTS_one.instance.invoke(context, term, l1018);
if(term == null) { 
return null; 
} 
return term;
}
}
