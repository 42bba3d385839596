/*
 * Yields the empty list of transformations when the two terms of the input pair are equal, and
 * fails otherwise, including when the input is not a pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    IStrategoTerm left = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left = term.getSubterm(0);
      // identical terms need no transformation
      if (term.getSubterm(1) == left || left.match(term.getSubterm(1))) {
        return editor_2.constNil0;
      }
    }
    // The trace entry is pushed only on this failing path, right before the matching popOnFailure.
    // The success path above returns without touching the stack.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
