/*
 * Ignores the input term and returns the replacement argument unchanged, without any trace-stack
 * entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitute$With_0_1 extends Strategy 
{ 
  
  public static substitute$With_0_1 instance = new substitute$With_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm replacement) { 
    return replacement;
  }
}
