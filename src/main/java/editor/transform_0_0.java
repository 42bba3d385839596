/*
 * Unpacks a pair (transformation, tree) and hands both parts to transform_0_1, so the two-argument
 * form can be called on a single tuple term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {
    context.push("transform_0_0");

    // expects a pair (transformation, tree)
    if(currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      final IStrategoTerm transformation = currentTerm.getSubterm(0);
      final IStrategoTerm tree = currentTerm.getSubterm(1);
      // The result is the transformed tree alone, not a pair.
      currentTerm = transform_0_1.instance.invoke(context, transformation, tree);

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
      // Triples, lists and other non-pair terms fail here.
      context.popOnFailure();
      return null;
}
    context.popOnSuccess();
    return currentTerm;
  }
}
