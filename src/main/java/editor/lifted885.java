/*
 * Acts as a test on path entries: it fails for the strings ".." and "." and returns any other term
 * unchanged, including non-strings and strings such as "...".
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted885 extends Strategy 
{ 
   public static final lifted885 instance = new lifted885();
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     IStrategoTerm original = null;
     IStrategoTerm candidate = null;
     original = term;
     candidate = term;
     term = original;
     // Succeeds for every term except the strings ".." and "."
     if(!(candidate.getTermType() == IStrategoTerm.STRING && "..".equals(((IStrategoString)candidate).stringValue())))
     {
       term = original;
       // Reached only after ".." has been ruled out, so this check covers the single-dot case.
       if(term.getTermType() == IStrategoTerm.STRING && ".".equals(((IStrategoString)term).stringValue()))
       {
         return null;
       }
     }
     else
     {
       return null;
     }
     return term;
   }
}
