package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The left operand of a negation: ignores its input and gives 0.
 */
final class lifted1057 extends Strategy 
{ 
  public static final lifted1057 instance = new lifted1057();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const112;
  }
}
