/*
 * Maps the collation strings "binary", "unicode" and "unicode_limited" to the constants const264,
 * const265 and const266; any other term, string or not, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy 
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm  term)
  {
    // The cast is only reached for string terms.
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))
    {  
      return editor_2.const264;
    }
    if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))
    {  
      return editor_2.const265;
    }
    if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue()))
    {  
      return editor_2.const266;
    }
    // The frame is pushed only on the failure path and popped right away, which keeps the context
    // stack balanced.
    context.push("collation2schema_0_0"); 
    
    context.popOnFailure();
    return null; 
  }

}
