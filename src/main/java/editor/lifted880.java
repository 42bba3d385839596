package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Line mapping of the second pass of read_properties_file_0_0: the pair (key, value) sets the
 * Property rule for key to value (the rule body aux_$Property_0_2 gives it back). The pair is
 * kept.
 */
final class lifted880 extends Strategy 
{ 
  public static final lifted880 instance = new lifted880();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm rule = context.getFactory().makeTuple(context.getFactory().makeString("8456d339c0622061ea47944e6e6a8601"), term.getSubterm(1));
    return dr_set_rule_0_3.instance.invoke(context, term, editor_2.const190, term.getSubterm(0), rule);
  }
}
