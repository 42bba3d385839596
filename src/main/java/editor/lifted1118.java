package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The step of add$If$Successful_1_1: the result of v_458 on u_458 added in front of the list
 * (add$Result$To$List_1_1). Fails when v_458 fails.
 */
final class lifted1118 extends Strategy 
{ 
  Strategy v_458;
  TermReference u_458;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return add$Result$To$List_1_1.instance.invoke(context, term, v_458, u_458.value);
  }
}
