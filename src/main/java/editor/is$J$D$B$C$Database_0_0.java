/*
 * Tests whether the term is a ModelDatabase application whose first subterm is a JDBCDatabase
 * application. A match is returned unchanged and anything else yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class is$J$D$B$C$Database_0_0 extends Strategy 
{ 
  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    IStrategoTerm database = null;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()){
      database = term.getSubterm(0);
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)database).getConstructor()){
        return term;
      }
    }
    // The push and pop happen only when the match fails, which keeps the trace stack balanced; the
    // success path never touches it.
    context.push("isJDBCDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
