/*
 * Wraps flatten$Subtype_0_1 as a Strategy with no arguments, passing the subtype value bound in
 * subtypeArg. It fails whenever the flatten call fails, which lets getfirst use it as a test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FlattenFirstSubtype extends Strategy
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
