/*
 * Looks up a value with $Property_0_0 on the constant const380 and ignores the input term. When
 * that lookup fails, it falls back to const381 and does not call errf_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");
									term = editor_2.const380;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = editor_2.const381;
    }
    context.popOnSuccess();
    return term;
  }
}
