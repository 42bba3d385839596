/*
 * Uses get$Att$Ann_0_1 with editor_2.const227 only as a test. Its result is discarded and the
 * original input is returned, so callers see either the input unchanged or a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted925 extends Strategy 
{ 
  public static final lifted925 instance = new lifted925();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      // keeps the term only if it carries the annotation
      final IStrategoTerm original = term;
      term = get$Att$Ann_0_1.instance.invoke(context,term,editor_2.const227);
      if(term == null)
      {
        return null;
      }
      return original;
    }
  }
}
