package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The migration of a change that the objects cannot follow: logs why (message) as an error and
 * fails, so the migration as a whole fails before anything is written.
 */
public class impossible_migration_0_1 extends Strategy
{
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    errf_0_1.instance.invoke(context, term, message);
    context.popOnFailure();
    return null;
  }
}
