/*
 * Binds f_434 to a name from new_0_0, records a dynamic rule keyed by that value, traverses the
 * input's direct subterms, and returns $N$R$Cr_0_0 applied to f_434. The binding must happen
 * before dr_set_rule_0_3 and lifted1024 use f_434. A failed binding goes to report_failure_1_0
 * with lifted1023, which logs the original input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted1022 extends Strategy { 
TermReference e_434; TermReference f_434; Strategy l_434; 
public IStrategoTerm invoke(Context context, IStrategoTerm term){
ITermFactory factory = context.getFactory();

IStrategoTerm t_0 = null;
IStrategoTerm t_1 = null;
IStrategoTerm t_2 = null; t_0 = term;
term = new_0_0.instance.invoke(context, term);
// a fresh name that cannot be bound to f_434 is reported as a critical failure
boolean bound = false;
if(term != null){ 
// Binding follows the shared rule: an unset f_434 takes the term, a set one must be the same
// object or match it.
if (f_434.value == null) {f_434.value = term; bound = true;} else if (f_434.value == term || f_434.value.match(term)){ bound = true; }
}
if(!bound){
term = t_0; 
lifted1023 l1023 = new lifted1023();
l1023.h_434 = new TermReference(term);
// The stack frame names become the current term handed to report_failure_1_0, while h_434 keeps
// the original input for the log message.
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if(term == null) { 
return null; 
} 
term = report_failure_1_0.instance.invoke(context, term, l1023); if (term == null) return null; }
term = t_0;
t_1 = term;
t_2 = editor_2.const325;
// Without a value in e_434 no rule is recorded and the call fails.
if (e_434.value != null){ term = factory.makeTuple(new IStrategoTerm[]{editor_2.const326, e_434.value});
// The original input stays the current term, with editor_2.const325, f_434's value and the pair
// (const326, e_434) as the rule arguments.
term = dr_set_rule_0_3.instance.invoke(context, t_1, t_2, f_434.value, term);
if(term != null){ 
term = t_1;
lifted1024 l1024 = new lifted1024();
l1024.l_434 = l_434;
l1024.f_434 = f_434;
// The traversal result is dropped apart from its failure. f_434 is checked because the
// failure-report path can continue with it unset.
term = SRTS_all.instance.invoke(context, term, l1024); if (term == null) return null; if (f_434.value == null) return null;
// The result is built from f_434's value, not from the traversed input.
term = $N$R$Cr_0_0.instance.invoke(context, f_434.value);
if(term != null){ 
return term;
} 
} 
} 
return null;
}
}
