/*
 * Builds the list const221 :: input :: constCons56 elements and hands it to concat_strings_0_0.
 * The input is thus placed between editor_2.const221 and the constCons56 tail, and the joined
 * string or null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted921 extends Strategy 
{ 
  public static final lifted921 instance = new lifted921();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    final IStrategoTerm original = term;
    // Since concat_strings_0_0 joins strings, the input must be a string for this call to succeed.
    term = concat_strings_0_0.instance.invoke(context,termFactory.makeListCons(editor_2.const221,termFactory.makeListCons(original,(IStrategoList)editor_2.constCons56)));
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
