/*
 * Same-constructor check over the shared constructorRef: an empty reference is bound, a bound one
 * must be identical or match, and the input term is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted77 extends Strategy
{ 
  TermReference constructorRef;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", currentTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{ currentTerm });
    if(constructorRef.value == null)
    { 
    constructorRef.value = constructor;
    }
    else if(constructorRef.value != constructor)
    { 
      // match handles equal constructors held as distinct term objects, after the cheaper identity
      // test above.
      if(!constructorRef.value.match(constructor))
      { 
      return null;
      }
    }
    return currentTerm;
  }
}
