package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The one node of the model that the path points at. Fails when the path points at no node or at
 * more than one.
 */
public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm path)
  {
    context.push("getLocation_0_1");
    IStrategoTerm nodes = apath_eval_0_1.instance.invoke(context, model, path);
    if(nodes != null && ((IStrategoList)nodes).size() == 1)
    {
      context.popOnSuccess();
      return ((IStrategoList)nodes).head();
    }
    context.popOnFailure();
    return null;
  }
}
