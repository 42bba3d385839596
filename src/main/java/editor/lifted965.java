package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of add$Object$Uniquely_0_4 on the pair (new object, object holding its key value).
 */
final class lifted965 extends Strategy
{
  public static final lifted965 instance = new lifted965();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Another object holds the key value, changing it: ");
  }
}
