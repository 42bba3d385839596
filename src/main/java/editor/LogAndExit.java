package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs the input at critical level with const130 and the failed term, then calls exit.
 */
final class LogAndExit extends Strategy 
{ 
  TermReference failedTerm;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const130, failedTerm.value);
    // If logging fails, exit is never reached.
    if(term == null) return null;
    return exit_0_0.instance.invoke(context, term);
  }
  
}
