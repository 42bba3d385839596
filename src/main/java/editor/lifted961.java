package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a key attribute of a primitive type: the second choice, when the keys that refer to other
 * objects cannot be made unique.
 */
final class lifted961 extends Strategy
{
  public static final lifted961 instance = new lifted961();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(lifted960.instance.invoke(context, term) == null || term.getSubterm(1).getTermType() != IStrategoTerm.APPL
       || editor_2._consPrimType_1 != ((IStrategoAppl)term.getSubterm(1)).getConstructor())
      return null;
    return term;
  }
}
