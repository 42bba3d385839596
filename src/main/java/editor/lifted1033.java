package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message printed with the list of recorded processes before they are waited for.
 */
final class lifted1033 extends Strategy
{
  public static final lifted1033 instance = new lifted1033();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Waiting for the concurrent processes: ");
  }
}
