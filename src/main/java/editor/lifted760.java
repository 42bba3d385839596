/*
 * Binds or checks the name inside the PrimType that is the second subterm of an Att term against
 * the shared primTypeName reference. Any other term shape fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Matches an Att whose second subterm is PrimType(Name(n)), checks n against primTypeName, and returns
 * the Att unchanged.
 */
final class lifted760 extends Strategy
{ 
  TermReference primTypeName;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    if(currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
    { 
      IStrategoTerm type = currentTerm.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
      { 
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        { 
          IStrategoTerm name = typeName.getSubterm(0);
          // The first successful call binds the name; a later call fails unless its name is the
          // same object or structurally matches the bound one.
          if(primTypeName.value == null)
          { 
          primTypeName.value = name;
          }
          else if(primTypeName.value != name)
          { 
            if(!primTypeName.value.match(name))
            { 
            return null;
            }
          }
          return currentTerm;
        }
      }
    }
    // A shape mismatch at the Att, PrimType or Name level falls through to this failure.
    return null;
  }
}
