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
    
    IStrategoTerm s_1 = null;
    IStrategoTerm _aetype0 = null;
    IStrategoTerm _aterm0 = null;
    _aterm0 = term;
    _aetype0 = editor_2.constCritical0;
    s_1 = _aterm0;
    
    s_1 = log_0_3.instance.invoke(context, s_1, _aetype0, editor_2.const130, failedTerm.value);
    // If logging fails, exit is never reached.
    if(s_1 == null) return null;
    s_1 = exit_0_0.instance.invoke(context, s_1);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
