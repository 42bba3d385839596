package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message printed before the work is forked to run beside this process.
 */
final class lifted1027 extends Strategy
{
  public static final lifted1027 instance = new lifted1027();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Forking: ");
  }
}
