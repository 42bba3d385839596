/*
 * Interleaves the input with editor_2.const24 via interleave_0_1 and concatenates the result into
 * one string. A second concat_strings_0_0 call then wraps that string between editor_2.const47 and
 * the constCons17 elements. Any failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted936 extends Strategy 
{ 
  public static final lifted936 instance = new lifted936();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    term = interleave_0_1.instance.invoke(context,term,editor_2.const24);
    if(term != null)
    {
      // The interleaved result is passed directly as the list to concatenate, so every element
      // must be a string.
      term = concat_strings_0_0.instance.invoke(context,term);
      if(term != null)
      {
        // The joined string becomes the middle element, so the output begins with const47.
        return concat_strings_0_0.instance.invoke(context,termFactory.makeListCons(editor_2.const47,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17)));
      }
    }
    return null;
  }
}
