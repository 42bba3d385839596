package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The message of editor_report_0_1: "editor-report: " followed by the reported value, a string as
 * it is and any other term as ATerm text.
 */
final class lifted1143 extends Strategy 
{ 
  TermReference v_479;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(v_479.value == null)
      return null;
    IStrategoTerm value = v_479.value;
    String text = value.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)value).stringValue() : value.toString();
    return context.getFactory().makeString("editor-report: " + text);
  }
}
