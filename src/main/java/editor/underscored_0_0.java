/*
 * Returns the input unchanged when string_starts_with_0_1 succeeds on it with editor_2.const89 as
 * argument, and returns null otherwise. The else branch repeats the same call on the same term, so
 * a first failure ends in the null return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    context.push("underscored_0_0");
    final IStrategoTerm original = currentTerm;
    // original, result and checked all hold the input term. The value returned by
    // string_starts_with_0_1 is discarded, and only whether it is non-null counts.
    final IStrategoTerm result = currentTerm;
    final IStrategoTerm checked = currentTerm;
    currentTerm = editor_2.const89;
    currentTerm = string_starts_with_0_1.instance.invoke(context, checked, currentTerm);

    if(currentTerm != null)
{
      currentTerm = result;
}
    else
    {
      currentTerm = original;
      final IStrategoTerm retryResult = currentTerm;
      final IStrategoTerm retryChecked = currentTerm;
      currentTerm = editor_2.const89;
      currentTerm = string_starts_with_0_1.instance.invoke(context, retryChecked, currentTerm);

      if(currentTerm != null)
{
        currentTerm = retryResult;
}
      else
{
context.popOnFailure();
        return null;
}
}
    context.popOnSuccess();
    return currentTerm;
  }
}
