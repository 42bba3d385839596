/*
 * Adapts flatten$Subtype_0_1 with the bound subtypeArg value; FlattenSubtypeEach uses it as the
 * strategy that try_1_0 attempts on each element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FlattenSubtype extends Strategy
{
  TermReference subtypeArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = flatten$Subtype_0_1.instance.invoke(context, term, subtypeArg.value);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
