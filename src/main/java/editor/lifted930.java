/*
 * Matches an application whose constructor is editor_2._consInverse_2 and binds its two subterms
 * into n_384 and o_384. An unset reference takes the subterm. A set reference must be the same
 * object as the subterm or match() it, otherwise the strategy fails. On success the matched term
 * is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted930 extends Strategy 
{ 
  TermReference n_384; 
  TermReference o_384; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm matched = term;
    if(matched.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consInverse_2 == ((IStrategoAppl)matched).getConstructor())
      {
        if(n_384.value == null)
        {
         n_384.value = matched.getSubterm(0);
        }
        else
        {
          // Bindings stay in the reference, so after binding a first subterm A, a later term with
          // a different subterm B in that position returns null.
          if(n_384.value == matched.getSubterm(0) || n_384.value.match(matched.getSubterm(0)))
          {
          }
          else
          { 
            // fail
            return null;
          }
        }
        if(o_384.value == null)
        {
         o_384.value = matched.getSubterm(1);
        }
        else
        {
          if(o_384.value == matched.getSubterm(1) || o_384.value.match(matched.getSubterm(1)))
          {
          }
          else
          { 
            // fail
            return null;
          }
        }
        return matched;
      }
    }
    // Non-application terms and other constructors also reach this failure.
    return null;
  }
}
