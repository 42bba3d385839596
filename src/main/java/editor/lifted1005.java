/*
 * Passes e_556 and w_421 to lifted1006 and runs it under try_1_0. A failed insert_before_0_2
 * therefore leaves the current term unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1005 extends Strategy { 
TermReference e_556; TermReference w_421; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
lifted1006 l1006 = new lifted1006();
l1006.e_556 = e_556;
l1006.w_421 = w_421;
term = try_1_0.instance.invoke(context, term, l1006);
if(term == null) { 
return null; 
} 
return term;
}
}
