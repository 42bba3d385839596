/*
 * Turns a query term into a string. A string input is returned as is, and a list input is joined
 * with concat_strings_0_0. For an Insert term, each element of its single child is mapped by a
 * lifted strategy, the results are joined with editor_2.const24 through interleave_0_1, and
 * editor_2.const279 is put in front. A Delete term is handled the same way with editor_2.const58
 * and editor_2.const284, and it reports through report_with_failure_0_2 with editor_2.const283
 * when the mapping or joining fails. If no alternative gives a result, the tests run once more
 * with different lifted mappers before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{ 
 public static query$To$String_0_0 instance = new query$To$String_0_0();

 @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
 { 
  ITermFactory factory = context.getFactory();
  context.push("queryToString_0_0");
  IStrategoTerm original = term; 
  // On success is_string_0_0 returns its input, so term already holds the result and control goes
  // to the final popOnSuccess.
  term = is_string_0_0.instance.invoke(context, term); 
  if(term == null)
  {
   term = original; 
   IStrategoTerm beforeList = term; 
   term = is_list_0_0.instance.invoke(context, term); 
   // A list that concat_strings_0_0 cannot join falls through to the constructor tests, just like
   // a non-list.
   if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
   {
    term = beforeList; 
    IStrategoTerm beforeMatch = term; 
    // Only constructor applications have a constructor. For any other term type cons is null, so
    // neither Insert nor Delete matches.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null); 
    if(cons == editor_2._consInsert_1)
    { 
     IStrategoTerm insertions = null; IStrategoTerm insertionStrings = null; 
     insertions = term.getSubterm(0); 
     term = map_1_0.instance.invoke(context, insertions, lifted936.instance); 
     if(term != null)
     { 
      insertionStrings = term; 
      term = interleave_0_1.instance.invoke(context, insertionStrings, editor_2.const24); 
      if(term != null)
      { 
       term = concat_strings_0_0.instance.invoke(context, term); 
       if(term != null)
       { 
        // The result is built as the list [const279, joined | constCons13] and then concatenated,
        // so const279 comes first and the elements of constCons13 follow the joined text.
        term = factory.makeListCons(editor_2.const279, factory.makeListCons(term, (IStrategoList)editor_2.constCons13)); 
        term = concat_strings_0_0.instance.invoke(context, term); 
        if(term != null) { context.popOnSuccess(); return term; }
       } 
      } 
     } 
     // Restoring the matched term lets the Delete test and later alternatives start again from the
     // input.
     term = beforeMatch; 
    } 
    if(cons == editor_2._consDelete_1)
    { 
     IStrategoTerm deletions = null; IStrategoTerm deletionString = null; IStrategoTerm deleteTerm = null; 
     deletions = term.getSubterm(0); 
     deleteTerm = term; 
     IStrategoTerm beforeMap = term; 
     IStrategoTerm deletionStrings = null; 
     term = map_1_0.instance.invoke(context, deletions, lifted937.instance); 
     // Leaving joinDeletions by break means deletionString was set. Leaving deleteCase by break
     // means the report failed, and the first attempt is abandoned.
     deleteCase:
     { 
      joinDeletions:
      { 
       if(term != null)
       { 
        deletionStrings = term; 
        term = interleave_0_1.instance.invoke(context, deletionStrings, editor_2.const58); 
        if(term != null)
        { 
         term = concat_strings_0_0.instance.invoke(context, term); 
         if(term != null)
         { 
          deletionString = term; 
          break joinDeletions;
         } 
        } 
       } 
       // When mapping, interleaving or concatenation fails, the Delete term itself is reported
       // with editor_2.const283 and the frame names. If the reporter returns, deletionString stays
       // null and no string is built.
       term = beforeMap; 
       IStrategoTerm reported = null; IStrategoTerm stacktrace = null; IStrategoTerm reportTarget = null; 
       reported = term; 
       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
       if(term == null) break deleteCase;
       stacktrace = term; 
       reportTarget = reported; 
       term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const283, stacktrace); 
       if(term == null) break deleteCase;
      } 
      term = deleteTerm; 
      if(deletionString != null)
      { 
       term = factory.makeListCons(editor_2.const284, factory.makeListCons(deletionString, (IStrategoList)editor_2.constCons13)); 
       term = concat_strings_0_0.instance.invoke(context, term); 
       if(term != null) { context.popOnSuccess(); return term; }
      } 
     } 
     term = beforeMatch; 
    } 

    // second attempt with the same alternatives
    IStrategoTerm retryOriginal = term; 
    term = is_string_0_0.instance.invoke(context, term); 
    if(term == null)
    {
     term = retryOriginal; 
     IStrategoTerm retryBeforeList = term; 
     term = is_list_0_0.instance.invoke(context, term); 
     if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
     {
      term = retryBeforeList; 
      IStrategoTerm retryBeforeMatch = term; 
      IStrategoConstructor retryCons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null); 
      if(retryCons == editor_2._consInsert_1)
      { 
       IStrategoTerm insertions = null; IStrategoTerm insertionStrings = null; 
       insertions = term.getSubterm(0); 
       // The retry maps with lifted938 here and lifted939 for Delete, instead of the first
       // attempt's lifted936 and lifted937.
       term = map_1_0.instance.invoke(context, insertions, lifted938.instance); 
       if(term != null)
       { 
        insertionStrings = term; 
        term = interleave_0_1.instance.invoke(context, insertionStrings, editor_2.const24); 
        if(term != null)
        { 
         term = concat_strings_0_0.instance.invoke(context, term); 
         if(term != null)
         { 
          term = factory.makeListCons(editor_2.const279, factory.makeListCons(term, (IStrategoList)editor_2.constCons13)); 
          term = concat_strings_0_0.instance.invoke(context, term); 
          if(term != null) { context.popOnSuccess(); return term; }
         } 
        } 
       } 
       term = retryBeforeMatch; 
      } 
      // In the retry, any term that is neither Insert nor Delete ends the strategy with failure.
      if(retryCons != editor_2._consDelete_1)
      { 
       context.popOnFailure(); return null; 
      } 
      IStrategoTerm deletions = null; IStrategoTerm deletionString = null; IStrategoTerm deleteTerm = null; 
      deletions = term.getSubterm(0); 
      deleteTerm = term; 
      IStrategoTerm beforeMap = term; 
      IStrategoTerm deletionStrings = null; 
      term = map_1_0.instance.invoke(context, deletions, lifted939.instance); 
      retryJoinDeletions:
      { 
       if(term != null)
       { 
        deletionStrings = term; 
        term = interleave_0_1.instance.invoke(context, deletionStrings, editor_2.const58); 
        if(term != null)
        { 
         term = concat_strings_0_0.instance.invoke(context, term); 
         if(term != null)
         { 
          deletionString = term; 
          break retryJoinDeletions;
         } 
        } 
       } 
       term = beforeMap; 
       IStrategoTerm reported = null; IStrategoTerm stacktrace = null; IStrategoTerm reportTarget = null; 
       reported = term; 
       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
       if(term == null) { context.popOnFailure(); return null; }
       stacktrace = term; 
       reportTarget = reported; 
       term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const283, stacktrace); 
       if(term == null) { context.popOnFailure(); return null; }
      } 
      term = deleteTerm; 
      if(deletionString == null)
      { 
       context.popOnFailure(); return null; 
      } 
      term = factory.makeListCons(editor_2.const284, factory.makeListCons(deletionString, (IStrategoList)editor_2.constCons13)); 
      term = concat_strings_0_0.instance.invoke(context, term); 
      if(term == null) { context.popOnFailure(); return null; }
     } 
    } 
   } 
  } 
  // Reached when the input was a string, a list that could be concatenated, or a term whose Delete
  // case in the retry produced its string.
  context.popOnSuccess(); return term; 
 } 
}
