package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes one node of a derived transformation applicable: Removal(x) becomes Removal(), and an
 * abbreviated path step or test is expanded (s_788). Any other node is kept; it never fails.
 */
final class lifted997 extends Strategy 
{ 
  public static final lifted997 instance = new lifted997();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)term).getConstructor())
      return editor_2.constRemoval0;
    return s_788.instance.invoke(context, term);
  }
}
