/*
 * Completes a term by folding the attribute list of type into it. type$Atts_0_0 yields the
 * attributes of type, and complete$Object$Cardinality_0_2 applies them with the current term as
 * the starting accumulator.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1(); 

  /**
   * The current term is kept in b and becomes the starting accumulator. type$Atts_0_0 works on
   * type, not on the current term.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  type)
  {init:
    {
      context.push("completeObjectCardinality_0_1"); 
      IStrategoTerm  b = term; 
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term != null)
      {
        // The result of the fold, not the attribute list, becomes the strategy's result.
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, b);
        if(term != null)
        {
          break init;
        }
      }
      // Each attempt restores term to b and repeats the same two calls with the same inputs; the
      // strategy fails only after all three attempts fail.
      term = b;
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term != null)
      {
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, b);
        if(term != null)
        {
          break init;
        }
      }
      term = b;
      term = type$Atts_0_0.instance.invoke(context, type);
      if(term != null)
      {
        term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, b);
        if(term != null)
        {
          break init;
        }
      }
      context.popOnFailure();
      return null; 

    }

    context.popOnSuccess();
    return term;
  }

}
