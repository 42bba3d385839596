/*
 * Returns what $Transformation$Detection$Weight$Bound_0_0 yields for the input, or the constant
 * editor_2.const309 when that call fails, so this strategy always succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getWeightBound_0_0");
    IStrategoTerm result = null;
    IStrategoTerm new_term = null;

    new_term = term;
    IStrategoTerm result_term = null;
    result_term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, new_term);
    if(result_term != null)
    {
      result = result_term;
    }
    else
    {
      // The fallback is returned as is, whatever the input was.
      result = editor_2.const309;
    }

    context.popOnSuccess();
    return result;
  }
}
