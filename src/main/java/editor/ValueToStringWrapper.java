/*
 * Adapts value$To$String_0_1 into a Strategy with no arguments by passing the bound value of
 * argument as its term argument; a failed conversion makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ValueToStringWrapper extends Strategy
{
  TermReference argument;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = value$To$String_0_1.instance.invoke(context, term, argument.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
