/*
 * Returns the second child of the input by asking the SSL_get_arguments primitive for the argument
 * list and taking the head of its tail. For f(a, b, c) the list [a, b, c] has tail [b, c] and
 * yields b.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_second_child_0_0 extends Strategy 
{ 
  public static get_second_child_0_0 instance = new get_second_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }

    term = original;
    args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    if(args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)args).isEmpty())
    {
      IStrategoTerm rest = ((IStrategoList)args).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        return ((IStrategoList)rest).head();
      }
    }

    // A stack frame is pushed only on this failure path and popped at once, so the success returns
    // leave the context stack untouched. Inputs with fewer than two arguments end here.
    context.push("get_second_child_0_0");
    context.popOnFailure();
    return null;

  }
}
