package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Adapts resolve$Implicit$Attribute$Reference to a one-argument strategy; all four references must
 * be bound before invoke.
 */
final class ResolveImplicitAttribute extends Strategy 
{ 
  TermReference scope;
  TermReference attrName;
  TermReference refKind;
  TermReference environment;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm s_1 = null;
    s_1 = term;
    
    s_1 = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, s_1, scope.value, attrName.value, refKind.value, environment.value);
    if(s_1 == null) return null;
    return s_1;
  }
  
}
