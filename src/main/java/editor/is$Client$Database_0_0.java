/*
 * Tests whether the current term is a ModelDatabase application whose first subterm is a
 * ClientDatabase application. A match is returned unchanged and anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();

  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    IStrategoTerm database = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()){
      database = term.getSubterm(0);
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor()){
        return term;
      }
    }
    // The trace frame is pushed only on the failure path and popped at once, so the success path
    // leaves the context stack untouched.
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
