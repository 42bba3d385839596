/*
 * Matches an Att term whose annotation, read by get$Att$Ann_0_1 with editor_2.const198, is
 * Inverse(Name(t), Name(a)), and binds or checks t in typeName and a in attName. It returns the
 * Att term unchanged, so it works as a test that also captures both names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted901 extends Strategy 
{ 
   /**
    * Shared with the creator of this object: bound on the first match and compared on later ones.
    */
   TermReference typeName;
   TermReference attName;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     IStrategoTerm original = null;
     IStrategoTerm attribute = null;
     original = term;
     // Only Att terms with three arguments are inspected; anything else fails.
     if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consAtt_3)
     {
       attribute = term;
       // Fails when get$Att$Ann_0_1 yields nothing for editor_2.const198.
       term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const198);
       if(term != null)
       {
         if(term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == editor_2._consInverse_2)
         {
           IStrategoTerm leftArg = term.getSubterm(0);
           if(leftArg.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)leftArg).getConstructor() == editor_2._consName_1)
           {
             // Bind the name on first use, otherwise it must match the bound one
             if(typeName.value == null)
             {
               // This binding is not undone if the right name later fails to match, so typeName
               // can stay bound after a failed call.
               typeName.value = leftArg.getSubterm(0);
             }
             else if(typeName.value == leftArg.getSubterm(0) || typeName.value.match(leftArg.getSubterm(0)))
             {
             }
             else
             {
               return null;
             }
             // The second Inverse argument must also be a Name; its subterm goes to attName.
             IStrategoTerm rightArg = term.getSubterm(1);
             if(rightArg.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)rightArg).getConstructor() == editor_2._consName_1)
             {
               if(attName.value == null)
               {
                 // As with typeName, this binding is made before the call finishes and is not
                 // undone here.
                 attName.value = rightArg.getSubterm(0);
               }
               else if(attName.value == rightArg.getSubterm(0) || attName.value.match(rightArg.getSubterm(0)))
               {
               }
               else
               {
                 return null;
               }
               // The result is the Att term itself, not its annotation.
               term = original;
             }
             else
             {
               return null;
             }
           }
           else
           {
             return null;
           }
         }
         else
         {
           return null;
         }
       }
       else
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
