package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the objects are migrated to the next model.
 */
final class lifted1128 extends Strategy
{
  public static final lifted1128 instance = new lifted1128();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Migrating the objects");
  }
}
