/*
 * Applies removes$Addition_0_2 to the current term, with the values of the two term references as
 * extra arguments, and returns its result or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted989 extends Strategy {
  TermReference f_416;
  TermReference g_416;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The references are read at call time, so both must be set before invoke runs.
    term = removes$Addition_0_2.instance.invoke(context, term, f_416.value, g_416.value);
    if(term == null) return null;
    return term;
  }
}
