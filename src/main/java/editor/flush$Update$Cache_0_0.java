package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Runs the updates cached in a ModelDatabase(database, cache, model), oldest first, through
 * execute$Updates$Now_0_1, and yields the ModelDatabase with an empty cache. Fails on any other
 * term, or when running the updates fails.
 */
public class flush$Update$Cache_0_0 extends Strategy
{
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm updates = term.getSubterm(1);
      // the updates run on the database with the cache emptied, so a failure cannot run them twice
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), editor_2.constNil0, term.getSubterm(2));
      term = execute$Updates$Now_0_1.instance.invoke(context, term, updates);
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
