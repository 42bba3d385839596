/*
 * Forwards the current term to query$Cache$Put_0_3 with the cache, other key and result read from
 * shared term references, so these must be bound before invocation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CachePutOther extends Strategy 
{ 
  TermReference cache;
  TermReference otherKey;
  TermReference result;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    return query$Cache$Put_0_3.instance.invoke(context, term, cache.value, otherKey.value, result.value);
  }
  
}
