/*
 * Gives the first subterm of any application that has two subterms, the second of them a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The id of an object T(id, [atts]). Fails on any other term.
 */
public class get$Object$Id_0_0 extends Strategy
{
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    // Any constructor name passes, e.g. Person("3", [name("x")]) gives "3".
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    context.popOnFailure();
    return null;
  }
}
