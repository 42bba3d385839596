/*
 * Builds a lifted1000 body, copies both fields into it so the body sees the same reference and
 * strategy, and runs it through try_1_0, returning that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted999 extends Strategy {
  TermReference a_420;
  Strategy b_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1000 tryBody = new lifted1000();
    tryBody.b_420 = b_420;
    tryBody.a_420 = a_420;
    // try_1_0 keeps the input term when the body fails.
    term = try_1_0.instance.invoke(context, term, tryBody);
    if(term == null) return null;
    return term;
  }
}
