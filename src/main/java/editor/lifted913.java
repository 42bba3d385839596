/*
 * Tries m3$Component2schema_0_1 on the input, passing the value held in o_553. If that fails, it
 * starts again from the unchanged input and returns the result of errf_0_1 with editor_2.const202.
 * It fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted913 extends Strategy 
{ 
  TermReference o_553; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm original_term = term;  
    term = m3$Component2schema_0_1.instance.invoke(context, term, o_553.value);
    if(term != null)
    {
      return term;
    }
    else
    {
      term = original_term;
      term = errf_0_1.instance.invoke(context,term,editor_2.const202);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
