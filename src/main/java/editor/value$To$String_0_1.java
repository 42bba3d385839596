/*
 * Adapts value$To$String_0_0 for callers that pass value and type separately by packing them into
 * a tuple. If conversion fails, errf_0_1 is called with the same pair and editor_2.const164, and
 * its result is returned instead. Null is returned only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");
    IStrategoTerm pair = null;
    do {
    pair = termFactory.makeTuple(new IStrategoTerm[]{term, type});
    term = value$To$String_0_0.instance.invoke(context, pair);
    if(term != null)
    {
      break;
    }
    term = errf_0_1.instance.invoke(context, pair, editor_2.const164);
    if(term != null)
    {
      break;
    }
    context.popOnFailure();
    return null;
    } while(false);
    context.popOnSuccess();
    return term;
  }
}
