/*
 * Calls debug_1_0 on editor_2.const4 with a lifted956 strategy and, if that fails, with a
 * lifted957 one, both carrying the term argument, and fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    // One TermReference around the argument is shared by both lifted strategies through their
    // u_554 field.
    TermReference argumentRef = new TermReference(argument);
    context.push("reportStart_0_1");

    // on success the original term is returned, not the debug output
    org.spoofax.interpreter.terms.IStrategoTerm original = term;
    org.spoofax.interpreter.terms.IStrategoTerm firstSaved = null;
    firstSaved = term;
    term = editor_2.const4;
    // A new strategy object is made per call because its u_554 field has to carry this call's
    // argument.
    lifted956 stringLabelMessage = new lifted956();
    stringLabelMessage.u_554 = argumentRef;
    term = debug_1_0.instance.invoke(context, term, stringLabelMessage);
    if(term == null)
    {
      term = original;
      org.spoofax.interpreter.terms.IStrategoTerm secondSaved = null;
      secondSaved = term;
      term = editor_2.const4;
      lifted957 termLabelMessage = new lifted957();
      termLabelMessage.u_554 = argumentRef;
      term = debug_1_0.instance.invoke(context, term, termLabelMessage);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = secondSaved;
    }
    else
    {
      term = firstSaved;
    }
    context.popOnSuccess();
    return term;
  }
}
