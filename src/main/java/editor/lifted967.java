package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On the object that adding uniquely gave: the object, when its attribute f_410 still holds the
 * value g_410 that was looked up for it (of an object of type d_555); fails otherwise.
 */
final class lifted967 extends Strategy
{
  TermReference f_410;
  TermReference g_410;
  TermReference d_555;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(f_410.value == null || g_410.value == null || !g_410.value.match(get$Att_0_1.instance.invoke(context, term, f_410.value)))
      return null;
    return term;
  }
}
