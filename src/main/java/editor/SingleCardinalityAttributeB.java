package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Matches an Att term whose first child is a Name, annotated MinCard(1) and MaxCard(1) but without
 * const131; returns the input unchanged, otherwise null.
 */
final class SingleCardinalityAttributeB extends Strategy 
{ 
  public static final SingleCardinalityAttributeB instance = new SingleCardinalityAttributeB();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    IStrategoTerm _aterm0 = null;
    IStrategoTerm _aterm1 = null;
    IStrategoTerm _aterm2 = null;
// Any other term type or constructor fails before annotations are read.
if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        _aterm0 = term.getSubterm(0);
        if(_aterm0.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consName_1 == ((IStrategoAppl)_aterm0).getConstructor())
          {
            // The whole Att term becomes the result, not its Name child.
            _aterm0 = term;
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
    _aterm1 = term;
    s_1 = _aterm1;
    
    _aterm1 = s_1;
    
    // Requires MinCard(1)
    _aterm1 = get$Att$Ann_0_1.instance.invoke(context, _aterm1, editor_2.const115);
    if(_aterm1 == null) return null;
    
    if(_aterm1.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consMinCard_1 == ((IStrategoAppl)_aterm1).getConstructor())
      {
        _aterm1 = _aterm1.getSubterm(0);
        // A non-integer argument fails like any value other than 1, so MinCard(0) and MinCard(2)
        // both fail.
        if(_aterm1.getTermType() == IStrategoTerm.INT)
        {
          if(1 == ((IStrategoInt)_aterm1).intValue())
          {
            ;
          }
          else
          {
            s_1 = null;
            return s_1;
          }
        }
        else
        {
          s_1 = null;
          return s_1;
        }
      }
      else
      {
        s_1 = null;
        return s_1;
      }
    }
    else
    {
      s_1 = null;
      return s_1;
    }
    _aterm2 = s_1;
    
    // Requires MaxCard(1)
    _aterm2 = get$Att$Ann_0_1.instance.invoke(context, _aterm2, editor_2.const116);
    if(_aterm2 == null) return null;
    
    if(_aterm2.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consMaxCard_1 == ((IStrategoAppl)_aterm2).getConstructor())
      {
        _aterm2 = _aterm2.getSubterm(0);
        // MaxCard follows the same rule: only the integer 1 passes.
        if(_aterm2.getTermType() == IStrategoTerm.INT)
        {
          if(1 == ((IStrategoInt)_aterm2).intValue())
          {
            ;
          }
          else
          {
            s_1 = null;
            return s_1;
          }
        }
        else
        {
          s_1 = null;
          return s_1;
        }
      }
      else
      {
        s_1 = null;
        return s_1;
      }
    }
    else
    {
      s_1 = null;
      return s_1;
    }
    _aterm1 = s_1;
    
    // Succeeds only when the const131 annotation is absent
    _aterm1 = get$Att$Ann_0_1.instance.invoke(context, _aterm1, editor_2.const131);
    if(_aterm1 != null)
    {
s_1 = null;
      return s_1;
    }
    return _aterm0;
  }
  
}
