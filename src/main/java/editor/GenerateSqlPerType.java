package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes strategy and the value of type to generate$Sql$Per$Type; type must be set before invoke.
 */
final class GenerateSqlPerType extends Strategy 
{ 
  Strategy strategy;
  TermReference type;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    s_1 = term;
    
    s_1 = generate$Sql$Per$Type_1_1.instance.invoke(context, s_1, strategy, type.value);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
