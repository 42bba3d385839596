package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The forms of eval_0_1 after Literal and Numeric, on the node q_556. Every form of the path
 * language is handled before it, so what reaches this point is no expression: it fails.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
  TermReference q_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return null;
  }
}
