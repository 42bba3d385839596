package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;

/**
 * Keeps a transformation within the weight bound: succeeds with the term when its weight
 * (weight_0_0) is at least the bound, and fails when it weighs less, that is when it is a larger
 * change than the bound allows.
 */
public class bound$On$Weight_0_1 extends Strategy
{
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    context.push("boundOnWeight_0_1");
    IStrategoTerm weight = weight_0_0.instance.invoke(context, term);
    if(weight != null && geq_0_0.instance.invoke(context, context.getFactory().makeTuple(weight, bound)) != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
