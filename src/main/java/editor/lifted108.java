package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps an SQL string that is not empty (const4): an empty statement is not sent to the database.
 */
final class lifted108 extends Strategy
{
  public static final lifted108 instance = new lifted108();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return noteq_0_1.instance.invoke(context, term, editor_2.const4);
  }
}
