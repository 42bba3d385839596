/*
 * Delegates to remove$Att_0_3 with the three term arguments in the same order and returns its
 * result. The call is wrapped in a trace frame that is popped on both success and failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{ 
 public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm first, IStrategoTerm second, IStrategoTerm third)
 { 
  context.push("remove_attribute_migration_0_3");
  term = remove$Att_0_3.instance.invoke(context, term, first, second, third); 
  if(term == null) { context.popOnFailure(); return null; }
  context.popOnSuccess(); return term; 
 } 
}
