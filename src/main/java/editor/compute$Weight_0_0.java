/*
 * Computes a weight by trying custom$Weight_0_0 on the term and, only if that fails,
 * default$Weight_0_0 on the same input; the strategy fails when both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term)
  {init:
    {
      context.push("computeWeight_0_0"); 
      IStrategoTerm  original = null; 
      original = term;
      term = custom$Weight_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // A failed strategy returns null, so the original term is restored before the fallback
        // runs.
        term = original;
        term = default$Weight_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break init;
        }
      }
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null; 
  }

}
