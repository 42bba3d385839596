/*
 * Runs eval_0_1 on the term held in candidate, passing the current input term as its second
 * argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1071 extends Strategy 
{ 
TermReference candidate;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    {
    input = term;
    // An unset candidate or a null result both end in null, which marks this strategy as failed.
    if(candidate.value != null) {
      IStrategoTerm evaluated = eval_0_1.instance.invoke(context, candidate.value, input);
      if(evaluated != null)
        return evaluated;
    }

    }
    return null;
  }
}
