/*
 * Succeeds only when q_429 is bound and gt_0_0 accepts the pair of q_429's value and the current
 * term, returning gt_0_0's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1014 extends Strategy { 
TermReference q_429; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ITermFactory factory = context.getFactory();

IStrategoTerm t_0 = null;
IStrategoTerm t_1 = null; t_0 = term;
t_1 = term;
term = t_0;
// For example, q_429 bound to 5 and the term 3 give the tuple (5,3), which gt_0_0 accepts; an
// unbound q_429 fails at once.
if (q_429.value != null){ t_1 = factory.makeTuple(new IStrategoTerm[]{q_429.value, t_1});
term = gt_0_0.instance.invoke(context, t_1);
if(term != null){ 
return term;
} 
} 
return null;
}
}
