/*
 * Computes a value from the input term and the bound argument. weight_0_0 maps the term to a
 * weight, and the pair (bound, weight) is passed to the Stratego library's real division divr_0_0,
 * whose quotient is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) 
  {
    ITermFactory factory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm originalTerm1 = term;

    do { // begin 2
      term = weight_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        break;
      }

      // Order matters: bound is the first tuple element, so it is the dividend and the weight is
      // the divisor.
      term = factory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        break;
      }

      context.popOnSuccess();
      return term;
    } while(false); // end 2

    // The second block repeats the same steps from the saved input; a failure inside it pops the
    // frame and returns null.
    term = originalTerm1;

    do { // begin 3
      term = weight_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }

      term = factory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
    } while(false); // end 3

    context.popOnSuccess();
    return term;
  }
}
