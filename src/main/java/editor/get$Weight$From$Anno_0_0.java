/*
 * Searches the annotation list in the third child of a Transformation term for the first Weight
 * element and returns that element's only child. When the list's head is not a Weight, it rebuilds
 * the Transformation with the tail of the list and calls itself on that, so each call advances one
 * element. An empty list, a third child that is not a list, or an input that is not a
 * Transformation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    IStrategoTerm original = term;
    // cons is read once from the input and every block below tests it, so an input that is not a
    // Transformation falls through all of them to the explicit failure check further down.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // Weight as first element of the list
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    // Skip a non-weight first element and look further
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm firstChild = term.getSubterm(0);
      IStrategoTerm secondChild = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        IStrategoTerm tail = ((IStrategoList)annos).tail();
        term = head;
        // Example: for Transformation(a, b, [Name(x), Weight(5)]) the head Name(x) is not a
        // Weight, so the call recurses on Transformation(a, b, [Weight(5)]), where the first block
        // returns 5.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consWeight_1 != ((IStrategoAppl)term).getConstructor())
        {
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {firstChild, secondChild, tail});
          term = invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restoring the input lets the following blocks match it afresh after a failed recursion,
      // for instance when no Weight remains in the list.
      term = original;
    }
    // This block and the final one run the same two tests as the first two on the restored input,
    // and reaching the end without a result means failure.
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm annos = term.getSubterm(2);
      if(annos.getTermType() == IStrategoTerm.LIST && !((IStrategoList)annos).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)annos).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)head).getConstructor())
        {
          term = head.getSubterm(0);
          context.popOnSuccess();
          return term;
        }
      }
      term = original;
    }
    if(cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm firstChild = term.getSubterm(0);
    IStrategoTerm secondChild = term.getSubterm(1);
    IStrategoTerm annos = term.getSubterm(2);
    if(annos.getTermType() != IStrategoTerm.LIST || ((IStrategoList)annos).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)annos).head();
    IStrategoTerm tail = ((IStrategoList)annos).tail();
    term = head;
    // A Weight head would already have been returned above, so here it only leads to failure.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {firstChild, secondChild, tail});
    term = invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
