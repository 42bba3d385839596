/*
 * Builds the list of schema strings for one model component, trying two alternatives in order. An
 * MM term maps lifted913 over its components, flattens the results and appends three fixed strings
 * built from constant lists. A Type term with a Name and a None second field maps lifted914 over
 * its components, whose results must be pairs: the first halves yield the key list for the type's
 * own schema string, and the second halves are flattened into further schemas placed after it. A
 * failing step is passed to report_with_failure_0_2 with the frame names, and when the MM
 * alternative does not finish, the Type alternative is tried on the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class m3$Component2schema_0_1 extends Strategy 
{ 
   public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1(); 

   /**
    * prog_ref is the program term, read by both mappers and by get$Key$Definitions_0_1; a null
    * result means neither alternative produced a list.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prog_ref) 
   {
      ITermFactory termFactory = context.getFactory();
      // Wrapped in a TermReference so the mapper objects can share it through their o_553 field.
      TermReference term_cur_prog = new TermReference(prog_ref);
      context.push("m3Component2schema_0_1");
      IStrategoTerm s_current_term = term;
      IStrategoTerm components = null;
      IStrategoTerm schemas = null;
      IStrategoTerm restore_ids_table = null;
      IStrategoTerm restore_objects_table = null;
      IStrategoTerm restore_values_table = null;
      IStrategoTerm mm_term = null;
      // Leaving this block without returning hands control to the Type alternative below.
      mm_abandoned:
      {
         // Only an MM application enters; any other term goes straight to the Type alternative.
         if(s_current_term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)s_current_term).getConstructor())
         {
            components = s_current_term.getSubterm(0);
            mm_term = s_current_term;
            IStrategoTerm s_current = s_current_term;
            s_current_term = components;
            lifted913 mapper = new lifted913();
            mapper.o_553 = term_cur_prog;
            // map_1_0 fails as a whole if the mapper fails on any component, and each component
            // must give a list for concat_0_0 to flatten.
            s_current_term = map_1_0.instance.invoke(context, s_current_term, mapper);
            mm_built:
            {
               if(s_current_term != null)
               {
                  s_current_term = concat_0_0.instance.invoke(context, s_current_term);
                  if(s_current_term != null)
                  {
                     schemas = s_current_term;
                     // The three restore strings do not depend on the input: each is
                     // concat_strings_0_0 over a constant list, and they follow the schemas in the
                     // result.
                     s_current_term = concat_strings_0_0.instance.invoke(context, editor_2.constCons46);
                     if(s_current_term != null)
                     {
                        restore_ids_table = s_current_term;
                        s_current_term = concat_strings_0_0.instance.invoke(context, editor_2.constCons48);
                        if(s_current_term != null)
                        {
                           restore_objects_table = s_current_term;
                           s_current_term = concat_strings_0_0.instance.invoke(context, editor_2.constCons54);
                           if(s_current_term != null)
                           {
                              restore_values_table = s_current_term;
                              break mm_built;
                           }
                        }
                     }
                  }
               }
               // report the failure together with the current stack frames
               s_current_term = s_current;
               IStrategoTerm failed_term = s_current_term;
               s_current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_current_term, Term.NO_STRATEGIES, Term.NO_TERMS);
               // Whether the report fails or not, a failed step leaves schemas or one of the
               // restore_*_table values null. The check below then fails, so control reaches the Type
               // alternative and the strategy does not return here.
               if(s_current_term == null)
                  break mm_abandoned;
               IStrategoTerm frames = s_current_term;
               s_current_term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const214, frames);
               if(s_current_term == null)
                  break mm_abandoned;
            }
            // Back on the MM term; the locals still show which steps succeeded.
            s_current_term = mm_term;
            if(schemas != null && restore_ids_table != null && restore_objects_table != null && restore_values_table != null)
            {
               // Each extra string is wrapped in a one-element list so that concat_0_0 can append
               // it. For example, schemas [s1, s2] gives [s1, s2, restore_ids_table, restore_objects_table, restore_values_table].
               s_current_term = termFactory.makeListCons(schemas, termFactory.makeListCons(termFactory.makeListCons(restore_ids_table, (IStrategoList)editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(restore_objects_table, (IStrategoList)editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(restore_values_table, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0))));
               s_current_term = concat_0_0.instance.invoke(context, s_current_term);
               if(s_current_term != null)
               {
                  context.popOnSuccess();
                  return s_current_term;
               }
            }
         }
      }
      // Restart from the original term, since the MM alternative may have left s_current_term on a
      // component list or a report result.
      s_current_term = term;
      IStrategoTerm type_name = null;
      IStrategoTerm type_components = null;
      IStrategoTerm key_list = null;
      // type_ref holds the whole Type term. It is shared with the mapper as b_372 and is later
      // passed to get$Key$Definitions_0_1.
      TermReference type_ref = new TermReference();
      IStrategoTerm key_defs = null;
      IStrategoTerm component_schemas = null;
      IStrategoTerm extra_schemas = null;
      IStrategoTerm type_term = null;
      IStrategoTerm table_schema = null;
      if(type_ref.value == null)
      {
         type_ref.value = s_current_term;
      }
      else if(type_ref.value != s_current_term && !type_ref.value.match(s_current_term))
      {
         context.popOnFailure();
         return null;
      }
      // The Type alternative needs Type(Name(n), None(), components); any other shape fails the
      // strategy with a null result.
      if(s_current_term.getTermType() != IStrategoTerm.APPL || editor_2._consType_3 != ((IStrategoAppl)s_current_term).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm name_term = s_current_term.getSubterm(0);
      if(name_term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name_term).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      type_name = name_term.getSubterm(0);
      IStrategoTerm super_term = s_current_term.getSubterm(1);
      // Only a None second field is accepted, so a Type whose second field holds anything else
      // fails here.
      if(super_term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)super_term).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      type_components = s_current_term.getSubterm(2);
      type_term = s_current_term;
      IStrategoTerm s_current = s_current_term;
      IStrategoTerm key_names = null;
      s_current_term = type_components;
      // Like lifted913 above, this mapper gets the program through o_553.
      lifted914 mapper = new lifted914();
      mapper.o_553 = term_cur_prog;
      mapper.b_372 = type_ref;
      s_current_term = map_1_0.instance.invoke(context, s_current_term, mapper);
      type_built:
      {
         if(s_current_term != null)
         {
            component_schemas = s_current_term;
            // fst_0_0 and snd_0_0 are both mapped over component_schemas, so every element must be
            // a pair; the first halves feed the key list and the second halves the extra schemas.
            s_current_term = map_1_0.instance.invoke(context, s_current_term, fst_0_0.instance);
            if(s_current_term != null)
            {
               // filter_1_0 keeps the result of lifted916 for each element it succeeds on and
               // drops the rest, giving the key names.
               s_current_term = filter_1_0.instance.invoke(context, s_current_term, lifted916.instance);
               if(s_current_term != null)
               {
                  key_names = s_current_term;
                  // The kept names are interleaved with const216 and joined into one string,
                  // key_list.
                  s_current_term = interleave_0_1.instance.invoke(context, key_names, editor_2.const216);
                  if(s_current_term != null)
                  {
                     s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                     if(s_current_term != null)
                     {
                        key_list = s_current_term;
                        if(type_ref.value != null)
                        {
                           // Key definitions depend only on the Type term and the program, not on
                           // what the mapper produced.
                           s_current_term = get$Key$Definitions_0_1.instance.invoke(context, type_ref.value, term_cur_prog.value);
                           if(s_current_term != null)
                           {
                              key_defs = s_current_term;
                              // The second halves are lists; concat_0_0 joins them, in component
                              // order, into extra_schemas.
                              s_current_term = map_1_0.instance.invoke(context, component_schemas, snd_0_0.instance);
                              if(s_current_term != null)
                              {
                                 s_current_term = concat_0_0.instance.invoke(context, s_current_term);
                                 if(s_current_term != null)
                                 {
                                    extra_schemas = s_current_term;
                                    break type_built;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // report the failure together with the current stack frames
         s_current_term = s_current;
         IStrategoTerm failed_term = s_current_term;
         s_current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_current_term, Term.NO_STRATEGIES, Term.NO_TERMS);
         // Unlike the MM alternative, a failed report here ends the strategy, since no further
         // alternative remains.
         if(s_current_term == null)
         {
            context.popOnFailure();
            return null;
         }
         IStrategoTerm frames = s_current_term;
         s_current_term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const214, frames);
         if(s_current_term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      s_current_term = type_term;
      // If the report succeeded but an earlier step failed, the missing values make the strategy
      // fail here.
      if(key_list == null || key_defs == null)
      {
         context.popOnFailure();
         return null;
      }
      // The type's own schema string joins const219, the type name, const218, key_list, const216,
      // key_defs and the strings of constCons55.
      s_current_term = termFactory.makeListCons(editor_2.const219, termFactory.makeListCons(type_name, termFactory.makeListCons(editor_2.const218, termFactory.makeListCons(key_list, termFactory.makeListCons(editor_2.const216, termFactory.makeListCons(key_defs, (IStrategoList)editor_2.constCons55))))));
      s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
      if(s_current_term == null)
      {
         context.popOnFailure();
         return null;
      }
      table_schema = s_current_term;
      s_current_term = type_term;
      IStrategoList tail;
      // extra_schemas must be a list to become the tail; for extra schemas [e1, e2] the result is
      // [table_schema, e1, e2].
      if(extra_schemas == null || (tail = Term.checkListTail(extra_schemas)) == null)
      {
         context.popOnFailure();
         return null;
      }
      s_current_term = termFactory.makeListCons(table_schema, tail);
      context.popOnSuccess();
      return s_current_term;
   } 
}
