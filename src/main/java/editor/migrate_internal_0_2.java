package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Migrates the objects of a ModelDatabase(database, cache, objects) that the database was loaded
 * into: migrate_0_2 applies the transformation to the objects of the previous model model, and the
 * result takes their place. Fails on any other term, or when the migration fails.
 */
public class migrate_internal_0_2 extends Strategy
{
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm transformation, IStrategoTerm model)
  {
    context.push("migrate_internal_0_2");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm objects = migrate_0_2.instance.invoke(context, transformation, term.getSubterm(2), model);
      if(objects != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), objects);
      }
    }
    context.popOnFailure();
    return null;
  }
}
