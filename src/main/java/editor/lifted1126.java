package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the database is loaded into terms.
 */
final class lifted1126 extends Strategy
{
  public static final lifted1126 instance = new lifted1126();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Loading the database");
  }
}
