/*
 * Acts as a guard. Any term that is not a string passes through unchanged, as does any non-empty
 * string, so only a string term with no characters stops it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted916 extends Strategy 
{ 
  public static final lifted916 instance = new lifted916();
  
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    final IStrategoTerm original = term;
    // fails on the empty string
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      if(((IStrategoString)term).stringValue().equals(""))
      {
        return null;
      }
    }
    return original;
  }
}
