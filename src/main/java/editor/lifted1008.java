/*
 * Acts as a filter that rejects terms built with the Weight constructor of arity one and passes
 * every other term through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1008 extends Strategy {
public static final lifted1008 instance = new lifted1008(); 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null; t_0 = term;
// The constructor is compared by reference with the shared editor_2._consWeight_1, and
// non-application terms never fail here.
if ((t_0.getTermType() == IStrategoTerm.APPL) && editor_2._consWeight_1 == ((IStrategoAppl) t_0).getConstructor()) { 
return null;
} 
return t_0;
}
}
