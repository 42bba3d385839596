/*
 * Applies lifted1101, which holds the given strategy in t_788, to every direct subterm with
 * SRTS_all, then applies the strategy to the rebuilt term. A failure in either step returns null.
 * Unlike its neighbours, this strategy pushes no trace frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class r_788 extends Strategy 
{ 
 public static final r_788 instance = new r_788();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy)
 { 
  // apply lifted1101 to all subterms, then the strategy to the result
  lifted1101 allStrategy = new lifted1101();
  allStrategy.t_788 = strategy; 
  term = SRTS_all.instance.invoke(context, term, allStrategy); 
  if(term != null)
  { 
   term = strategy.invoke(context, term); 
   if(term != null) { return term; }
  } 
  return null; 
 } 
}
