package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message of editor_migrate_0_0 before the next model is stored for the next run.
 */
final class lifted1133 extends Strategy
{
  public static final lifted1133 instance = new lifted1133();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Storing the next data model");
  }
}
