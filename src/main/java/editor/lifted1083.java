/*
 * Runs eval_0_1 on the terms held in candidate and argument, ignoring the term this strategy is
 * invoked on.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1083 extends Strategy 
{ 
TermReference candidate;
TermReference argument;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // With no candidate value the call is skipped, and null signals failure to the caller.
    if(candidate.value != null) {
      IStrategoTerm evaluated = eval_0_1.instance.invoke(context, candidate.value, argument.value);
      if(evaluated != null)
        return evaluated;
    }

    return null;
  }
}
