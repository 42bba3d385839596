/*
 * Applies the strategy, through ConstructorMatchStrategy, to terms that match the shared
 * constructor and have exactly one argument. The term is left unchanged whenever the match or the
 * strategy fails, because try_1_0 replaces failure with the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryWithStrategy extends Strategy
{
  Strategy strategy;
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ConstructorMatchStrategy match = new ConstructorMatchStrategy();
    match.strategy = strategy;
    match.constructor = constructor;
    term = try_1_0.instance.invoke(context, term, match);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
