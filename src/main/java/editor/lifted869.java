package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;

/**
 * Removes the file of one (name, file) entry of TempFileCache and yields the file name; fails when
 * the entry has another shape or the file cannot be removed.
 */
final class lifted869 extends Strategy
{
  public static final lifted869 instance = new lifted869();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      return remove_file_0_0.instance.invoke(context, term.getSubterm(1));
    return null;
  }
}
