/*
 * Creates an owner annotation for the current term using the bound ownerArg value. If that fails,
 * it reports through errf_0_1 on the untouched original term and returns what errf produces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CreateOwnerAnnotationOrError extends Strategy
{
  TermReference ownerArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, ownerArg.value);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, original, editor_2.const172);
      if(term == null)
      {
        return null;
      }
    }
    return term;
  }
}
