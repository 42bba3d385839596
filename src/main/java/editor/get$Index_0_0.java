package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.inc_0_0;

/**
 * The next list position of the elements of a plural attribute: the value of the dynamic rule
 * TopIndex (const169, key constCons29) that reset$Index_0_0 sets to 0, which it then increases by
 * one. The current term is not used. Fails when the rule is not set.
 */
public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getIndex_0_0");
    IStrategoTerm values = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const169, editor_2.constCons29);
    IStrategoTerm index = null;
    if(values != null && !((IStrategoList)values).isEmpty())
      index = aux_$Top$Index_0_1.instance.invoke(context, ((IStrategoList)values).head(), editor_2.constCons29);
    IStrategoTerm next = index == null ? null : inc_0_0.instance.invoke(context, index);
    if(next == null)
    {
      context.popOnFailure();
      return null;
    }
    dr_set_rule_0_3.instance.invoke(context, term, editor_2.const169, editor_2.constCons29, context.getFactory().makeTuple(editor_2.const170, next));
    context.popOnSuccess();
    return index;
  }
}
