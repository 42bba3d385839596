/*
 * Counts calls against the limit total and returns its input term unchanged. Each call reads a
 * counter through $Progress$Indicator$Counter_0_0, seeding it with const112 through
 * set$Progress$Indicator$Counter_0_0 when the read fails. If the count is not greater than total,
 * the count plus one is stored; otherwise fprint_0_0 prints const179 and const112 is stored again.
 * That counter is the only state kept between calls. If the update fails, the stack frame names go
 * to report_failure_1_0 with a LogError holding the input; the update and report then run once
 * more, and only a failure there fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 

  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, final IStrategoTerm total)
  {
  ITermFactory termFactory =
  context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm input = null;
    IStrategoTerm count = null;
    // The input is saved because every successful path returns it rather than the counter value.
    input = current;
    // update the counter; on failure, report the failure with the stack trace
    update: {
      current = editor.editor_2.const112;
    final IStrategoTerm var_initial = current;
      current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current == null) {
      // A failed read seeds the counter with const112, and the result of that set becomes the
      // count.
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, var_initial);
      if(current == null) {
      break update;
    }
    }
    count = current;
        current = termFactory.makeTuple(new IStrategoTerm[]{current, total});
        // Example: with total 3 and a stored count of 3, gt fails, so inc stores 4; on the next
        // call gt(4, 3) succeeds and the counter is reset.
        current = gt_0_0.instance.invoke(context, current);
        if(current == null) {
          current = inc_0_0.instance.invoke(context, count);
          if(current == null) {
            break update;
          }
        } else {
          current = fprint_0_0.instance.invoke(context, editor.editor_2.const179);
          if(current == null) {
            break update;
          }
          // After printing, const112 replaces the count, so counting starts over from the seed.
          current = editor.editor_2.const112;
        }
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current != null) {
      context.popOnSuccess();
      // Success returns the untouched input, not the stored counter.
      return input;
    }
    }
    report: {
      current = input;
      // A fresh reference holds the input so the LogError passed to report_failure_1_0 can see the
      // term that failed.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null) {
        failedTerm.value = current;
      } else if(failedTerm.value != current && !failedTerm.value.match(current)) {
        break report;
      }
      // The primitive replaces current with the names of all frames on the context's stack, and
      // report_failure_1_0 runs on that term.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      {
      LogError reporter;
          reporter = new LogError();
      reporter.failedTerm = failedTerm;
      current = report_failure_1_0.instance.invoke(context, current, reporter);
      if(current != null)
      {
      context.popOnSuccess();
      // A successful report still counts as success, so a failed counter update does not fail the
      // caller.
      return input;
      }
      }
    }
    // second attempt of the same rule; a failure here fails the strategy
    retryUpdate: {
      // Same counter update as above.
      current = editor.editor_2.const112;
      final IStrategoTerm var_initial = current;
      current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current == null) {
        current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, var_initial);
        if(current == null) {
          break retryUpdate;
        }
      }
      count = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{current, total});
      current = gt_0_0.instance.invoke(context, current);
      if(current == null) {
        current = inc_0_0.instance.invoke(context, count);
        if(current == null) {
          break retryUpdate;
        }
      } else {
        current = fprint_0_0.instance.invoke(context, editor.editor_2.const179);
        if(current == null) {
          break retryUpdate;
        }
        current = editor.editor_2.const112;
      }
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current != null) {
        context.popOnSuccess();
        return input;
      }
    }
    current = input;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null) {
      failedTerm.value = current;
    } else if(failedTerm.value != current && !failedTerm.value.match(current)) {
      // This failure path has to pop the frame pushed at the start before returning null.
      context.popOnFailure();
      return null;
    }
    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) {
        context.popOnFailure();
        return null;
      }
    LogError reporter = new LogError();
    reporter.failedTerm = failedTerm;
    current = report_failure_1_0.instance.invoke(context, current, reporter);
      if(current == null) {
        context.popOnFailure();
        return null;
      }
    // Reached only when the second report succeeds; the input is returned as on every other
    // success.
    context.popOnSuccess();
      return input;
  }
}
