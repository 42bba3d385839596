/*
 * Ignores its input and always returns editor_2.const306. It has no state, so one shared instance
 * serves every caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1007 extends Strategy {
public static final lifted1007 instance = new lifted1007(); 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null; term = editor_2.const306;
t_0 = term;
return t_0;
}
}
