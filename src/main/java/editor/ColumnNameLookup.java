/*
 * Adapts get$Column$Name_0_1 into a Strategy with no arguments by passing the value bound in
 * columnArg, read at each call, as its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ColumnNameLookup extends Strategy
{
  TermReference columnArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = get$Column$Name_0_1.instance.invoke(context, term, columnArg.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
