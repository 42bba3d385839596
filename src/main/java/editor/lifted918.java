/*
 * Returns whatever get$Att$Ann_0_1 yields for the input with editor_2.const220, in place of the
 * input. It fails with null whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted918 extends Strategy 
{ 
  public static final lifted918 instance = new lifted918();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = get$Att$Ann_0_1.instance.invoke(context,term,editor_2.const220);
    if(term != null)
    {
      return term;
    }
    else
    { 
      // failure
      return null;
    }
  }
}
