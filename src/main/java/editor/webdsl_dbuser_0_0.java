/*
 * Looks up a value with $Property_0_0 on the constant const374 and ignores the input term. If the
 * lookup fails, errf_0_1 is called on const374 with const375 and its result is returned. If
 * errf_0_1 also fails, this strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 
  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbuser_0_0");
									term = editor_2.const374;
    IStrategoTerm savedTerm = term;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = savedTerm;
      IStrategoTerm errorSubject = null;
      errorSubject = term;
      term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const375); if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
