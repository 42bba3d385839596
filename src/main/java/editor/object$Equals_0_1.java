package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * On a pair of objects (a, b): succeeds with the pair when both are of the same type and hold the
 * same values for every attribute of type (a Type); their ids may differ. Fails otherwise.
 */
public class object$Equals_0_1 extends Strategy
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(atts != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm a = term.getSubterm(0);
      IStrategoTerm b = term.getSubterm(1);
      boolean equal = a.getTermType() == IStrategoTerm.APPL && b.getTermType() == IStrategoTerm.APPL
        && ((IStrategoAppl)a).getConstructor() == ((IStrategoAppl)b).getConstructor() && a.getSubtermCount() == 2 && b.getSubtermCount() == 2;
      for(IStrategoTerm att : atts.getAllSubterms())
        equal = equal && values(context, a, att).match(values(context, b, att));
      if(equal)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The values of the attribute att of an object, as a list. */
  private static IStrategoTerm values(Context context, IStrategoTerm object, IStrategoTerm att)
  {
    GetFirstArgOfConstructor value = new GetFirstArgOfConstructor();
    value.constructor = new TermReference(att.getSubterm(0).getSubterm(0));
    return filter_1_0.instance.invoke(context, object.getSubterm(1), value);
  }
}
