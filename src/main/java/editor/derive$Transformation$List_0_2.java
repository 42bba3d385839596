/*
 * Checks that both elements of the input pair are lists, extends the path by the constAbbrFwdStep0
 * step, and hands the unchanged pair, that path and the bound to
 * derive$Transformation$List$Recursive_0_2. It fails when the input is not a pair, when either
 * side is not a list, or when the path extension or the recursive derivation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound) {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    IStrategoTerm listPath = null;
    IStrategoTerm input = null;
    IStrategoTerm currentPath = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      input = term;
      term = is_list_0_0.instance.invoke(context, left);
      if (term != null) {
        term = is_list_0_0.instance.invoke(context, right);
        if (term != null) {
          currentPath = path;
          term = extend$A$Path_0_1.instance.invoke(context, currentPath, editor_2.constAbbrFwdStep0);
          if (term != null) {
            listPath = term;
            // term holds the result of is_list at this point, so the original pair is restored
            // before the recursive call.
            term = input;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, bound);
            if (term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
