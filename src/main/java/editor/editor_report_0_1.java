/*
 * Runs debug on const4 with a lifted1143 message that holds ref_value in a TermReference, then
 * returns the input term unchanged; it fails only when debug fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class editor_report_0_1 extends Strategy 
{ 
  public static editor_report_0_1 instance = new editor_report_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_value)
  {
    TermReference value = new TermReference(ref_value);

    context.push("editor_report_0_1");
    // Saved because term is replaced by const4 for the debug call.
    IStrategoTerm current = term;
    term = editor_2.const4;
    lifted1143 message = new lifted1143();
    message.v_479 = value;
    if((term = debug_1_0.instance.invoke(context, term, message)) == null)
      {
        context.popOnFailure();
        return null;
      }
    term = current;
    context.popOnSuccess();
    return term;
  }
}
