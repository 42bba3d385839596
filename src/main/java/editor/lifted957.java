package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The debug message of report$Start_0_1 for a label that is no string: "Migration step: " and the
 * label u_554 as ATerm text.
 */
final class lifted957 extends Strategy
{
  TermReference u_554;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Migration step: " + u_554.value);
  }
}
