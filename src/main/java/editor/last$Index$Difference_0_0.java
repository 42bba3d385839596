package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * For a pair of paths (p1, p2) that end in index steps (AbbrIndexStep(i) or
 * FwdStep(AxisChildIndexed(i), _)) and are equal before them, so that both point into the same
 * list: the difference i1 - i2 of their indexes. Fails for any other pair.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("lastIndexDifference_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = lastIndex(context, term.getSubterm(0));
      IStrategoTerm second = lastIndex(context, term.getSubterm(1));
      IStrategoTerm firstList = remove$Last$Step_0_0.instance.invoke(context, term.getSubterm(0));
      IStrategoTerm secondList = remove$Last$Step_0_0.instance.invoke(context, term.getSubterm(1));
      if(first != null && second != null && firstList != null && firstList.match(secondList))
      {
        context.popOnSuccess();
        return context.getFactory().makeInt(((IStrategoInt)first).intValue() - ((IStrategoInt)second).intValue());
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The index of the last step of the path as an int, or null when it is no index step. */
  private static IStrategoTerm lastIndex(Context context, IStrategoTerm path)
  {
    IStrategoTerm step = get$Last$Step_0_0.instance.invoke(context, path);
    if(step == null || step.getTermType() != IStrategoTerm.APPL)
      return null;
    if(editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)step).getConstructor())
      return make_int_0_0.instance.invoke(context, step.getSubterm(0));
    IStrategoTerm axis = step.getSubterm(0);
    if(editor_2._consFwdStep_2 == ((IStrategoAppl)step).getConstructor() && axis.getTermType() == IStrategoTerm.APPL
       && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis).getConstructor())
      return make_int_0_0.instance.invoke(context, axis.getSubterm(0));
    return null;
  }
}
