package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The first alternative of derive$Transformation$List$Recursive_0_2 for two lists with different
 * heads: the left head k_456 turned into the right head n_456 (derive$Transformation_0_2 at the
 * consume path b_456, c_456), then the tails m_456 and o_456 from the index path j_456 of the
 * head (d_456), with the bound s_556 less the weight of the heads' changes. The candidate
 * f_456, both together, is added in front of the list of candidates.
 */
final class lifted1115 extends Strategy 
{ 
  TermReference b_456;
  TermReference c_456;
  TermReference d_456;
  TermReference f_456;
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
    c_456.value = derive$Transformation_0_2.instance.invoke(context, factory.makeTuple(k_456.value, n_456.value), b_456.value, s_556.value);
    if(candidates == null || c_456.value == null || bound$On$Weight_0_1.instance.invoke(context, c_456.value, s_556.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, c_456.value, s_556.value);
    if(bound == null)
      return null;
    d_456.value = derive$Transformation$List$Recursive_0_2.instance.invoke(context, factory.makeTuple(m_456.value, o_456.value), j_456.value, bound);
    if(d_456.value == null)
      return null;
    f_456.value = conc_0_0.instance.invoke(context, factory.makeTuple(c_456.value, d_456.value));
    return f_456.value == null ? null : pre_append_0_1.instance.invoke(context, candidates, f_456.value);
  }
}
