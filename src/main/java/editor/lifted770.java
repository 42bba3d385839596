/*
 * Accepts an Att term whose first subterm is a Name when three get$Att$Ann_0_1 calls on it
 * succeed. The const115 call must give MinCard(1), the const116 call MaxCard(1), and the const131
 * call may give any result. The Att itself is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted770 extends Strategy
{ 
  /**
   * The strategy holds no state, so this one shared instance is reused.
   */
  public static final lifted770 instance = new lifted770();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm att = null;
    IStrategoTerm minCardInput = null;
    IStrategoTerm attAfterMin = null;
    IStrategoTerm maxCardInput = null;
    IStrategoTerm attAfterMax = null;
    IStrategoTerm annInput = null;
    if(currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
    { 
      IStrategoTerm attName = currentTerm.getSubterm(0);
      if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
      { 
        att = currentTerm;
        minCardInput = currentTerm;
        // Each lookup replaces currentTerm, so the Att is restored from att before the next one; a
        // null result fails the whole match.
        currentTerm = get$Att$Ann_0_1.instance.invoke(context, minCardInput, editor_2.const115);
        if(currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)currentTerm).getConstructor())
        { 
          IStrategoTerm minValue = currentTerm.getSubterm(0);
          // Only the integer 1 passes; for example, MinCard(0) or MinCard with a non-integer
          // argument fails.
          if(minValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)minValue).intValue())
          { 
            currentTerm = att;
            attAfterMin = currentTerm;
            maxCardInput = currentTerm;
            currentTerm = get$Att$Ann_0_1.instance.invoke(context, maxCardInput, editor_2.const116);
            if(currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)currentTerm).getConstructor())
            { 
              IStrategoTerm maxValue = currentTerm.getSubterm(0);
              if(maxValue.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxValue).intValue())
              { 
                currentTerm = attAfterMin;
                attAfterMax = currentTerm;
                annInput = currentTerm;
                // Only success matters here: the third result is discarded and the Att saved in
                // attAfterMax is returned.
                currentTerm = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const131);
                if(currentTerm != null)
                { 
                  return attAfterMax;
                }
              }
            }
          }
        }
      }
    }
    // Every failed check along the chain reaches this single failure return.
    return null;
  }
}
