/*
 * Accepts an Att term named by a Name when get$Att$Ann_0_1 gives MinCard(1) for const115 and
 * MaxCard(1) for const116, while the const131 call fails. It returns the Att unchanged. This is
 * the negated counterpart of lifted770 and lifted782, which require that third call to succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted778 extends Strategy
{ 
  /**
   * No state, so one shared instance is reused.
   */
  public static final lifted778 instance = new lifted778();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    IStrategoTerm att = null;
    IStrategoTerm minCardInput = null;
    IStrategoTerm attAfterMin = null;
    IStrategoTerm maxCardInput = null;
    IStrategoTerm attAfterMax = null;
    if(currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
    { 
      IStrategoTerm attName = currentTerm.getSubterm(0);
      if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
      { 
        att = currentTerm;
        minCardInput = currentTerm;
        // A null here, or any other constructor, fails the match before the integer test.
        currentTerm = get$Att$Ann_0_1.instance.invoke(context, minCardInput, editor_2.const115);
        if(currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)currentTerm).getConstructor())
        { 
          IStrategoTerm minValue = currentTerm.getSubterm(0);
          // For example, MinCard(1) passes and MinCard(2) fails.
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
                // Saved so the term can be restored after the negated call leaves currentTerm
                // null.
                IStrategoTerm beforeAnnCheck = currentTerm;
                IStrategoTerm annInput = null;
                annInput = currentTerm;
                // succeeds only when the annotation is absent
                currentTerm = get$Att$Ann_0_1.instance.invoke(context, annInput, editor_2.const131);
                if(currentTerm == null)
                { 
                currentTerm = beforeAnnCheck;
                // Returns the Att from before the checks, not the failed lookup result.
                return attAfterMax;
                }
              }
            }
          }
        }
      }
    }
    // Reached on any failed check, or when the const131 call succeeds.
    return null;
  }
}
