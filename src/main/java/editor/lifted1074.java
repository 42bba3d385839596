/*
 * Uses eval_0_1 on candidate and the input as a check, returning the unchanged input rather than
 * the computed result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1074 extends Strategy 
{ 
TermReference candidate;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm input = null;
    {
    input = term;
    if(candidate.value != null) {
      IStrategoTerm evaluated = eval_0_1.instance.invoke(context, candidate.value, input);
      if(evaluated != null) {
        // succeeds with the original term unless the result is an empty list
        if(evaluated.getTermType() == IStrategoTerm.LIST)
        {
          // An empty list falls through to the final null, so a result of [] fails while [x] or
          // any non-list term passes.
          if(!((IStrategoList)evaluated).isEmpty())
          {
            return input;
          }
        } else {
          return input;
        }
      }
    }

    }
    return null;
  }
}
