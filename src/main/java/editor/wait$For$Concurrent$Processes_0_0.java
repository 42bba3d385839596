/*
 * Waits for the processes produced by $Cfw$Processes_0_0, then sets a dynamic rule and returns the
 * original input unchanged. The process list passes through debug_1_0 with lifted1033, then
 * map_1_0 applies waitpid_0_0 to each element. If any of these steps fails, the stack frame names
 * are fetched and handed to report_failure_1_0 together with a lifted1021 holding the original
 * input. Next, dr_set_rule_0_3 stores a rule built from editor_2 constants, and its failure runs
 * the same reporting path. The strategy succeeds with the input when either the rule call or that
 * report succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm t = term;
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
    // The chain short-circuits: a null from any of the three calls skips the rest and enters the
    // reporting branch.
    if(term == null || (term = debug_1_0.instance.invoke(context, term, lifted1033.instance)) == null || (term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance)) == null)
    {
    // Waiting failed: report the failure together with the stack trace
    term = t;
    // Binds the original input into a reference so that the lifted1021 report strategy can read it
    // through its w_432 field.
    TermReference waitFailedTerm = new TermReference();
    if(waitFailedTerm.value == null)
    { waitFailedTerm.value = term; }
    else if(waitFailedTerm.value != term && !waitFailedTerm.value.match(term))
    { context.popOnFailure(); return null; }
    // Frame names come from a primitive; if it returns null, the strategy fails without reporting.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    { context.popOnFailure(); return null; }
    lifted1021 waitFailureReport = new lifted1021();
    waitFailureReport.w_432 = waitFailedTerm;
    term = report_failure_1_0.instance.invoke(context, term, waitFailureReport);
    // A failed report fails the whole strategy, while a successful one lets execution continue to
    // the rule setup below.
    if(term == null)
    { context.popOnFailure(); return null; }
    }
    term = t;
    IStrategoTerm xs = editor_2.constNil0;
    IStrategoTerm s = editor_2.const327;
    IStrategoTerm pre = editor_2.constCons29;
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const328, xs});
    // Whatever this call returns is discarded on success, and the original input t is returned.
    term = dr_set_rule_0_3.instance.invoke(context, xs, s, pre, term);
    if(term != null)
    {
    term = t;
    context.popOnSuccess();
    return term;
    }
    term = t;
    TermReference ruleFailedTerm = new TermReference();
    if(ruleFailedTerm.value == null)
    { ruleFailedTerm.value = term; }
    else if(ruleFailedTerm.value != term && !ruleFailedTerm.value.match(term))
    { context.popOnFailure(); return null; }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term != null)
    {
    // Same reporting as above, but here a successful report makes the whole strategy succeed with
    // the original input.
    lifted1021 ruleFailureReport = new lifted1021();
    ruleFailureReport.w_432 = ruleFailedTerm;
    term = report_failure_1_0.instance.invoke(context, term, ruleFailureReport);
    if(term != null)
    {
    term = t;
    context.popOnSuccess();
    return term;
    }
    }
    context.popOnFailure();
    return null;
  }
}
