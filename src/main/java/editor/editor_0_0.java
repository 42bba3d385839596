/*
 * Runs lifted1119 through lifted1123 in order, each wrapped in try_1_0, so a failing step is
 * passed over instead of stopping the sequence. The original input is restored after each step, so
 * every step sees the same term and the strategy returns its input unchanged. Any step's results
 * are discarded, so whatever each step achieves lies outside the returned term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class editor_0_0 extends Strategy 
{ 

  public static editor_0_0 instance = new editor_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("editor_0_0");
    IStrategoTerm p_459 = null;
    IStrategoTerm q_459 = null;
    IStrategoTerm r_459 = null;
    IStrategoTerm s_459 = null;
    IStrategoTerm t_459 = null;
    p_459 = term;
    term = try_1_0.instance.invoke(context, term, lifted1119.instance);
    if(term != null)
    {
      term = p_459;
      q_459 = term;
      term = try_1_0.instance.invoke(context, term, lifted1120.instance);
      if(term != null)
      {
        term = q_459;
        r_459 = term;
        term = try_1_0.instance.invoke(context, term, lifted1121.instance);
        if(term != null)
        {
          term = r_459;
          s_459 = term;
          term = try_1_0.instance.invoke(context, term, lifted1122.instance);
          if(term != null)
          {
            term = s_459;
            t_459 = term;
            term = try_1_0.instance.invoke(context, term, lifted1123.instance);
            if(term != null)
            {
              term = t_459;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // try succeeds even when its inner strategy fails, so this exit is taken only if try_1_0
    // itself returns null.
    context.popOnFailure();
    return null;
  }
}
