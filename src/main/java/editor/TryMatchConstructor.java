/*
 * Wraps MatchConstructorChildren in try, so if the constructor check, the arity check or the
 * wrapped strategy fails, the input term is returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryMatchConstructor extends Strategy 
{ 
  TermReference constructorRef;
  Strategy strategy;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    MatchConstructorChildren matchChildren = new MatchConstructorChildren();
    matchChildren.strategy = strategy;
    matchChildren.constructorRef = constructorRef;
    // A new MatchConstructorChildren is built on each call, but the constructor reference is
    // shared, so a binding made in one call persists into later ones.
    return try_1_0.instance.invoke(context, term, matchChildren);
  }
  
}
