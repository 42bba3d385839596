/*
 * Returns the tail of a non-empty list term and fails with null for any other term. Example:
 * [1,2,3] yields [2,3], while [] or a tuple takes the else branch. The else branch tests the same
 * unchanged term again, so a term rejected once ends in the failure return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    final IStrategoTerm original = currentTerm;
    IStrategoTerm tail = null;

    if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
    {
      tail = ((IStrategoList) currentTerm).tail();
      currentTerm = tail;
}
    else
    {
      currentTerm = original;
IStrategoTerm retryTail = null;

      if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
      {
        retryTail = ((IStrategoList) currentTerm).tail();
        currentTerm = retryTail;
}
      else
      {
        // The name is pushed and then popped in the failure form, so the context's stack stays
        // balanced. The other strategies here follow the same pattern on their failure paths.
        context.push("tail_0_0");
        context.popOnFailure();
        return null;
}
}
    return currentTerm;
  }
}
