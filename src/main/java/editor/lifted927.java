/*
 * Produces a (column name, length text) pair in two attempts. The first takes the name from
 * col$Name_0_1 with l_375's value and wraps the get$Att$Ann$Value_0_1 result for editor_2.const227
 * between const47 and the constCons17 elements. If any step fails, the second attempt restarts
 * from the input and pairs the name with suitable$Key$Length$Braced_0_0 applied to the result of
 * att$Type_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted927 extends Strategy 
{ 
  TermReference l_375; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm original = term;
    IStrategoTerm name = null;
    {
      {
        term = col$Name_0_1.instance.invoke(context,term,l_375.value);
        if(term != null)
        {
          name = term;
          // The attribute lookup runs on the original input, so the name must be saved before term
          // is reset.
          term = original;
          term = get$Att$Ann$Value_0_1.instance.invoke(context,term,editor_2.const227);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context,termFactory.makeListCons(editor_2.const47,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17)));
            if(term != null)
            {
              return termFactory.makeTuple(name,term);
            }
          }
        }
      }
    }
    // otherwise fall back to the key length of the column type
    term = original;
    IStrategoTerm fallbackName = null;
    {
      {
        // The name is computed again because the first attempt may have stopped before producing a
        // usable pair.
        term = col$Name_0_1.instance.invoke(context,term,l_375.value);
        if(term != null)
        {
          fallbackName = term;
          term = original;
          term = att$Type_0_0.instance.invoke(context,term);
          if(term != null)
          {
            term = suitable$Key$Length$Braced_0_0.instance.invoke(context,term);
            if(term != null)
            {
              // If this attempt also fails, the strategy as a whole fails with null.
              return termFactory.makeTuple(fallbackName,term);
            }
          }
        }
      }
    }
    return null;
  }
}
