package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Resolves through on$Attributes$And$Model; on failure it passes the stack frame names to
 * report_failure with a strategy that logs the input and exits.
 */
final class ResolveAttributeOrReport extends Strategy 
{ 
  TermReference attrName;
  TermReference refKind;
  TermReference scope;
  TermReference environment;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    IStrategoTerm _aterm0 = null;
    IStrategoTerm _aterm1 = null;
    _aterm0 = term;
    s_1 = term;
    
    
    org.strategoxt.lang.Strategy fragment1 = null;
    {
          {
            final ResolveImplicitAttribute tmpFragment1 = new ResolveImplicitAttribute();
{
          tmpFragment1.scope = scope;
          tmpFragment1.attrName = attrName;
          tmpFragment1.refKind = refKind;
          tmpFragment1.environment = environment;
        }
        fragment1 = tmpFragment1;
      }
    }
    
    
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, fragment1, scope.value, environment.value);
    if(term == null)
    {
      // Always unbound here, so it just captures the original input for the log message.
      final TermReference failureRef = new TermReference();
      {
        if(failureRef.value == null)
          failureRef.value = s_1;
        else if(failureRef.value != s_1 && !failureRef.value.match(s_1))
          return null;
      }
      
      {
        // If this primitive fails, the whole strategy fails without reporting.
        IStrategoTerm funs = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_1, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(funs == null) return null;
        
        Strategy failureFun = null;
        {
            final LogAndExit tmpFragment2 = new LogAndExit();
{
          tmpFragment2.failedTerm = failureRef;
        }
        failureFun = tmpFragment2;
      }
        s_1 = report_failure_1_0.instance.invoke(context, funs, failureFun);
        if(s_1 == null) return null;
      }
    }
    else 
    {
      _aterm1 = term;
    }
    // If report_failure returns, _aterm1 is still null, so the strategy fails anyway.
    s_1 = _aterm0;
    
    // Only a successful resolution yields a result
    if(_aterm1 == null) return null;
    return _aterm1;
  }
  
}
