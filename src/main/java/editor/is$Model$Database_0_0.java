package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Model$Database_0_0 extends Strategy
{
  public static is$Model$Database_0_0 instance = new is$Model$Database_0_0();

  /**
   * Succeeds with the term unchanged for any ModelDatabase, whatever database it holds. Any other
   * term fails with null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
      return term;
    context.push("isModelDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
