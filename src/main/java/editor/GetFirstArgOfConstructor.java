/*
 * Extracts the sole argument of a term whose constructor equals the one in a shared reference,
 * binding that reference on first use. Terms with zero or several arguments fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class GetFirstArgOfConstructor extends Strategy
{
  TermReference constructor;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm first = null;
    // Binds or matches the constructor and yields the only argument
    term = context.invokePrimitive("SSL_get_constructor", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    // Once the reference is bound, later calls only accept terms with the same constructor.
    if(constructor.value == null)
    {
      constructor.value = term;
    }
    else if(constructor.value != term && !constructor.value.match(term))
    {
      return null;
    }
    term = context.invokePrimitive("SSL_get_arguments", original, Term.NO_STRATEGIES, new IStrategoTerm[]{original});
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      first = ((IStrategoList)term).head();
      term = ((IStrategoList)term).tail();
      if(term.getTermType() == IStrategoTerm.LIST
         && ((IStrategoList)term).isEmpty()
      )
      {
        // For Name("x") the arguments are ["x"], the tail is empty, and "x" is returned.
        return first;
      }
    }
    return null;
  }
}
