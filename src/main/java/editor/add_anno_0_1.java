/*
 * Prepends one annotation term to the annotations already on a term and returns the rebuilt term,
 * so f(x){a,b} with anno c becomes f(x){c,a,b}. If the existing annotations fail the proper-list
 * check, it collects the stack frame names and passes them to the library's failure report, and
 * then returns null. The labelled block and the code after it run the same steps from the same
 * input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

final class add_anno_0_1 extends Strategy
{ 
  /**
   * Single shared instance that callers invoke through; it holds no per-call state.
   */
  public static final add_anno_0_1 instance = new add_anno_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm anno)
  { ITermFactory termFactory = context.getFactory();
    // The pushed frame must be matched by exactly one popOnSuccess or popOnFailure, and every
    // return below does this.
    context.push("add_anno_0_1");
    // Kept so that the second pass restarts from the unchanged input.
    IStrategoTerm original = term;
    firstAttempt:
    { IStrategoTerm subject = null;
      IStrategoTerm annos = null;
      IStrategoTerm newAnnos = null;
      IStrategoTerm current = null;
      subject = term;
      IStrategoList termAnnos = term.getAnnotations();
      annos = termAnnos;
      current = term;
      IStrategoTerm beforeCheck = term;
      // Returns null when the annotations are not a proper list. A non-null result becomes the
      // tail behind the new annotation.
      IStrategoList tail = Term.checkListTail(annos);
      if(tail == null)
      { // annotations are not a proper list: report it with the current stack trace
        term = beforeCheck;
        IStrategoTerm failing = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failing = term;
        // The frame names become the extra argument of the failure report. If they cannot be
        // fetched, the block is left.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        { break firstAttempt;
        }
        frames = term;
        reported = failing;
        // Even when the report returns a term, newAnnos stays null, so control leaves this block
        // without a result.
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const183, frames);
        if(term == null)
        { break firstAttempt;
        }
      }
      else
      { term = termFactory.makeListCons(anno, tail);
        newAnnos = term;
      }
      term = current;
      if(newAnnos != null)
      { term = termFactory.annotateTerm(subject, Term.checkListAnnos(termFactory, newAnnos));
        context.popOnSuccess();
        return term;
      }
    }
    // The second pass repeats the same checks on the original term. Here any failure ends the
    // strategy with null.
    term = original;
    IStrategoTerm subject = null;
    IStrategoTerm annos = null;
    IStrategoTerm newAnnos = null;
    IStrategoTerm current = null;
    subject = term;
    IStrategoList termAnnos = term.getAnnotations();
    annos = termAnnos;
    current = term;
    IStrategoTerm beforeCheck = term;
    IStrategoList tail = Term.checkListTail(annos);
    if(tail == null)
    { term = beforeCheck;
      IStrategoTerm failing = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failing = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failing;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const183, frames);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { term = termFactory.makeListCons(anno, tail);
      newAnnos = term;
    }
    term = current;
    // newAnnos is null only after the failure report has run, so the strategy fails even if the
    // report itself succeeded.
    if(newAnnos == null)
    { context.popOnFailure();
      return null;
    }
    term = termFactory.annotateTerm(subject, Term.checkListAnnos(termFactory, newAnnos));
    context.popOnSuccess();
    return term;
  }
}
