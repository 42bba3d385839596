/*
 * Rebuilds an object with the same constructor and first child, but with the attribute list that
 * remove$Att_0_3.without returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/** On an object T(id, [atts]): the object without its attributes named attName. */
final class RemoveObjectAtt extends Strategy
{
  TermReference attName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm object)
  {
    // attName must be bound first, and the object is cast to an application without a type check.
    return context.getFactory().makeAppl(((IStrategoAppl)object).getConstructor(), object.getSubterm(0), remove$Att_0_3.without(context, object.getSubterm(1), attName.value, false));
  }
}
