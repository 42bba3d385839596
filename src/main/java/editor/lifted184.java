package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On the objects of the bundle of the object s_547's type: the objects with s_547 added.
 */
final class lifted184 extends Strategy
{
  TermReference s_547;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(s_547.value == null)
      return null;
    return add$Object_0_1.instance.invoke(context, term, s_547.value);
  }
}
