package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The step of rename_type_migration_0_2: the objects of the type l_554 (a Type) renamed to the
 * name m_554, through rename$Type_0_2.
 */
final class lifted953 extends Strategy
{
  TermReference l_554;
  TermReference m_554;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return rename$Type_0_2.instance.invoke(context, term, l_554.value, m_554.value);
  }
}
