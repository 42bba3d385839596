/*
 * Flattens the elements of a list with a shared subtype argument, but only when at least one
 * element can be flattened.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.map_1_0;

final class FlattenSubtypesOfFirst extends Strategy
{
  TermReference subtypeArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    input = term;
    // Requires at least one element to flatten, then flattens every element where possible
    FlattenFirstSubtype firstFlatten = new FlattenFirstSubtype();
    firstFlatten.subtypeArg = subtypeArg;
    term = getfirst_1_0.instance.invoke(context, term, firstFlatten);
    if(term != null)
    {
      // getfirst's result, the first flattened element, is discarded and the map restarts from the
      // input, so for [a, b, c] where only b flattens the result is [a, b', c].
      term = input;
      FlattenSubtypeEach eachFlatten = new FlattenSubtypeEach();
      eachFlatten.subtypeArg = subtypeArg;
      term = map_1_0.instance.invoke(context, term, eachFlatten);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
