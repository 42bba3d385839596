/*
 * Forwards the current term to generate$Sql$Per$Type_1_1, passing the wrapped strategy and the
 * type read from a shared term reference at call time.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlPerType extends Strategy 
{ 
  Strategy strategy;
  TermReference type;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    return generate$Sql$Per$Type_1_1.instance.invoke(context, term, strategy, type.value);
  }
  
}
