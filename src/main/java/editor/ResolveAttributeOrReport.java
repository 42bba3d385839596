/*
 * Resolves an implicit attribute reference by running ResolveImplicitAttribute through
 * on$Attributes$And$Model_1_2. On failure, it hands the stack trace frame names to report_failure,
 * with LogAndExit logging the original input at critical level before exiting.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class ResolveAttributeOrReport extends Strategy 
{ 
  TermReference sort;
  TermReference objectCons;
  TermReference att;
  TermReference constructors;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm input = term;
    // The helper receives the same TermReference objects, not copies, so it sees whatever bindings
    // this strategy holds.
    ResolveImplicitAttribute resolve = new ResolveImplicitAttribute();
    resolve.att = att;
    resolve.sort = sort;
    resolve.objectCons = objectCons;
    resolve.constructors = constructors;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolve, att.value, constructors.value);
    if(term == null)
    {
      // A fresh reference, so this block binds it to the input saved before term was overwritten
      // with null.
      final TermReference failureRef = new TermReference();
      {
        if(failureRef.value == null)
          failureRef.value = input;
        else if(failureRef.value != input && !failureRef.value.match(input))
          return null;
      }
      
      {
        // The frame names become the term given to report_failure, while LogAndExit receives the
        // saved input through failureRef.
        IStrategoTerm funs = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", input, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(funs == null) return null;
        
        LogAndExit logAndExit = new LogAndExit();
        logAndExit.failedTerm = failureRef;
        if(report_failure_1_0.instance.invoke(context, funs, logAndExit) == null) return null;
      }
    }
    // If report_failure returns, term is still null, so the strategy fails anyway.
    // Only a successful resolution yields a result
    return term;
  }
  
}
