/*
 * Raises the current term to the power given by exponent, using the library strategies eq, div,
 * subt and mul on tuples built by the context's term factory. When exponent equals const112 the
 * result is const2. When is$Even_0_0 accepts exponent, the power for exponent divided by const178
 * is computed recursively and multiplied by itself. Otherwise the power for exponent minus const2
 * is computed recursively and multiplied by the base. A failure along this path reruns the same
 * steps once, and only a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy 
{ 

  /**
   * Shared stateless instance; the recursive calls below go through it too.
   */
  public static power_0_1 instance = new power_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm exponent)
  {
  ITermFactory termFactory =
  context.getFactory();
    // Pushes a frame for stack traces; every return path pops it with popOnSuccess or
    // popOnFailure.
    context.push("power_0_1");
    IStrategoTerm base = null;
    // The base is kept apart because current is reused for every intermediate tuple and result.
    base = current;
    current = termFactory.makeTuple(new IStrategoTerm[]{editor.editor_2.const112, exponent});
    // eq_0_0 succeeds only when both tuple elements match, so a non-null result ends the
    // recursion.
    current = eq_0_0.instance.invoke(context, current);
    if(current != null) {
      current = editor.editor_2.const2;
    } else {
    // is$Even_0_0 runs on exponent, not on current, and its result only selects the branch.
    current = is$Even_0_0.instance.invoke(context, exponent);
      if(current != null) {
        // even exponent: square the result for half the exponent
        current = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor.editor_2.const178});
        current = div_0_0.instance.invoke(context, current);
        if(current != null) {
      // Recurses with the same base and the reduced exponent; a null here falls through to the
      // retry below.
      current = power_0_1.instance.invoke(context, base, current);
      if(current != null) {
          // Both tuple slots hold the same recursive result, so mul_0_0 squares it.
          current = termFactory.makeTuple(new IStrategoTerm[]{current, current});
          current = mul_0_0.instance.invoke(context, current);
          if(current != null) {
            context.popOnSuccess();
            return current;
          }
        }
        }
      } else {
        current = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor.editor_2.const2});
        current = subt_0_0.instance.invoke(context, current);
        if(current != null) {
        current = power_0_1.instance.invoke(context, base, current);
        if(current != null) {
            // Odd case: one extra factor of the base makes up for the exponent reduced by const2.
            current = termFactory.makeTuple(new IStrategoTerm[]{base, current});
            current = mul_0_0.instance.invoke(context, current);
            if(current != null) {
              context.popOnSuccess();
              return current;
            }
        }
        }
      }
      // second attempt of the same rule; a failure here fails the strategy
      current = termFactory.makeTuple(new IStrategoTerm[]{editor.editor_2.const112, exponent});
      // Same test and branches as above, but here every failed step pops the frame and returns
      // null.
      current = eq_0_0.instance.invoke(context, current);
      if(current != null) {
        current = editor.editor_2.const2;
      } else {
        current = is$Even_0_0.instance.invoke(context, exponent);
        if(current != null) {
          current = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor.editor_2.const178});
          current = div_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = power_0_1.instance.invoke(context, base, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = termFactory.makeTuple(new IStrategoTerm[]{current, current});
          current = mul_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
        } else {
          current = termFactory.makeTuple(new IStrategoTerm[]{exponent, editor.editor_2.const2});
          current = subt_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = power_0_1.instance.invoke(context, base, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
          current = termFactory.makeTuple(new IStrategoTerm[]{base, current});
          current = mul_0_0.instance.invoke(context, current);
          if(current == null) {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    // Reached after the const2 result or a successful retry; current holds the power.
    context.popOnSuccess();
    return current;
  }
}
