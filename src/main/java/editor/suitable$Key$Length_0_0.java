/*
 * Maps a type term to one of two constant terms held in editor_2. A PrimType whose Name holds the
 * string "Text" yields const267, any DeclType yields const268, and every other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class suitable$Key$Length_0_0 extends Strategy 
{ 
  public static suitable$Key$Length_0_0 instance = new suitable$Key$Length_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    IStrategoTerm originalTerm1 = term;

    do { // begin 2
      IStrategoConstructor termConstructor3; 
      // A term that is not an application gets a null constructor. That matches neither case, so
      // it falls through to failure.
      termConstructor3 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      if (termConstructor3 != editor_2._consPrimType_1) 
      {
        break;
      }

      IStrategoTerm name_0_0;
      IStrategoTerm value_0_0;


      if(!((name_0_0 = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_0_0).getConstructor()))
      {
        break;
      }

      // Only the exact string "Text" matches. Any other primitive type name reaches the DeclType
      // test, cannot pass it, and fails.
      if(!((value_0_0 = name_0_0.getSubterm(0)).getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)value_0_0).stringValue())))
      {
        break;
      }

      // The success paths return without pushing onto the context, so they need no pop.
      return editor_2.const267;
    } while(false); // end 2

    term = originalTerm1;

    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term).getConstructor())
    {
      return editor_2.const268;
    }

    // The frame is pushed only on the failure path, just before popOnFailure, so push and pop stay
    // paired.
    context.push("suitableKeyLength_0_0");
    context.popOnFailure();
    return null;
  }
}
