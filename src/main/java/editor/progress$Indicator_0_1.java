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

/**
 * Counts calls in a global counter and prints const179 once the count passes the total. On success
 * it returns the current term unchanged.
 */
public class progress$Indicator_0_1 extends Strategy 
{ 

  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, final IStrategoTerm var_total)
  {
  ITermFactory termFactory =
  context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm var_x = null;
    IStrategoTerm var_count = null;
    var_x = current;
    // update the counter; on failure, report the failure with the stack trace
    counter1: {
      // const112 is both the default when no counter exists yet and the value the counter resets
      // to after printing.
      current = editor.editor_2.const112;
    final IStrategoTerm var_initial = current;
      current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current == null) {
      // If reading the counter fails, it is set to const112, and counting continues from what the
      // set call returns.
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, var_initial);
      if(current == null) {
      break counter1;
    }
    }
    var_count = current;
        current = termFactory.makeTuple(new IStrategoTerm[]{current, var_total});
        // gt fails while the count has not passed the total, so the usual path just increments.
        current = gt_0_0.instance.invoke(context, current);
        if(current == null) {
          current = inc_0_0.instance.invoke(context, var_count);
          if(current == null) {
            break counter1;
          }
        } else {
          current = fprint_0_0.instance.invoke(context, editor.editor_2.const179);
          if(current == null) {
            break counter1;
          }
          // After printing, the counter restarts at const112.
          current = editor.editor_2.const112;
        }
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current != null) {
      context.popOnSuccess();
      // The input term is returned rather than the counter, so callers see their own term.
      return var_x;
    }
    }
    report1: {
      current = var_x;
      // The reference is new, so here it always binds to the input term.
      TermReference var_ref = new TermReference();
      if(var_ref.value == null) {
        var_ref.value = current;
      } else if(var_ref.value != current && !var_ref.value.match(current)) {
        break report1;
      }
      // Collects the names of all stack frames for the failure report.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      {
      LogError lifted;
          lifted = new LogError();
      lifted.failedTerm = var_ref;
      // The lifted strategy carries the bound input term into report_failure.
      current = report_failure_1_0.instance.invoke(context, current, lifted);
      if(current != null)
      {
      context.popOnSuccess();
      return var_x;
      }
      }
    }
    // second attempt of the same rule; a failure here fails the strategy
    counter2: {
      current = editor.editor_2.const112;
      final IStrategoTerm var_initial = current;
      current = $Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current == null) {
        current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, var_initial);
        if(current == null) {
          break counter2;
        }
      }
      var_count = current;
      current = termFactory.makeTuple(new IStrategoTerm[]{current, var_total});
      current = gt_0_0.instance.invoke(context, current);
      if(current == null) {
        current = inc_0_0.instance.invoke(context, var_count);
        if(current == null) {
          break counter2;
        }
      } else {
        current = fprint_0_0.instance.invoke(context, editor.editor_2.const179);
        if(current == null) {
          break counter2;
        }
        current = editor.editor_2.const112;
      }
      current = set$Progress$Indicator$Counter_0_0.instance.invoke(context, current);
      if(current != null) {
        context.popOnSuccess();
        return var_x;
      }
    }
    // Last fallback: if reporting also fails, the strategy fails.
    current = var_x;
    TermReference var_ref = new TermReference();
    if(var_ref.value == null) {
      var_ref.value = current;
    } else if(var_ref.value != current && !var_ref.value.match(current)) {
      context.popOnFailure();
      return null;
    }
    current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current == null) {
        context.popOnFailure();
        return null;
      }
    LogError lifted = new LogError();
    lifted.failedTerm = var_ref;
    current = report_failure_1_0.instance.invoke(context, current, lifted);
      if(current == null) {
        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
      return var_x;
  }
}
