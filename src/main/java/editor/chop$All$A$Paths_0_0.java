package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Chops the consume steps out of every path APath(e) in the term. A derivation reaches the
 * element of a list by its index step and then names it with a step of its own, as the child of
 * its parent; the AbbrConsumeStep between the two marks that second step as one that the index
 * step already took. The consume step goes together with the step after it:
 * Step(AbbrIndexStep("2"), Step(AbbrConsumeStep, Step(AbbrFwdStep(NameTest("Type")), e))) gives
 * Step(AbbrIndexStep("2"), e). Never fails.
 */
public class chop$All$A$Paths_0_0 extends Strategy
{
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm chopped = chop(factory, term.getSubterm(0));
      return chopped == null ? term : factory.annotateTerm(factory.makeAppl(editor_2._consAPath_1, chopped), term.getAnnotations());
    }
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      kids[i] = invoke(context, kids[i]);
    return annotate_identifier_0_1.withSubterms(factory, term, kids);
  }

  /** The path expression without its consume steps, or null when nothing is left of it. */
  private static IStrategoTerm chop(ITermFactory factory, IStrategoTerm expr)
  {
    if(!isStep(expr))
      return isConsumeStep(expr) ? null : expr;
    IStrategoTerm first = expr.getSubterm(0), rest = expr.getSubterm(1);
    if(isConsumeStep(first))
      return isStep(rest) ? chop(factory, rest.getSubterm(1)) : null;
    IStrategoTerm chopped = chop(factory, rest);
    return chopped == null ? first : factory.makeAppl(editor_2._consStep_2, first, chopped);
  }

  private static boolean isStep(IStrategoTerm expr)
  {
    return expr.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)expr).getConstructor();
  }

  private static boolean isConsumeStep(IStrategoTerm step)
  {
    return step.match(editor_2.constAbbrConsumeStep0);
  }
}
