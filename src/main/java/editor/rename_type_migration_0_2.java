/*
 * Applies lifted953 through try_1_0, so a failed migration leaves the input unchanged instead of
 * failing. lifted953 reads the old and new names through TermReference objects, and the strategy
 * returns either the migrated term or the original one under its own stack frame name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy 
{ 
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldName, IStrategoTerm newName)
  {
    TermReference oldNameRef = new TermReference(oldName);
    TermReference newNameRef = new TermReference(newName);
    context.push("rename_type_migration_0_2");
   
    lifted953 migration = new lifted953();
    migration.l_554 = oldNameRef;
    migration.m_554 = newNameRef;
    term = try_1_0.instance.invoke(context, term, migration);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
