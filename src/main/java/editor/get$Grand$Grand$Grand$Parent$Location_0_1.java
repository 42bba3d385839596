package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The node of the model four levels above the node that the path points at.
 */
public class get$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm path)
  {
    context.push("getGrandGrandGrandParentLocation_0_1");
    // one level up: the same path without its last step
    path = remove$Last$Step_0_0.instance.invoke(context, path);
    IStrategoTerm location = path == null ? null : get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
    if(location == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return location;
  }
}
