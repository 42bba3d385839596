package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * The next index of the rows of an indexed plural attribute: the value of the TopIndex rule that
 * reset$Index_0_0 sets to const112, which is then incremented. Fails when the rule is not set.
 */
public class get$Index_0_0 extends Strategy
{
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getIndex_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const169, editor_2.constCons29);
    IStrategoTerm index = values == null || ((IStrategoList)values).isEmpty() ? null : aux_$Top$Index_0_1.instance.invoke(context, ((IStrategoList)values).head(), editor_2.const169);
    if(index != null && index.getTermType() == IStrategoTerm.INT)
    {
      IStrategoTerm next = context.getFactory().makeTuple(editor_2.const170, context.getFactory().makeInt(((IStrategoInt)index).intValue() + 1));
      dr_set_rule_0_3.instance.invoke(context, term, editor_2.const169, editor_2.constCons29, next);
      context.popOnSuccess();
      return index;
    }
    context.popOnFailure();
    return null;
  }
}
