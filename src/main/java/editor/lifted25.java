package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an attribute p_546(v) whose value v is q_546: p_546(r_546). Fails on another value.
 */
final class lifted25 extends Strategy
{
  TermReference p_546;
  TermReference q_546;
  TermReference r_546;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm att)
  {
    if(att.getSubtermCount() != 1 || q_546.value == null || r_546.value == null || !q_546.value.match(att.getSubterm(0)))
      return null;
    return context.getFactory().makeAppl(((IStrategoAppl)att).getConstructor(), r_546.value);
  }
}
