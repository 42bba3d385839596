package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A row [name] of SHOW TABLES gives the table's name: every table of the application's database is
 * loaded into terms and restored from them. Fails on any other row.
 */
final class lifted1134 extends Strategy
{
  public static final lifted1134 instance = new lifted1134();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).size() == 1 && ((IStrategoList)term).head().getTermType() == IStrategoTerm.STRING)
      return ((IStrategoList)term).head();
    return null;
  }
}
