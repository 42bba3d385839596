/*
 * Prepends SourceTypeName(n) to the input list, with n taken from nameRef. For example, [A, B]
 * becomes [SourceTypeName(n), A, B] and [] becomes [SourceTypeName(n)]; an input that is not a
 * list, or an unbound nameRef, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted906 extends Strategy 
{ 
   TermReference nameRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     ITermFactory termFactory = context.getFactory();
     IStrategoTerm listTerm = null;
     IStrategoTerm input = null;
     input = term;
     listTerm = input;
     term = input;
     if(nameRef.value != null)
     {
       // Null here means the input is not a list, and the call fails.
       IStrategoList tailList = Term.checkListTail(listTerm);
       if(tailList != null)
       {
         IStrategoTerm typeName = termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{nameRef.value});
         term = typeName;
         term = termFactory.makeListCons(term, tailList);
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
