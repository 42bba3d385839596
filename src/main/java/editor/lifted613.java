package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an object: its attribute p_549(v) renamed to q_549(v), through rename$Att_0_2.
 */
final class lifted613 extends Strategy
{
  TermReference p_549;
  TermReference q_549;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm object)
  {
    return rename$Att_0_2.instance.invoke(context, object, p_549.value, q_549.value);
  }
}
