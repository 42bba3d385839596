/*
 * Folds a list of locators over a term by calling transform$At_1_1 with the head locator and
 * recursing on the tail with that result. Every exit after the initial push is paired with
 * popOnSuccess or popOnFailure on the context. If any step fails, the whole call returns null, and
 * results from earlier locators are lost.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies transform$At_1_1 once per locator, passing each result on to the next locator. An empty
 * locator list returns the input term unchanged.
 */
public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, Strategy strategy, IStrategoTerm locators)
  {
    context.push("transformAtEach_1_1");
    final IStrategoTerm original = currentTerm;
    IStrategoTerm backup = null;
backup = currentTerm;
  currentTerm = locators;

    // anything but the empty list is handled element by element
    if(currentTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList) currentTerm).isEmpty())
    {
      currentTerm = original;
      final IStrategoTerm target = currentTerm;
      currentTerm = locators;

      if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
      {
        final IStrategoTerm head = ((IStrategoList) currentTerm).head();
        final IStrategoTerm tail = ((IStrategoList) currentTerm).tail();
        currentTerm = transform$At_1_1.instance.invoke(context, target, strategy, head);

        if(currentTerm != null)
        {
          // Example: locators [l1,l2] on t give t1 = transformAt(t,l1), then invoke(t1,[l2]) gives
          // transformAt(t1,l2), and the final call with [] returns that term.
          currentTerm = invoke(context, currentTerm, strategy, tail);

          if(currentTerm != null)
          {
}
          else
          {
context.popOnFailure();
            return null;
}
}
        else
        {
context.popOnFailure();
          return null;
}
}
      else
      {
context.popOnFailure();
        return null;
}
}
    else
{
// backup holds the input term, so the empty list ends the recursion by returning the term it was
// given.
currentTerm = backup;
}
    context.popOnSuccess();
    return currentTerm;
  }
}
