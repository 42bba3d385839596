/*
 * Calls the library debug_1_0 strategy with lifted958 as its strategy argument, retries once with
 * the same arguments if that fails, and fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");

    // on success the original term is returned, not the debug output
    org.spoofax.interpreter.terms.IStrategoTerm original = term;
    org.spoofax.interpreter.terms.IStrategoTerm firstSaved = null;
    firstSaved = term;
    // debug_1_0 is given editor_2.const4 as its term, not the input term.
    term = debug_1_0.instance.invoke(context, editor_2.const4, lifted958.instance);
    if(term == null)
    {
      term = original;
      org.spoofax.interpreter.terms.IStrategoTerm secondSaved = null;
      secondSaved = term;
      // The retry passes exactly the same arguments as the first call.
      term = debug_1_0.instance.invoke(context, editor_2.const4, lifted958.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = secondSaved;
    }
    else
    {
      term = firstSaved;
    }
    context.popOnSuccess();
    return term;
  }
}
