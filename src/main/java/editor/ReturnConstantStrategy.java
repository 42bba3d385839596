/*
 * Ignores its input and always succeeds with editor_2.const157, whatever term it is given.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConstantStrategy extends Strategy
{
  public final static ReturnConstantStrategy instance = new ReturnConstantStrategy();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const157;
  }
}
