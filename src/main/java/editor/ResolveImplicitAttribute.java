/*
 * Forwards the current term to resolve$Implicit$Attribute$Reference_0_4, passing the attribute,
 * sort, object constructor and constructors read from shared term references when invoked.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitAttribute extends Strategy 
{ 
  TermReference att;
  TermReference sort;
  TermReference objectCons;
  TermReference constructors;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    return resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, att.value, sort.value, objectCons.value, constructors.value);
  }
  
}
