package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * One step of the conveyor: l_434 turns (child, value carried so far) into the next value, which
 * NRCr keeps under f_434. The child itself is left as it is.
 */
final class lifted1024 extends Strategy 
{ 
  TermReference f_434;
  Strategy l_434;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm carried = $N$R$Cr_0_0.instance.invoke(context, f_434.value);
    if(carried == null)
      return null;
    IStrategoTerm next = l_434.invoke(context, context.getFactory().makeTuple(term, carried));
    if(next == null)
      return null;
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const325, f_434.value, context.getFactory().makeTuple(editor_2.const326, next));
    return term;
  }
}
