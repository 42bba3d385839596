package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * The third alternative of derive$Transformation$List$Recursive_0_2 for two lists with different
 * heads: the left head k_456 removed at its index path j_456 (l_456), within the bound s_556;
 * then the left tail m_456 and the whole right list [n_456 | o_456] from the list's own path
 * r_556, since the next element takes the removed one's place (q_456), with the bound less the
 * removal's weight (p_456). The candidate is added in front of the list of candidates.
 */
final class lifted1117 extends Strategy 
{ 
  TermReference j_456;
  TermReference k_456;
  TermReference l_456;
  TermReference m_456;
  TermReference n_456;
  TermReference o_456;
  TermReference p_456;
  TermReference q_456;
  TermReference r_556;
  TermReference s_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoList candidates = Term.checkListTail(term);
    IStrategoList rightTail = Term.checkListTail(o_456.value);
    if(candidates == null || rightTail == null)
      return null;
    l_456.value = set$Weight$To$Anno_0_0.instance.invoke(context, factory.makeAppl(editor_2._consTransformation_3, j_456.value,
      factory.makeAppl(editor_2._consRemoval_1, k_456.value), editor_2.constNil0));
    if(l_456.value == null || bound$On$Weight_0_1.instance.invoke(context, l_456.value, s_556.value) == null)
      return null;
    p_456.value = subtract$Transformation$From$Bound_0_1.instance.invoke(context, l_456.value, s_556.value);
    if(p_456.value == null)
      return null;
    q_456.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context,
      factory.makeTuple(m_456.value, factory.makeListCons(n_456.value, rightTail)), r_556.value, p_456.value);
    IStrategoList rest = q_456.value == null ? null : Term.checkListTail(q_456.value);
    return rest == null ? null : pre_append_0_1.instance.invoke(context, candidates, factory.makeListCons(l_456.value, rest));
  }
}
