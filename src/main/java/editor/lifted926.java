/*
 * Succeeds with the unchanged input only when the value from get$Att$Ann$Value_0_1 with
 * editor_2.const116, converted by make_int_0_0, equals 1. A missing value, a failed conversion, a
 * non-integer result or any other number gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted926 extends Strategy 
{ 
  public static final lifted926 instance = new lifted926();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    {
      final IStrategoTerm original = term;
      {
        {
          term = get$Att$Ann$Value_0_1.instance.invoke(context,term,editor_2.const116);
          if(term != null)
          {
            term = make_int_0_0.instance.invoke(context,term);
            if(term != null)
            {
              // For example, a converted value of 1 returns the original term, while 0 or 2 fall
              // through to the final null.
              if(term.getTermType() == IStrategoTerm.INT)
              {
                if(1 == ((IStrategoInt)term).intValue())
                {
                  return original;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
