/*
 * Unwraps APath, rebuilds its chain of Step nodes without the innermost right-hand step, and wraps
 * the result in APath again. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The path APath(e) without its last step: APath(Step(a, Step(b, c))) gives APath(Step(a, b)).
 * A path of one step fails.
 */
public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeLastStep_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm rest = withoutLastStep(context, term.getSubterm(0));
      if(rest != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(editor_2._consAPath_1, rest);
      }
    }
    context.popOnFailure();
    return null;
  }

  /**
   * Recurses down the right side of Step(left, right). Where the right side is no Step, the inner
   * call returns null and that Step collapses to its left side, and every Step above it is rebuilt
   * around the shortened tail. For Step(a, Step(b, c)) the inner call gives b and the outer call
   * gives Step(a, b). An input that is no Step gives null, which the caller turns into a failure.
   */
  private static IStrategoTerm withoutLastStep(Context context, IStrategoTerm expr)
  {
    if(expr.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)expr).getConstructor())
      return null;
    IStrategoTerm rest = withoutLastStep(context, expr.getSubterm(1));
    if(rest == null)
      return expr.getSubterm(0);
    return context.getFactory().makeAppl(editor_2._consStep_2, expr.getSubterm(0), rest);
  }
}
