/*
 * Logs through log_0_3 with editor_2.constCritical0 as severity, editor_2.const324 as message and
 * h_434's value, which lifted1022 sets to its input. It then invokes exit_0_0 on log's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1023 extends Strategy { 
TermReference h_434; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
IStrategoTerm t_0 = null;
IStrategoTerm t_1 = null; 
IStrategoTerm t_2 = null; t_0 = term;
t_1 = editor_2.constCritical0;
t_2 = t_0;
// The current term here is the stack frame name list from lifted1022, so it is what gets logged.
term = log_0_3.instance.invoke(context, t_2, t_1, editor_2.const324, h_434.value);
if(term != null){ 
term = exit_0_0.instance.invoke(context, term);
if(term != null){ 
return term;
} 
} 
return null;
}
}
