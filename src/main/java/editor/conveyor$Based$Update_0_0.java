/*
 * Pairs each push of this strategy's name on the context with exactly one pop, popOnSuccess when a
 * result comes back and popOnFailure otherwise, so the context's stack stays balanced for the
 * conveyor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The step of execute$Updates_0_1's conveyor: (update, database) gives the database with the update
 * recorded by execute$Update_0_1.
 */
public class conveyor$Based$Update_0_0 extends Strategy
{
  public static conveyor$Based$Update_0_0 instance = new conveyor$Based$Update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("conveyorBasedUpdate_0_0");
    // Any term other than a two-element tuple skips to the failure path and yields null.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // The order is swapped: the database, the tuple's second element, becomes the current term,
      // and the update, the first element, is passed as the term argument.
      term = execute$Update_0_1.instance.invoke(context, term.getSubterm(1), term.getSubterm(0));
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
