/*
 * Accepts only a term with exactly one argument. SSL_get_constructor yields its constructor, which
 * is either bound into f_547 or must equal the value already there. SSL_get_arguments yields the
 * argument list, whose length is then checked. Only after both checks pass is e_547 applied to the
 * whole term and its result returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted94 extends Strategy 
{ 
  TermReference f_547; 
  Strategy e_547; 
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ 
    original});
    if(f_547.value == null)
    {
     f_547.value = constructor;
    }
    else
    {
      // A set f_547 must be the identical term or match() the constructor, so a term with a
      // different constructor fails here.
      if(f_547.value == constructor || f_547.value.match(constructor))
      {
      }
      else
      { 
        // fail
        return null;
      }
    }
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ 
    original});
    // the term must have exactly one argument
    if(arguments.getTermType() == IStrategoTerm.LIST)
    {
      if(((IStrategoList)arguments).isEmpty())
      { 
        // fail
        return null;
      }
      else
      {
        // For a term with two arguments the tail is non-empty and the strategy returns null. With
        // one argument the tail is empty.
        IStrategoTerm rest = ((IStrategoList)arguments).tail();
        if(rest.getTermType() == IStrategoTerm.LIST)
        {
          if(((IStrategoList)rest).isEmpty())
          {
            // e_547 receives the original term, not its single argument.
            term = e_547.invoke(context,term);
            if(term != null)
            {
              return term;
            }
          }
        }
      }
    }
    return null;
  }
}
