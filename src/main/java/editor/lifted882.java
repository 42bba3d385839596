/*
 * Runs empty_dir and then remove_file on a path built from the term bound in pathRef and the input
 * term. Each part is first turned into a string by trying concat_strings, is_string, int_to_string
 * and real_to_string in that order, then passed through string_replace; in the entry part,
 * editor_2.const193 is replaced by editor_2.const194. The two strings are joined with
 * editor_2.const195 between them. Both file steps run under try, so their failure does not fail
 * the strategy; it fails when pathRef is unbound or a conversion or replace step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted882 extends Strategy 
{ 
   /**
    * Reference to the base path term, read at call time; if it is unbound the strategy fails at
    * once.
    */
   TermReference pathRef;
  
   @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
     ITermFactory termFactory = context.getFactory();
     IStrategoTerm entryTerm = null;
     IStrategoTerm baseString = null;
     IStrategoTerm baseText = null;
     IStrategoTerm basePattern = null;
     IStrategoTerm baseSubject = null;
     IStrategoTerm entryText = null;
     IStrategoTerm entryPattern = null;
     IStrategoTerm entrySubject = null;
     IStrategoTerm entryString = null;
     // The input is saved because term is reused for the base path and only read back once the
     // base string is ready.
     entryTerm = term;
     if(pathRef.value != null)
     {
       term = pathRef.value;
       // Turn the base path into a string, reporting a failure with the caller's frames if that is impossible
       IStrategoTerm baseBeforeConcat = term; 
       // A list of strings such as ["out", "/gen"] becomes "out/gen"; any other term fails here
       // and the saved copy is restored for the next conversion.
       term = concat_strings_0_0.instance.invoke(context, term);
       if(term == null)
       {
         term = baseBeforeConcat;
         IStrategoTerm baseBeforeIsString = term; 
         term = is_string_0_0.instance.invoke(context, term);
         if(term == null)
         {
           term = baseBeforeIsString;
           IStrategoTerm baseBeforeInt = term; 
           // An integer such as 5 fails both earlier steps and becomes "5" here; real_to_string is
           // the last fallback.
           term = int_to_string_0_0.instance.invoke(context, term);
           if(term == null)
           {
             term = baseBeforeInt;
             IStrategoTerm baseBeforeReal = term; 
             term = real_to_string_0_0.instance.invoke(context, term);
             if(term == null)
             {
               term = baseBeforeReal;
               IStrategoTerm failedTerm = null;
               IStrategoTerm frameNames = null;
               IStrategoTerm callerFrames = null;
               failedTerm = term;
               // Reached only when no conversion worked; the frame names are fetched so the
               // failure report can show where it happened.
               term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
               if(term != null)
               {
                 if(term.getTermType() == IStrategoTerm.LIST)
                 {
                    if(!((IStrategoList)term).isEmpty())
                   {
                     // The head frame is dropped and only the remaining names are passed on; an
                     // empty list, a non-list or a null result makes the strategy fail without
                     // reporting.
                     frameNames = ((IStrategoList)term).tail();
                     callerFrames = frameNames;
                     // Reports editor_2.const192 together with the term that could not be
                     // converted; if a term comes back instead of null, it is used as the
                     // converted string below.
                     term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const192, failedTerm);
                     if(term == null)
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
           }
         }
       }
       baseText = term;
       basePattern = editor_2.const193;
       baseSubject = baseText;
       // A null result makes the whole strategy fail before the entry term is looked at.
       term = string_replace_0_2.instance.invoke(context, baseSubject, basePattern, editor_2.const193);
       if(term != null)
       {
         baseString = term;
         term = entryTerm;
         // Same string conversion for the entry term
         IStrategoTerm entryBeforeConcat = term; 
         term = concat_strings_0_0.instance.invoke(context, term);
         if(term == null)
         {
           term = entryBeforeConcat;
           IStrategoTerm entryBeforeIsString = term; 
           term = is_string_0_0.instance.invoke(context, term);
           if(term == null)
           {
             term = entryBeforeIsString;
             IStrategoTerm entryBeforeInt = term; 
             term = int_to_string_0_0.instance.invoke(context, term);
             if(term == null)
             {
               term = entryBeforeInt;
               IStrategoTerm entryBeforeReal = term; 
               term = real_to_string_0_0.instance.invoke(context, term);
               if(term == null)
               {
                 term = entryBeforeReal;
                 IStrategoTerm failedTerm = null;
                 IStrategoTerm frameNames = null;
                 IStrategoTerm callerFrames = null;
                 failedTerm = term;
                 term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                 if(term != null)
                 {
                   if(term.getTermType() == IStrategoTerm.LIST)
                   {
                      if(!((IStrategoList)term).isEmpty())
                     {
                       frameNames = ((IStrategoList)term).tail();
                       callerFrames = frameNames;
                       term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const192, failedTerm);
                       if(term == null)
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
             }
           }
         }
         entryText = term;
         entryPattern = editor_2.const193;
         entrySubject = entryText;
         // Occurrences of editor_2.const193 in the entry string are replaced by editor_2.const194
         // before joining.
         term = string_replace_0_2.instance.invoke(context, entrySubject, entryPattern, editor_2.const194);
         if(term != null)
         {
           entryString = term;
           term = baseString;
           // Builds the three-element list base, editor_2.const195, entry, so the concat below
           // yields one string with the constant between the two parts.
           term = termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(entryString, (IStrategoList)editor_2.constNil0)));
           term = concat_strings_0_0.instance.invoke(context, term);
           if(term != null)
           {
             // The joined string's annotations are replaced by editor_2.constNil0 before it
             // reaches the file steps.
             term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
             // try passes the path on unchanged when empty_dir fails, so this step and the
             // remove_file step after it fail only if try itself fails.
             term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
             if(term != null)
             {
               term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
               if(term != null)
               {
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
     // Returns whatever the try(remove_file) step left; when both file steps fail, this is the
     // joined path itself.
     return term;
   }
}
