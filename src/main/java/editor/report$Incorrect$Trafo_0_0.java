/*
 * Calls errf_0_1 on editor_2.const4 with editor_2.const371 as its second argument and returns its
 * result, so the input term plays no part in the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");

    org.spoofax.interpreter.terms.IStrategoTerm message = null;
    message = editor_2.const4;
    // A null result from errf_0_1 makes this strategy fail as well.
    term = errf_0_1.instance.invoke(context, message, editor_2.const371);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
