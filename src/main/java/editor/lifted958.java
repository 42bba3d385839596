package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of report$End_0_0 after a migration step.
 */
final class lifted958 extends Strategy
{
  public static final lifted958 instance = new lifted958();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Migration step done");
  }
}
