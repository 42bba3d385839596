package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps no attribute: the last choice adds the object without a uniqueness check.
 */
final class lifted962 extends Strategy
{
  public static final lifted962 instance = new lifted962();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return null;
  }
}
