package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of add$Object$Uniquely_0_4 on the new object with its key value changed.
 */
final class lifted966 extends Strategy
{
  public static final lifted966 instance = new lifted966();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Changed to: ");
  }
}
