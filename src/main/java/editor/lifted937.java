/*
 * Turns a triple into a string. fst_0_0, snd_0_0 and thrd_0_0 each read from the original input,
 * and concat_strings_0_0 splices their results between const282, const281, const280 and the
 * constCons17 elements. The input is restored before each accessor, since each one overwrites
 * term. Any failing accessor or concatenation gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted937 extends Strategy 
{ 
  public static final lifted937 instance = new lifted937();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm typeValue = null;
    IStrategoTerm idValue = null;
    final IStrategoTerm original = term;
    {
      {
        term = fst_0_0.instance.invoke(context,term);
        if(term != null)
        {
          typeValue = term;
          // Without this reset, snd_0_0 would be applied to the first component instead of the
          // triple.
          term = original;
          {
            term = snd_0_0.instance.invoke(context,term);
            if(term != null)
            {
              idValue = term;
              term = original;
              // The third component is not stored in a variable. It is used directly as term in
              // the concatenation below.
              term = thrd_0_0.instance.invoke(context,term);
              if(term != null)
              {
                // Joins const282, typeValue, const281, idValue, const280, the third component, and then
                // the constCons17 tail into one string.
                return concat_strings_0_0.instance.invoke(context,termFactory.makeListCons(editor_2.const282,termFactory.makeListCons(typeValue,termFactory.makeListCons(editor_2.const281,termFactory.makeListCons(idValue,termFactory.makeListCons(editor_2.const280,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17)))))));
              }
            }
          }
        }
      }
    }
    return null;
  }
}
