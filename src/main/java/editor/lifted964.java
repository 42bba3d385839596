package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of add$Object$Uniquely_0_4 on the key value when an equal object is already there.
 */
final class lifted964 extends Strategy
{
  public static final lifted964 instance = new lifted964();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("An object with this key value is already there: ");
  }
}
