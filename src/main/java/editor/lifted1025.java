package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message printed before the work is forked and waited for, with every recorded process, once their number reaches the limit.
 */
final class lifted1025 extends Strategy
{
  public static final lifted1025 instance = new lifted1025();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Too many concurrent processes, waiting for them all: ");
  }
}
