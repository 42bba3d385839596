/*
 * Filters terms by constructor: a term whose constructor is not AbstractType is returned
 * unchanged, and an AbstractType term fails with null. Terms that are not applications, such as
 * lists or strings, also pass the filter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class AbstractTypeFilter extends Strategy
{
  public final static AbstractTypeFilter instance = new AbstractTypeFilter();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Succeeds with the input only if it is not an AbstractType
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAbstractType_3)
    {
      IStrategoTerm second = term.getSubterm(1);
      // A term such as AbstractType(n, None(), x) fails here, before the general constructor
      // check.
      if(second.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor())
      {
        return null;
      }
    }
    if(constructor != editor_2._consAbstractType_3)
    {
      return term;
    }
    return null;
  }
}
