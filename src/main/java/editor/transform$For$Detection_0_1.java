/*
 * Rewrites the transformation term with a top-down pass of lifted997, then applies the rewritten
 * transformation to tree through transform_0_1. A failure of either step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm tree)
  {
    context.push("transformForDetection_0_1");
    currentTerm = topdown_1_0.instance.invoke(context, currentTerm, lifted997.instance);
    if(currentTerm != null)
    {
      // The tree itself is only touched in this second step. The traversal before it works on the
      // transformation term, not on the tree.
      currentTerm = transform_0_1.instance.invoke(context, currentTerm, tree);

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
    context.popOnSuccess();
    return currentTerm;
  }
}
