/*
 * Attempts to flatten one term with the shared subtype argument and keeps the term unchanged when
 * flattening fails, because try_1_0 turns a failure of its strategy into the identity.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class FlattenSubtypeEach extends Strategy
{
  TermReference subtypeArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    FlattenSubtype flatten = new FlattenSubtype();
    flatten.subtypeArg = subtypeArg;
    term = try_1_0.instance.invoke(context, term, flatten);
    if(term == null)
    {
      return null;
    }
    return term;
  }
}
