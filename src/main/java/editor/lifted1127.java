package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the loaded tables become the objects of the data model.
 */
final class lifted1127 extends Strategy
{
  public static final lifted1127 instance = new lifted1127();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Turning the tables into objects");
  }
}
