/*
 * Walks the input term top-down with topdown_1_0, applying lifted866 at each node. The annotation
 * argument reaches lifted866 through a TermReference stored in its j_553 field. A failure anywhere
 * in the traversal makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{ 
 public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annos)
 { 
  TermReference annotations = new TermReference(annos);
  context.push("remove_identifier_annotation_0_1");
  lifted866 remover = new lifted866();
  remover.j_553 = annotations; 
  term = topdown_1_0.instance.invoke(context, term, remover); 
  if(term == null) { context.popOnFailure(); return null; }
  context.popOnSuccess(); return term; 
 } 
}
