/*
 * Succeeds with the unchanged input only for an Att term whose first child is a Name term, whose
 * annotation fetched with const115 is MinCard(1), whose annotation fetched with const116 is
 * MaxCard(1), and which carries an annotation found with const131. Any other shape fails by
 * returning null. Each check returns as soon as it fails, so later annotation lookups run only for
 * terms that passed the earlier ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class SingleCardinalityAttribute extends Strategy 
{ 
  public static final SingleCardinalityAttribute instance = new SingleCardinalityAttribute();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm name = null;
    IStrategoTerm minCard = null;
    IStrategoTerm maxCard = null;
if(term.getTermType() == IStrategoTerm.APPL)
    {
      // Constructors are compared by identity against the shared constants in editor_2.
      // Non-application terms fail before any cast.
      if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        // name is bound only so its constructor can be checked; its contents are never read.
        name = term.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    // Requires MinCard(1)
    minCard = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const115);
    // A null from get$Att$Ann_0_1 means the annotation is absent, which fails the strategy.
    if(minCard == null) return null;
    
    if(minCard.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor())
      {
        // minCard now holds the unwrapped child. For example, MinCard(1) passes, while MinCard(0)
        // or a non-integer child fails.
        minCard = minCard.getSubterm(0);
        if(minCard.getTermType() == IStrategoTerm.INT)
        {
          if(1 == ((IStrategoInt)minCard).intValue())
          {
            ;
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    // Requires MaxCard(1)
    maxCard = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const116);
    if(maxCard == null) return null;
    
    if(maxCard.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor())
      {
        // The same unwrapping as for MinCard: MaxCard(1) passes and MaxCard(3) fails, so only
        // attributes with min = max = 1 reach the const131 check.
        maxCard = maxCard.getSubterm(0);
        if(maxCard.getTermType() == IStrategoTerm.INT)
        {
          if(1 == ((IStrategoInt)maxCard).intValue())
          {
            ;
          }
          else
          {
            return null;
          }
        }
        else
        {
          return null;
        }
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    
    // Succeeds only when the const131 annotation is present
    // This is the one check that differs from ExactlyOneCardinality, which requires const131 to be
    // absent.
    if(get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const131) == null)
    {
      return null;
    }
    // Returns the input itself; the matched parts are used only for checking.
    return term;
  }
  
}
