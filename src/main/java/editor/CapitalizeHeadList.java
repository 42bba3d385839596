/*
 * Rebuilds a non-empty list with its head replaced by the to_upper_0_0 result. It fails on a term
 * that is not a list, on the empty list, or when the head cannot be converted.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.to_upper_0_0;

final class CapitalizeHeadList extends Strategy
{
  public final static CapitalizeHeadList instance = new CapitalizeHeadList();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm upper = null;
    IStrategoTerm annotations = null;
    // Upper-cases the first element of the list, keeping the list's annotations
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      return null;
    }
    head = ((IStrategoList)term).head();
    tail = ((IStrategoList)term).tail();
    // The annotations are saved before term is overwritten by the conversion result, because
    // makeListCons builds a new list that carries none of the original annotations.
    annotations = term.getAnnotations();
    term = to_upper_0_0.instance.invoke(context, head);
    if(term == null)
    {
      return null;
    }
    upper = term;
    // checkListTail yields null when the tail is not a proper list, which makes the whole strategy
    // fail.
    IStrategoList rest = Term.checkListTail(tail);
    if(rest == null)
    {
      return null;
    }
    return factory.annotateTerm(factory.makeListCons(upper, rest), Term.checkListAnnos(factory, annotations));
  }
}
