package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL statement that gterm2sql_1_1 generates on the database bound in e_470, at once.
 */
final class lifted1132 extends Strategy
{
  TermReference e_470;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(e_470.value == null)
      return null;
    if(execute$Updates$Now_0_1.instance.invoke(context, e_470.value, context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0)) == null)
      return null;
    return term;
  }
}
