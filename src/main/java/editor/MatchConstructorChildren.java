package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Runs strategy on the whole term only if its constructor matches constructorRef and it has
 * exactly one argument.
 */
final class MatchConstructorChildren extends Strategy 
{ 
  TermReference constructorRef;
  Strategy strategy;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    IStrategoTerm _aterm0 = null;
    
    s_1 = term;
    
    _aterm0 = context.invokePrimitive("SSL_get_constructor", s_1, Term.NO_STRATEGIES, new IStrategoTerm[]{s_1});
    {
        // An unbound reference is bound to this term's constructor, so later calls sharing the
        // reference accept only that constructor.
        if(constructorRef.value == null)
          constructorRef.value = _aterm0;
        else if(constructorRef.value != _aterm0 && !constructorRef.value.match(_aterm0))
          return null;
      }
    _aterm0 = context.invokePrimitive("SSL_get_arguments", s_1, Term.NO_STRATEGIES, new IStrategoTerm[]{s_1});
    
    // Requires exactly one argument
    if(_aterm0.getTermType() == IStrategoTerm.LIST)
    {
      if(((IStrategoList)_aterm0).isEmpty())
      {
        s_1 = null;
        return s_1;
      }
      if(((IStrategoList)_aterm0).tail().isEmpty())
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
    
    s_1 = strategy.invoke(context, s_1);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
