package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Applies strategy to terms whose constructor matches constructorRef and that have exactly one
 * argument; because of try, any other term passes through unchanged.
 */
final class TryMatchConstructor extends Strategy 
{ 
  TermReference constructorRef;
  Strategy strategy;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    s_1 = term;
    
    
    org.strategoxt.lang.Strategy fragment1 = null;
    {
          {
            final MatchConstructorChildren tmpFragment0 = new MatchConstructorChildren();
{
          tmpFragment0.strategy = strategy;
          tmpFragment0.constructorRef = constructorRef;
        }
        fragment1 = tmpFragment0;
      }
    }
    
    
    s_1 = try_1_0.instance.invoke(context, s_1, fragment1);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
