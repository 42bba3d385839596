package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The node of the model one level above the node that the path points at.
 */
public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm path)
  {
    context.push("getParentLocation_0_1");
    // one level up: the same path without its last step
    path = remove$Last$Step_0_0.instance.invoke(context, path);
    IStrategoTerm location = path == null ? null : get$Location_0_1.instance.invoke(context, model, path);
    if(location == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return location;
  }
}
