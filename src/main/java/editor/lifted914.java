/*
 * Tries m3$Component2schema_0_2 with the values of o_553 and b_372. On failure, the untouched
 * input goes to errf_0_1 with editor_2.const215. Null is returned only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted914 extends Strategy 
{ 
  TermReference o_553; 
  TermReference b_372; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original_term = term;  
    term = m3$Component2schema_0_2.instance.invoke(context, term, o_553.value, b_372.value);
    if(term != null)
    {
      return term;
    }
    else
    {
      // Restoring the input is needed because the failed first call left term as null.
      term = original_term;
      term = errf_0_1.instance.invoke(context,term,editor_2.const215);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
