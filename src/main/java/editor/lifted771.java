/*
 * Wraps resolve$Implicit$Attribute$Reference_0_4 in a lifted772 that shares the four references,
 * then runs it through on$Attributes$And$Model_1_2 with the current attributes and model values.
 * On failure, the frame names and the failed input go to report_failure_1_0 with a lifted773
 * handler.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Resolves implicit attribute references over attributes and model and returns the resolved term.
 * On failure it reports the stack frames and logs through lifted773, which exits.
 */
final class lifted771 extends Strategy
{ 
  TermReference type;
  TermReference implicitRef;
  TermReference attributes;
  TermReference model;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm resolved = null;
    IStrategoTerm beforeResolve = currentTerm;
    // Built on each call and given the references themselves, so lifted772 reads their values when
    // it runs.
    lifted772 resolveStrategy = new lifted772();
    resolveStrategy.attributes = attributes;
    resolveStrategy.type = type;
    resolveStrategy.implicitRef = implicitRef;
    resolveStrategy.model = model;
    currentTerm = on$Attributes$And$Model_1_2.instance.invoke(context, currentTerm, resolveStrategy, attributes.value, model.value);
    if(currentTerm == null)
    { 
    // The failed call left currentTerm null, so the input is restored and recorded for the
    // handler.
    currentTerm = beforeResolve;
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    { 
    failedTerm.value = currentTerm;
    }
    else if(failedTerm.value != currentTerm)
    { 
      if(!failedTerm.value.match(currentTerm))
      { 
      return null;
      }
    }
    // The collected frame names become the term that report_failure_1_0 receives.
    currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(currentTerm == null)
    { 
    return null;
    }
    lifted773 failureHandler = new lifted773();
    failureHandler.failureTerm = failedTerm;
    currentTerm = report_failure_1_0.instance.invoke(context, currentTerm, failureHandler);
    if(currentTerm == null)
    { 
    return null;
    }
    }
    else
    { 
    resolved = currentTerm;
    }
    // Only the success branch sets resolved, so a term is returned only when resolution succeeded.
    if(resolved != null)
    { 
    return resolved;
    }
    return null;
  }
}
