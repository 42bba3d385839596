/*
 * Runs rename$Att_0_4 on the term with the same old and new names and type pair under its own
 * stack frame name, and returns its result or fails with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy 
{ 
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm oldName, IStrategoTerm newName, IStrategoTerm typeFrom, IStrategoTerm typeTo)
  {
    context.push("rename_attribute_migration_0_4");
   
    term = rename$Att_0_4.instance.invoke(context, term, oldName, newName, typeFrom, typeTo);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
