package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The debug message of report$Start_0_1 for a label that is a string: "Migration step: " and the
 * label u_554. Fails on another label.
 */
final class lifted956 extends Strategy
{
  TermReference u_554;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return concat_strings_0_0.instance.invoke(context, context.getFactory().makeList(context.getFactory().makeString("Migration step: "), u_554.value));
  }
}
