/*
 * Implements a Stratego strategy that returns the first element of a list or pair term, used
 * through a shared singleton; a null result means the strategy failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fst_0_0 extends Strategy 
{ public static fst_0_0 instance = new fst_0_0(); 

  // Head of a non-empty list, or first component of a pair; fails otherwise.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    {
      IStrategoTerm first;
      IStrategoTerm current = term;
      first = null;
      // For [a, b] this yields a; an empty list falls through to the tuple test.
      if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()) {
        first = ((IStrategoList)current).head();
        current = first;
      }
      else {
        // Only arity two matches: (a, b) gives a, while (a, b, c) ends in failure.
        if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
          first = current.getSubterm(0);
          current = first;
        }
        else {
          if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty()) {
            first = ((IStrategoList)current).head();
            current = first;
          }
          else {
            if (current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2) {
              first = current.getSubterm(0);
              current = first;
            }
            else {
              // Pushes and pops this strategy's name on the context before returning null as the
              // failure signal.
              context.push("fst_0_0");
              context.popOnFailure();
              return null;
            }
          }
        }
      }
      return current;
    }
  }
}
