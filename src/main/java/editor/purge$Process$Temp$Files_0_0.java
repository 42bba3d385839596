/*
 * Clears the temporary file cache kept for the current process and returns the input term
 * unchanged on success. It gets the process id, looks up the cached entries for it, runs lifted869
 * over each one and then removes the cache rule for that id. If that chain fails, it reports
 * through LogCritical. If the report also fails, it tries everything a second time.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("purgeProcessTempFiles_0_0");
    IStrategoTerm original = term;

    // Remove the temp files cached for this process and undefine the cache rule
    IStrategoTerm pid = null;
    IStrategoTerm purged = null;
    // The process id is the key for both the cache lookup and the rule removal further down.
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null)
    {
      pid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null)
      {
        // A missing cache entry is treated as an empty list, so the map step still succeeds when
        // there is nothing to purge.
        term = editor_2.constNil0;
      }
      // map_1_0 fails if lifted869 fails for any single entry, and that failure sends control to
      // the report path.
      term = map_1_0.instance.invoke(context, term, lifted869.instance);
      if (term != null)
      {
        purged = term;
        // Removes the rule named by const184 for this pid, so later lookups in this process no
        // longer see the purged entries.
        term = dr_undefine_rule_0_2.instance.invoke(context, purged, editor_2.const184, pid);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    // The reference is set to the input term and passed to LogCritical, so the report can refer to
    // the term that failed.
    TermReference toReport = new TermReference();
    reportFailure: {
      if (toReport.value == null)
      {
        toReport.value = term;
      }
      else if (toReport.value != term && !toReport.value.match(term))
      {
        break reportFailure;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term != null)
      {
        // LogCritical gets the original input through the shared reference, so the report can
        // refer to it.
        LogCritical reportStrategy = new LogCritical();
        reportStrategy.failedTerm = toReport;
        // The stack frame names are the term being reported; on success the strategy still returns
        // the original input.
        term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }

    // Second attempt with the alternative cleanup and report strategies
    term = original;
    // This second attempt runs only when the first attempt and its failure report both came back
    // null. It repeats the lookup, the purge and the report.
    IStrategoTerm fallbackPid = null;
    IStrategoTerm fallbackPurged = null;
    term = get_pid_0_0.instance.invoke(context, term);
    if (term != null)
    {
      fallbackPid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if (term == null)
      {
        term = editor_2.constNil0;
      }
      term = map_1_0.instance.invoke(context, term, lifted869.instance);
      if (term != null)
      {
        fallbackPurged = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, fallbackPurged, editor_2.const184, fallbackPid);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    TermReference fallbackToReport = new TermReference();
    // A fresh reference holds the input for this second report, in the same way as the first
    // attempt.
    if (fallbackToReport.value == null)
    {
      fallbackToReport.value = term;
    }
    else if (fallbackToReport.value != term && !fallbackToReport.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    LogCritical fallbackReportStrategy = new LogCritical();
    fallbackReportStrategy.failedTerm = fallbackToReport;
    // If this last report also fails, the whole strategy fails with null.
    term = report_failure_1_0.instance.invoke(context, term, fallbackReportStrategy);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original;
    context.popOnSuccess();
    return term;
  }
}
