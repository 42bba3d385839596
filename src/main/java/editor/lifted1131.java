package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the migrated objects are written to the next model's tables.
 */
final class lifted1131 extends Strategy
{
  public static final lifted1131 instance = new lifted1131();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Writing the migrated objects");
  }
}
