package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * The second alternative of derive$Transformation$List$Recursive_0_2 for two lists with different
 * heads: the right head n_456 added before the left head, at its index path j_456 (g_456), within
 * the bound s_556; then the whole left list [k_456 | m_456] and the right tail o_456 from j_456
 * (i_456) with the bound less the addition's weight (h_456). The candidate is added in front of
 * the list of candidates.
 */
final class lifted1116 extends Strategy 
{ 
  TermReference g_456;
  TermReference h_456;
  TermReference i_456;
  TermReference j_456;
  TermReference k_456;
  TermReference m_456;
  TermReference n_456;
  TermReference o_456;
  TermReference s_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    IStrategoList leftTail = Term.checkListTail(m_456.value);
    if(candidates == null || leftTail == null)
      return null;
    g_456.value = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(editor_2._consTransformation_3, j_456.value,
      factory.makeAppl(editor_2._consAddition_1, n_456.value), editor_2.constNil0));
    if(g_456.value == null || bound$On$Weight_0_1.instance.invoke(context, g_456.value, s_556.value) == null)
      return null;
    h_456.value = subtract$Transformation$From$Bound_0_1.instance.invoke(context, g_456.value, s_556.value);
    if(h_456.value == null)
      return null;
    i_456.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
      factory.makeTuple(factory.makeListCons(k_456.value, leftTail), o_456.value), j_456.value, h_456.value);
    IStrategoList rest = i_456.value == null ? null : Term.checkListTail(i_456.value);
    return rest == null ? null : pre_append_0_1.instance.invoke(context, candidates, factory.makeListCons(g_456.value, rest));
  }
}
