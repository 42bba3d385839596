package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the tables that the migration restores are dropped.
 */
final class lifted1130 extends Strategy
{
  public static final lifted1130 instance = new lifted1130();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Dropping the tables of the previous model");
  }
}
