/*
 * Yields the application root by running $Property_0_0 on the constant const383. The incoming term
 * is ignored, and a failed lookup pops the trace frame and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");
    term = $Property_0_0.instance.invoke(context, editor_2.const383); if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
