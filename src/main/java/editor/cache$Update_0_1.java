package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Records an update in the update cache of a ModelDatabase(database, cache, model): the cache is
 * the list of updates not yet run, oldest first, and the update goes at its end. Nothing is run
 * here; flush$Update$Cache_0_0 runs the cache. Fails on any other term.
 */
public class cache$Update_0_1 extends Strategy
{
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(1).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoList cache = (IStrategoList)term.getSubterm(1);
      IStrategoTerm[] updates = new IStrategoTerm[cache.size() + 1];
      int index = 0;
      for(IStrategoList rest = cache; !rest.isEmpty(); rest = rest.tail())
        updates[index++] = rest.head();
      updates[index] = update;
      term = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), termFactory.makeList(updates), term.getSubterm(2));
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
