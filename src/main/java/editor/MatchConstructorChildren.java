/*
 * Checks that the term's constructor binds or matches a shared constructor reference and that the
 * term has exactly one argument. It then applies the wrapped strategy to the whole term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class MatchConstructorChildren extends Strategy 
{ 
  TermReference constructorRef;
  Strategy strategy;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  
  {
    
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    {
        // The first call binds the reference, and later calls must give an identical or matching
        // constructor. Binding happens before the arity check, so a term that then fails can still
        // bind it.
        if(constructorRef.value == null)
          constructorRef.value = constructor;
        else if(constructorRef.value != constructor && !constructorRef.value.match(constructor))
          return null;
      }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    
    // Requires exactly one argument
    if(arguments.getTermType() == IStrategoTerm.LIST)
    {
      if(((IStrategoList)arguments).isEmpty())
      {
        return null;
      }
      // A non-empty list with an empty tail has exactly one element. For example, Foo(x) passes,
      // while Foo() and Foo(x, y) fail.
      if(((IStrategoList)arguments).tail().isEmpty())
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
    
    // The strategy receives the original term, not its single argument.
    return strategy.invoke(context, term);
  }
  
}
