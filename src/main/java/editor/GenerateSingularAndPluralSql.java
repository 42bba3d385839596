/*
 * Runs singular SQL generation and then plural SQL generation on the same input term, using values
 * from shared references, and succeeds with the unchanged input. The results of both generators
 * are discarded. A failing generator triggers report_failure_1_0 with LogCritical, which logs the
 * input and exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class GenerateSingularAndPluralSql extends Strategy
{
  Strategy strategy;
  TermReference commonArg;
  TermReference singularAtts;
  TermReference columnTuple;
  TermReference pluralAtts;
  TermReference superName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    // Generates the singular and the plural SQL; a failure of either is reported as fatal
    term = generate$Singular$Sql_1_4.instance.invoke(context, term, strategy, commonArg.value, singularAtts.value, columnTuple.value, superName.value);
    if(term == null)
    {
      term = input;
      // The fresh reference is unbound here, so it always captures the input term that LogCritical
      // will log.
      TermReference failed = new TermReference();
      if(failed.value == null)
      {
        failed.value = term;
      }
      else if(failed.value != term && !failed.value.match(term))
      {
        return null;
      }
      // The current stack frame names become the term handed to report_failure_1_0.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        return null;
      }
      LogCritical logFailure = new LogCritical();
      logFailure.failedTerm = failed;
      term = report_failure_1_0.instance.invoke(context, term, logFailure);
      if(term == null)
      {
        return null;
      }
    }
    // Plural generation receives input rather than the singular result, and pluralAtts takes the
    // place of the singular attributes and columnTuple.
    term = generate$Plural$Sql_1_3.instance.invoke(context, input, strategy, commonArg.value, pluralAtts.value, superName.value);
    if(term == null)
    {
      term = input;
      TermReference failed = new TermReference();
      if(failed.value == null)
      {
        failed.value = term;
      }
      else if(failed.value != term && !failed.value.match(term))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        return null;
      }
      LogCritical logFailure = new LogCritical();
      logFailure.failedTerm = failed;
      term = report_failure_1_0.instance.invoke(context, term, logFailure);
      if(term == null)
      {
        return null;
      }
    }
    // Success yields the original input, not either generator's output.
    return input;
  }
}
