package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a pair (table name, database): the database with the update that drops the table cached.
 */
final class lifted1136 extends Strategy
{
  public static final lifted1136 instance = new lifted1136();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || term.getSubterm(0).getTermType() != IStrategoTerm.STRING)
      return null;
    IStrategoTerm drop = context.getFactory().makeString("DROP TABLE `" + ((IStrategoString)term.getSubterm(0)).stringValue() + "`;");
    return execute$Update_0_1.instance.invoke(context, term.getSubterm(1), drop);
  }
}
