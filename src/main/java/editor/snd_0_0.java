/*
 * Returns the second element of its input, trying a list of two or more elements before a
 * two-element tuple, and returns null for anything else. The success paths never touch the trace
 * stack; only the failure path pushes this name and pops it straight away.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
  
  public static snd_0_0 instance = new snd_0_0();

  // Second element of a list with at least two elements, or of a pair
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm result = null;
    result = term;
    IStrategoTerm tail, saved = result; 
    // The list test comes first, so [a, b, c] yields b, while [a] falls through because its tail
    // is empty.
    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
    {
      tail = ((IStrategoList)result).tail();
      if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
      {
        result = ((IStrategoList)tail).head();
        return result;
      }
    }
    result = saved;
    IStrategoTerm second = result; 
    // Only a tuple of exactly two subterms qualifies: (x, y) gives y, and a three-tuple takes the
    // else branch.
    if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
    {
      second = result.getSubterm(1);
      result = second;
    } else {
      result = second;
      // retry still holds the original input, so the list and pair tests below repeat the ones
      // that already failed, and control ends in the failure branch.
      IStrategoTerm retry = result; 
      if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
      {
        tail = ((IStrategoList)result).tail();
        if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty())
        {
          result = ((IStrategoList)tail).head();
          return result;
        }
      }
      result = retry;
      if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        result = result.getSubterm(1);
      } else {
        context.push("snd_0_0");
        context.popOnFailure();
        return null;
      }
    }
    return result;
  }
}
