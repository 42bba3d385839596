/*
 * Extends the path held in an APath term: its single child goes to extend$A$Path$Expr_0_1 with the
 * extension, and the result is wrapped in a new APath. Any other input fails without a report. If
 * the expression extension fails, the APath term is reported through report_with_failure_0_2 with
 * editor_2.const121 and the full frame-name list, and the whole sequence then runs a second time.
 * If the second extension also fails, the strategy returns null after its own report attempt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension)
  { ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoTerm input = term;
    // The constructor is read once from the input and reused by the second attempt, which also
    // restarts from the input.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm extended = null;
      IStrategoTerm original = null;
      path = term.getSubterm(0);
      original = term;
      IStrategoTerm beforeExtend = term;
      term = extend$A$Path$Expr_0_1.instance.invoke(context, path, extension);
        
      attempt: { 
        if(term == null)
        {
          term = beforeExtend;
          IStrategoTerm failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            
          if(term == null)
            break attempt;
            
          IStrategoTerm frames = term;
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const121, frames);
            
          if(term == null)
            break attempt;
        }
        else
          extended = term;
          
        // After a successful report, extended is still null, so the block is left and control
        // moves on to the retry below instead of returning.
        term = original;
          
        if(extended != null)
        {
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
          
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
      
    // Non-APath inputs fail here; they never entered the first attempt.
    if(cons != editor_2._consAPath_1)
    { context.popOnFailure();
      return null;
    }
      
    IStrategoTerm path = null;
    IStrategoTerm extended = null;
    IStrategoTerm original = null;
    path = term.getSubterm(0);
    original = term;
    IStrategoTerm beforeExtend = term;
    term = extend$A$Path$Expr_0_1.instance.invoke(context, path, extension);
      
    if(term == null)
    {
      term = beforeExtend;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        
      if(term == null)
      { context.popOnFailure();
        return null;
      }
        
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const121, frames);
        
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
      extended = term;
      
    term = original;
      
    // Reached with extended null only after a failed extension whose report succeeded, so the
    // strategy fails.
    if(extended == null)
    { context.popOnFailure();
      return null;
    }
      
    term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{extended});
    
    context.popOnSuccess();
    return term;
  }
}
