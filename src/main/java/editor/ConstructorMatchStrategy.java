/*
 * Runs the given strategy on terms that have a particular constructor and exactly one argument,
 * and returns its result; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class ConstructorMatchStrategy extends Strategy
{
  Strategy strategy;
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // Binds or matches the constructor, then applies the strategy to terms with exactly one argument
    term = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    // The reference is shared with its creator, so an unbound one is bound by the first call and a
    // bound one must match.
    if(constructor.value == null)
    {
      constructor.value = term;
    }
    else if(constructor.value != term && !constructor.value.match(term))
    {
      return null;
    }
    term = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    if(term.getTermType() != IStrategoTerm.LIST
       || ((IStrategoList)term).isEmpty()
    )
    {
      return null;
    }
    // For Foo(x) the arguments are [x] and the tail is empty, so the strategy runs on the original
    // term; for Foo(x, y) the tail [y] is not empty and the strategy fails.
    term = ((IStrategoList)term).tail();
    if(term.getTermType() != IStrategoTerm.LIST
       || !((IStrategoList)term).isEmpty()
    )
    {
      return null;
    }
    return strategy.invoke(context, original);
  }
}
