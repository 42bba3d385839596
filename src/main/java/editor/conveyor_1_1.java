/*
 * Threads an accumulator through a list from left to right. Each head is paired with the current
 * accumulator, s rewrites the pair, and the result becomes the accumulator for the tail, which is
 * handled by recursion. An empty list yields the accumulator unchanged. For example, [1, 2] with
 * accumulator 0 and an s that adds the pair gives s((1, 0)) = 1, then s((2, 1)) = 3, which is the
 * final result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy s, IStrategoTerm accumulator)
  { ITermFactory factory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm beforeNil = currentTerm;
    // This is the base case of the recursion; a term that is not a list skips it and is handled
    // below.
    if(currentTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)currentTerm).isEmpty())
    { currentTerm = accumulator;
    }
    else
    { currentTerm = beforeNil;
      IStrategoTerm beforeCons = currentTerm;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm rest = null;
      // feed each element together with the accumulator into s, then continue with the tail
      if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)currentTerm).isEmpty())
      { head = ((IStrategoList)currentTerm).head();
        tail = ((IStrategoList)currentTerm).tail();
        rest = tail;
        currentTerm = factory.makeTuple(new IStrategoTerm[]{head, accumulator});
        currentTerm = s.invoke(context, currentTerm);
        if(currentTerm != null)
        { currentTerm = invoke(context, rest, s, currentTerm);
          if(currentTerm != null)
          { context.popOnSuccess();
            return currentTerm;
          }
        }
      }
      currentTerm = beforeCons;
      IStrategoTerm beforeRetry = currentTerm;
      // After the first attempt fails, a non-empty list or a term that is not a list gets one more
      // attempt.
      if(currentTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)currentTerm).isEmpty())
      { currentTerm = beforeRetry;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryRest = null;
        // A term that is not a list fails here.
        if(currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
        { context.popOnFailure();
          return null;
        }
        retryHead = ((IStrategoList)currentTerm).head();
        retryTail = ((IStrategoList)currentTerm).tail();
        retryRest = retryTail;
        currentTerm = factory.makeTuple(new IStrategoTerm[]{retryHead, accumulator});
        currentTerm = s.invoke(context, currentTerm);
        // Repeats the same head step; if s or the recursion fails again, the whole call fails.
        if(currentTerm == null || (currentTerm = invoke(context, retryRest, s, currentTerm)) == null)
        { context.popOnFailure();
          return null;
        }
      }
      else
      { currentTerm = accumulator;
      }
    }
    context.popOnSuccess();
    return currentTerm;
  }
}
