package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a key attribute (one with the const131 annotation): the first choice of the attributes
 * whose values make an object unique.
 */
final class lifted960 extends Strategy
{
  public static final lifted960 instance = new lifted960();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const131) == null ? null : term;
  }
}
