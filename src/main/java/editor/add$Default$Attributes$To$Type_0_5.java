/*
 * Applies on$Type_1_2 to the current term with a lifted69 closure over the four reference cells,
 * unless w_546 holds the integer zero. A failed call is retried after the zero test runs again, up
 * to four calls in all. Only a failure of the fourth call fails the strategy. v_546 goes to
 * on$Type_1_2 twice: inside the closure, and as its value at call time beside z_546.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class add$Default$Attributes$To$Type_0_5 extends Strategy 
{ 
  public static add$Default$Attributes$To$Type_0_5 instance = new add$Default$Attributes$To$Type_0_5();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm initialV546, IStrategoTerm initialW546, IStrategoTerm initialX546, IStrategoTerm initialY546, IStrategoTerm z_546)
  {
    // The first four term arguments are wrapped in TermReference cells so that each lifted69
    // closure reads and writes the same cells as this method; z_546 is passed by value only.
    TermReference v_546 = new TermReference(initialV546);
    TermReference w_546 = new TermReference(initialW546);
    TermReference x_546 = new TermReference(initialX546);
    TermReference y_546 = new TermReference(initialY546);
    context.push("addDefaultAttributesToType_0_5");
    // original, original2, y_64 and original3 all alias the entry term, and each fallback restores
    // wTerm from one of them, so every attempt starts from the input rather than from a partial
    // result.
    IStrategoTerm original = wTerm;
    IStrategoTerm original2 = wTerm;
    IStrategoTerm y_64 = null;
    y_64 = wTerm;
    IStrategoTerm original3 = wTerm;
    // A count of zero leaves the term unchanged
    if(!(w_546.value != null) || (wTerm = w_546.value).getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)wTerm).intValue())
    {
      // Reached when w_546 is null, is not an integer term, or is an integer other than 0, for
      // example 3.
      wTerm = original3;
      wTerm = y_64;
      // A new closure is built for each attempt, but it points at the same cells, so anything an
      // attempt binds into them is seen by the next zero test and closure.
      lifted69 closure69 = new lifted69();
      closure69.v_546 = v_546;
      closure69.w_546 = w_546;
      closure69.x_546 = x_546;
      closure69.y_546 = y_546;
      // A non-null result of on$Type_1_2 becomes the strategy's result as is.
      wTerm = on$Type_1_2.instance.invoke(context, wTerm, closure69, v_546.value, z_546);
      if(wTerm == null)
      {
        // Second attempt: the zero test reads the cell's current value again rather than reusing
        // the first outcome.
        wTerm = original;
        IStrategoTerm original4 = wTerm;
        IStrategoTerm original5 = wTerm;
        IStrategoTerm r_64 = null;
        r_64 = wTerm;
        IStrategoTerm original6 = wTerm;
        if(!(w_546.value != null) || (wTerm = w_546.value).getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)wTerm).intValue())
        {
          wTerm = original6;
          wTerm = r_64;
          lifted69 secondTry = new lifted69();
          secondTry.v_546 = v_546;
          secondTry.w_546 = w_546;
          secondTry.x_546 = x_546;
          secondTry.y_546 = y_546;
          wTerm = on$Type_1_2.instance.invoke(context, wTerm, secondTry, v_546.value, z_546);
          if(wTerm == null)
          {
            wTerm = original4;
            IStrategoTerm original7 = wTerm;
            IStrategoTerm original8 = wTerm;
            IStrategoTerm l_64 = null;
            l_64 = wTerm;
            IStrategoTerm original9 = wTerm;
            if(!(w_546.value != null) || (wTerm = w_546.value).getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)wTerm).intValue())
            {
              wTerm = original9;
              wTerm = l_64;
              lifted69 thirdTry = new lifted69();
              thirdTry.v_546 = v_546;
              thirdTry.w_546 = w_546;
              thirdTry.x_546 = x_546;
              thirdTry.y_546 = y_546;
              wTerm = on$Type_1_2.instance.invoke(context, wTerm, thirdTry, v_546.value, z_546);
              if(wTerm == null)
              {
                wTerm = original7;
                IStrategoTerm original10 = wTerm;
                IStrategoTerm f_64 = null;
                f_64 = wTerm;
                IStrategoTerm original11 = wTerm;
                // Fourth attempt: unlike the earlier ones, a failed call here ends the strategy
                // with popOnFailure.
                if(!(w_546.value != null) || (wTerm = w_546.value).getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)wTerm).intValue())
                {
                  wTerm = original11;
                  wTerm = f_64;
                  lifted69 lastTry = new lifted69();
                  lastTry.v_546 = v_546;
                  lastTry.w_546 = w_546;
                  lastTry.x_546 = x_546;
                  lastTry.y_546 = y_546;
                  wTerm = on$Type_1_2.instance.invoke(context, wTerm, lastTry, v_546.value, z_546);
                  if(wTerm == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                else 
                {
                  wTerm = original10;
                }
              }
            }
            else 
            {
              wTerm = original8;
            }
          }
        }
        else 
        {
          wTerm = original5;
        }
      }
    }
    else 
    {
      // Only w_546 bound to the integer 0 lands here: no call is made and the entry term is
      // returned unchanged.
      wTerm = original2;
    }
    context.popOnSuccess();
    return wTerm;
  }
}
