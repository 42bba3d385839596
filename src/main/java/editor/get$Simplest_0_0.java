package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * The simplest of a non-empty list of candidate transformations: the one of the highest weight
 * (weight_0_0). A weight is the product of the weights of the changes, each one at most 1.0 and
 * the lower the larger the change, so the empty transformation weighs 1.0. On equal weights the
 * first candidate is kept. Fails on an empty list and when a weight cannot be computed.
 */
public class get$Simplest_0_0 extends Strategy
{
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getSimplest_0_0");
    IStrategoTerm simplest = null;
    IStrategoTerm highest = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList rest = (IStrategoList)term; !rest.isEmpty(); rest = rest.tail())
      {
        IStrategoTerm weight = weight_0_0.instance.invoke(context, rest.head());
        if(weight == null)
        {
          context.popOnFailure();
          return null;
        }
        if(simplest == null || gt_0_0.instance.invoke(context, context.getFactory().makeTuple(weight, highest)) != null)
        {
          simplest = rest.head();
          highest = weight;
        }
      }
    }
    if(simplest == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return simplest;
  }
}
