package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message printed after the forked work has ended, before the recorded processes are waited for.
 */
final class lifted1026 extends Strategy
{
  public static final lifted1026 instance = new lifted1026();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Forked work done: ");
  }
}
