/*
 * Applies collect_all_1_0 to the input term with a lifted1071 as the collecting strategy, so each
 * visited subterm goes to eval_0_1 together with the candidate term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1070 extends Strategy 
{ 
TermReference candidate;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1071 collectStrategy = new lifted1071(); 
    // The same TermReference object is shared, so the collector sees whatever value candidate
    // holds while it runs.
    collectStrategy.candidate = this.candidate;
    IStrategoTerm temp = collect_all_1_0.instance.invoke(context, term, collectStrategy);
    // A null result from the collector is passed on unchanged as failure.
    if(temp == null) return null;
    return temp;
  }
}
