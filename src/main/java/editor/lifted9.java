/*
 * Replaces the constructor of a single-argument term with the term bound in nameRef, keeping the
 * argument and the annotations of the argument list. For example, Foo(x) with nameRef bound to
 * "Bar" becomes Bar(x) through SSL_mkterm; a term with zero or two arguments, or an unbound
 * nameRef, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted9 extends Strategy 
{ 
   /**
    * Holds the new constructor, read at call time; it must be bound or the call fails.
    */
   TermReference nameRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     ITermFactory termFactory = context.getFactory();
     IStrategoTerm constructorTerm = null;
     IStrategoTerm oldConstructor = null;
     IStrategoTerm argumentsTerm = null;
     IStrategoTerm oldArguments = null;
     IStrategoTerm newConstructor = null;
     IStrategoTerm firstArgument = null;
     IStrategoTerm restArguments = null;
     IStrategoList restList = null;
     IStrategoTerm annotations = null;
     IStrategoTerm original = null;
     // Constructor and arguments are split off with primitives before any check, so this happens
     // even on calls that later fail.
     constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
     oldConstructor = constructorTerm;
     argumentsTerm = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
     oldArguments = argumentsTerm;
     original = term;
     term = oldConstructor;
     // Rebuild the term with the new constructor, provided it has exactly one argument
     if(nameRef.value != null)
     {
       newConstructor = nameRef.value;
       term = oldArguments;
       if(term.getTermType() == IStrategoTerm.LIST)
       {
          if(!((IStrategoList)term).isEmpty())
         {
           IStrategoTerm head = ((IStrategoList)term).head();
           IStrategoTerm tail = ((IStrategoList)term).tail();
           IStrategoList listAnnos = term.getAnnotations();
           annotations = listAnnos;
           firstArgument = head;
           term = tail;
           // Only an empty tail passes, which limits the input to exactly one argument.
           if(term.getTermType() == IStrategoTerm.LIST && (((IStrategoList)term).isEmpty()))
           {
             restArguments = term;
             restList = Term.checkListTail(restArguments);
             if(restList != null)
             {
               // The argument list is rebuilt from its head and empty tail with the original list
               // annotations, ready for SSL_mkterm.
               IStrategoTerm newArguments = termFactory.annotateTerm(termFactory.makeListCons(firstArgument, restList), Term.checkListAnnos(termFactory, annotations));
               term = original;
               IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, newArguments});
               // A null from SSL_mkterm makes the whole call fail; otherwise the rebuilt term is
               // the result.
               if(rebuilt != null)
               {
                 term = rebuilt;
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
     }
     else
     {
       return null;
     }
     return term;
   }
}
