/*
 * Forwards the input term and name to remove$Type_0_1 and returns its result, pushing a trace
 * frame and popping it on either outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_type_migration_0_1 extends Strategy 
{ 
 public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
 { 
  context.push("remove_type_migration_0_1");
  term = remove$Type_0_1.instance.invoke(context, term, name); 
  if(term == null) { context.popOnFailure(); return null; }
  context.popOnSuccess(); return term; 
 } 
}
