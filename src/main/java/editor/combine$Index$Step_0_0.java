package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Joins the two index steps that a path APath(e) ends with into one: the element i+j of a list
 * counted from the element i, Step(AbbrIndexStep("i"), AbbrIndexStep("j")) at the end gives
 * AbbrIndexStep("i+j"). Any other path is kept as it is; anything but an APath fails.
 */
public class combine$Index$Step_0_0 extends Strategy
{
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("combineIndexStep_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return context.getFactory().makeAppl(editor_2._consAPath_1, combine(context.getFactory(), term.getSubterm(0)));
    }
    context.popOnFailure();
    return null;
  }

  private static IStrategoTerm combine(ITermFactory factory, IStrategoTerm expr)
  {
    if(expr.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)expr).getConstructor())
      return expr;
    IStrategoTerm first = expr.getSubterm(0), rest = expr.getSubterm(1);
    if(isIndexStep(first) && isIndexStep(rest))
    {
      int index = Integer.parseInt(((IStrategoString)first.getSubterm(0)).stringValue())
        + Integer.parseInt(((IStrategoString)rest.getSubterm(0)).stringValue());
      return factory.makeAppl(editor_2._consAbbrIndexStep_1, factory.makeString(Integer.toString(index)));
    }
    return factory.makeAppl(editor_2._consStep_2, first, combine(factory, rest));
  }

  private static boolean isIndexStep(IStrategoTerm step)
  {
    return step.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)step).getConstructor();
  }
}
