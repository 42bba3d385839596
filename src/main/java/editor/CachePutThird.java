package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Same as CachePutSingle but keyed by thirdKey; all three references must be set before invoke.
 */
final class CachePutThird extends Strategy 
{ 
  TermReference cache;
  TermReference thirdKey;
  TermReference result;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    s_1 = term;
    
    s_1 = query$Cache$Put_0_3.instance.invoke(context, s_1, cache.value, thirdKey.value, result.value);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
