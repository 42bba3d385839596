/*
 * Passes the constant editor_2.const382 to $Property_0_0, ignoring the input term, and returns
 * that call's result; when it fails, this strategy fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_name_0_0 extends Strategy 
{ 
  public static webdsl_app_name_0_0 instance = new webdsl_app_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_name_0_0");
    term = editor_2.const382;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    context.popOnSuccess();
    return term;
  }
}
