package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Removal(x), a removal that names what it removes, becomes Removal(), the form that
 * transform_0_2 applies. Any other node is kept; it never fails.
 */
final class lifted997 extends Strategy 
{ 
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
      return editor_2.constRemoval0;
    return term;
  }
}
