/*
 * Runs the two-step advance over a term, with ref_r_555 wrapped in one TermReference cell that
 * both lifted helpers share. lifted986 also gets four reference cells, created fresh for each
 * attempt, so anything bound during the first attempt does not carry over into the retry. Every
 * exit pops the frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies the lifted985 step until it fails, then makes one optional pass with lifted986. The
 * same two steps run again from the original list only if the first attempt returned nothing.
 */
public class advance$Transformations_0_1 extends Strategy
{ 
  /**
   * Shared instance; all per-call data lives in locals and in the helper objects.
   */
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_r_555)
  { TermReference rules = new TermReference(ref_r_555);
    context.push("advanceTransformations_0_1");
    IStrategoTerm original = term;
    { TermReference head = new TermReference(), tail = new TermReference(), advancedTail = new TermReference()
                    , result = new TermReference();
      lifted985 repeated = new lifted985();
      repeated.r_555 = rules;
      // A null here means the repeat step itself failed, which sends control to the retry.
      term = repeat_1_0.instance.invoke(context, term, repeated);
      if(term != null)
      { lifted986 attempted = new lifted986();
        attempted.r_555 = rules;
        // The wiring must stay as shown: tail into f_415, head into e_415, advancedTail into g_415
        // and result into h_415.
        attempted.f_415 = tail;
        attempted.e_415 = head;
        attempted.g_415 = advancedTail;
        attempted.h_415 = result;
        term = try_1_0.instance.invoke(context, term, attempted);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
    }
    // The retry starts from the untouched input with new cells.
    term = original;
    { TermReference head = new TermReference(), tail = new TermReference(), advancedTail = new TermReference()
                    , result = new TermReference();
      lifted985 repeated = new lifted985();
      repeated.r_555 = rules;
      term = repeat_1_0.instance.invoke(context, term, repeated);
      // In the retry, failure of either step ends the strategy with null.
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      lifted986 attempted = new lifted986();
      attempted.r_555 = rules;
      attempted.f_415 = tail;
      attempted.e_415 = head;
      attempted.g_415 = advancedTail;
      attempted.h_415 = result;
      term = try_1_0.instance.invoke(context, term, attempted);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
  }
}
