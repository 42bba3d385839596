/*
 * Takes a pair and uses its first component twice as a column name and its second component as a
 * trailing value. It builds one string from them with concat_strings_0_0, starting from
 * editor_2.const228. If fst_0_0, snd_0_0 or the concatenation fails, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted928 extends Strategy 
{ 
  public static final lifted928 instance = new lifted928();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm columnName = null;
    final IStrategoTerm original = term;
    {
      term = fst_0_0.instance.invoke(context,term);
      if(term != null)
      {
        columnName = term;
        term = original;
        // This repeated fst_0_0 call only rechecks the pair. Its result is replaced by the reset
        // below.
        term = fst_0_0.instance.invoke(context,term);
        if(term != null)
        {
          // snd_0_0 has to see the original pair, not the extracted name, so term is restored
          // first.
          term = original;
          term = snd_0_0.instance.invoke(context,term);
          if(term != null)
          {
            // Joins const228, columnName, const224, columnName, const221, the snd of the input, and then
            // the constCons17 tail into one string.
            return concat_strings_0_0.instance.invoke(context,termFactory.makeListCons(editor_2.const228,termFactory.makeListCons(columnName,termFactory.makeListCons(editor_2.const224,termFactory.makeListCons(columnName,termFactory.makeListCons(editor_2.const221,termFactory.makeListCons(term,(IStrategoList)editor_2.constCons17)))))));
          }
        }
      }
    }
    return null;
  }
}
