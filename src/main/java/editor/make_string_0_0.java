/*
 * Turns an int or real term into its string form through the library conversions and passes a
 * string through unchanged; any other term fails, and the trace frame pushed on entry is popped on
 * both outcomes.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;

/**
 * A string as it is, or the string form of an int or a real.
 */
public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_string_0_0");
    if(term.getTermType() == IStrategoTerm.INT)
      term = int_to_string_0_0.instance.invoke(context, term);
    else if(term.getTermType() == IStrategoTerm.REAL)
      term = real_to_string_0_0.instance.invoke(context, term);
    // Covers both a conversion that returned null and an input, such as a list or constructor
    // application, that neither branch converted.
    if(term == null || term.getTermType() != IStrategoTerm.STRING)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
