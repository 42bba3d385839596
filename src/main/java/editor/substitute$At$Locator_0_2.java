/*
 * Runs at$Locator_1_1 on the input, with locator and a lifted1001 strategy carrying the
 * replacement, and returns its result. It returns null when that call fails, keeping this name on
 * the trace stack only for the duration of the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacement) { 
    // lifted1001 receives the replacement only through its x_420 field, as this reference.
    TermReference replacementRef = new TermReference(replacement);
    IStrategoTerm result;
    context.push("substituteAtLocator_0_2");
    lifted1001 substitution = new lifted1001();
    substitution.x_420 = replacementRef;
    result = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
