package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * The work of a forked process, as fork_3_0 and fork_and_wait_extended_3_0 hand it to
 * fork_and_wait: b and then e, with a failure of either reported; then f on the input; then the
 * process's temp files are purged. All three strategies must be set before invoke.
 */
final class ForkedWork extends Strategy
{
  Strategy b;
  Strategy e;
  Strategy f;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = b.invoke(context, term);
    if(term == null || (term = e.invoke(context, term)) == null)
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        return null;
      lifted1021 reporter = new lifted1021();
      reporter.w_432 = new TermReference(input);
      // ends the process, so f does not run after a failure
      if(report_failure_1_0.instance.invoke(context, term, reporter) == null)
        return null;
    }
    term = f.invoke(context, input);
    if(term == null)
      return null;
    return purge$Process$Temp$Files_0_0.instance.invoke(context, term);
  }
}
