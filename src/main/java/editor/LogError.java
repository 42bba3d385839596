/*
 * Logs at the critical level with the fixed message const161 and the term held in failedTerm, then
 * calls exit_0_0. It fails if logging or exit fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogError extends Strategy
{
  /**
   * Supplied by the creator as the term to include in the log entry.
   */
  TermReference failedTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Logs a critical message and stops the program
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const161, failedTerm.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
