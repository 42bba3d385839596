package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  /**
   * The input term is ignored. weightBound is set as the weight bound and printed, then a transformation
   * is derived from the pair of parm1 and parm2.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm parm1, IStrategoTerm parm2, IStrategoTerm weightBound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    term = set$Weight$Bound_0_0.instance.invoke(context, weightBound);
    // Nothing here resets the bound if a later step fails.
    if (term != null)
    {
      term = debug_1_0.instance.invoke(context, weightBound, lifted1007.instance);
      if (term != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{parm1, parm2});
        term = derive$Transformation_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
