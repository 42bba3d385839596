/*
 * Reads the file named by the input term, splits its text into lines, keeps the lines accepted by
 * lifted873 and maps each kept line with lifted876. If any of these steps fails, the file is read
 * again and processed with lifted877 and lifted880 instead. A failure in that second pass makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
 public static read_properties_file_0_0 instance = new read_properties_file_0_0();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm filename)
 { 
  context.push("read_properties_file_0_0");
  IStrategoTerm term = read_text_file_0_0.instance.invoke(context, filename); 
  // The chained conditions stop at the first null, so a failed read, split, filter or map sends
  // control to the second pass without running the later steps.
  if(term == null || (term = get_lines_0_0.instance.invoke(context, term)) == null
    || (term = filter_1_0.instance.invoke(context, term, lifted873.instance)) == null
    || (term = map_1_0.instance.invoke(context, term, lifted876.instance)) == null)
  { 
   // second attempt with the other line filter and mapping
   term = read_text_file_0_0.instance.invoke(context, filename); 
   if(term == null) { context.popOnFailure(); return null; }
   term = get_lines_0_0.instance.invoke(context, term); 
   if(term == null) { context.popOnFailure(); return null; }
   term = filter_1_0.instance.invoke(context, term, lifted877.instance); 
   if(term == null) { context.popOnFailure(); return null; }
   term = map_1_0.instance.invoke(context, term, lifted880.instance); 
   if(term == null) { context.popOnFailure(); return null; }
  } 
  context.popOnSuccess(); return term; 
 } 
}
