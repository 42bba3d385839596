/*
 * Wraps the locator in a TermReference and stores it with the strategy in the fields of a fresh
 * lifted999 object. It then runs topdown_1_0 over the whole term with that object. The traversal's
 * result is returned, or null if the traversal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy strategy, IStrategoTerm locator)
  {
    TermReference locatorRef = new TermReference(locator);
    context.push("transformAt_1_1");

    // A new object per call gives each invocation its own a_420 and b_420 fields, rather than
    // sharing them through a static instance.
    lifted999 tryStrategyAtLocator = new lifted999();
    tryStrategyAtLocator.b_420 = strategy;
    tryStrategyAtLocator.a_420 = locatorRef;
    currentTerm = topdown_1_0.instance.invoke(context, currentTerm, tryStrategyAtLocator);
    if(currentTerm != null)
    {
}
    else
    {
// A failed traversal fails this call, and transform$At$Each_1_1 then fails its whole locator list.
context.popOnFailure();
      return null;
}
    context.popOnSuccess();
    return currentTerm;
  }
}
