/*
 * Negated constructor check over constructorRef: an empty reference is bound and the strategy
 * fails, and a bound one lets the input through unchanged only on a mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted764 extends Strategy
{ 
  TermReference constructorRef;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    // Saved because the primitive's result replaces currentTerm and the caller gets back the
    // original term on success.
    IStrategoTerm originalTerm = currentTerm;
    currentTerm = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{ currentTerm });
    if(constructorRef.value == null)
    { 
    constructorRef.value = currentTerm;
    }
    else if(constructorRef.value != currentTerm)
    { 
      // succeeds only when the constructor differs from the bound one
      if(!constructorRef.value.match(currentTerm))
      { 
      return originalTerm;
      }
    }
    // For example, with Att bound, a term whose constructor is Att fails here, while one with Name
    // succeeds above.
    return null;
  }
}
