/*
 * Picks the third element of a list with at least three elements, or else the third subterm of a
 * three-component tuple, and fails with null otherwise. The list test runs first, so a list never
 * reaches the tuple test successfully. The else branch repeats both tests on the same term before
 * giving up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    IStrategoTerm third = null;

    // third element of a list with at least three elements
    if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
    {
      // Each level re-checks the type and emptiness before going deeper. Example: for [a,b,c,d],
      // firstTail is [b,c,d], secondTail is [c,d], and its head c is returned at once.
      final IStrategoTerm firstTail = ((IStrategoList) currentTerm).tail();

      if(firstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) firstTail).isEmpty())
      {
        final IStrategoTerm secondTail = ((IStrategoList) firstTail).tail();

        if(secondTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) secondTail).isEmpty())
        {
          third = ((IStrategoList) secondTail).head();
          return third;
}
}
}
    // A list with fewer than three elements, such as [a,b], arrives here with currentTerm
    // unchanged and is then tested as a tuple.
    IStrategoTerm tupleThird = null;

    // third component of a triple
    if(currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 3)
    {
      // The subterm index is zero-based, so (x,y,z) yields z. A pair or a four-tuple goes to the
      // else branch instead.
      tupleThird = currentTerm.getSubterm(2);
      currentTerm = tupleThird;
}
    else
    {
      IStrategoTerm retryThird = null;

      if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
      {
        final IStrategoTerm retryFirstTail = ((IStrategoList) currentTerm).tail();

        if(retryFirstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) retryFirstTail).isEmpty())
        {
          final IStrategoTerm retrySecondTail = ((IStrategoList) retryFirstTail).tail();

          if(retrySecondTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) retrySecondTail).isEmpty())
          {
            retryThird = ((IStrategoList) retrySecondTail).head();
            return retryThird;
}
}
}
      IStrategoTerm retryTupleThird = null;

      // This is the only failure exit: a term that is neither a list of three or more nor a triple
      // returns null.
      if(currentTerm.getTermType() != IStrategoTerm.TUPLE || currentTerm.getSubtermCount() != 3)
      {
        context.push("thrd_0_0");
        context.popOnFailure();
        return null;
}
      retryTupleThird = currentTerm.getSubterm(2);
      currentTerm = retryTupleThird;
}
    return currentTerm;
  }
}
