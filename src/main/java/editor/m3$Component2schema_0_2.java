/*
 * Turns one attribute of a type into schema text and returns a pair. An Att term whose length
 * annotation equals const2 becomes a column definition built from col$Name_0_1 and
 * m3$Type2schema_0_2, returned as (column, []). Otherwise an Att(Name(n), DeclType(Name(d)),
 * annos) whose length is greater than const2 or equal to const111 becomes a separate table
 * definition, returned as (const4, [table]); its column names, key length and optional index text
 * depend on the annotations and on has$Inverse_0_1. Any other term fails, and a failure inside the
 * table build is reported and then fails the whole call.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class m3$Component2schema_0_2 extends Strategy 
{ 
   public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2(); 

   /**
    * model is passed to the column, table and inverse lookups; cur_type is used only by
    * table$Name_0_2 and type$Name_0_0. Returns null when neither alternative applies.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm cur_type) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("m3Component2schema_0_2");
      IStrategoTerm s_current_term = term;
      // c_0 is null for a term that is not an application, so such a term matches neither
      // alternative.
      IStrategoConstructor c_0 = s_current_term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)s_current_term).getConstructor() : null;
      if(c_0 == editor_2._consAtt_3)
      {
         IStrategoTerm length = null;
         IStrategoTerm att = null;
         IStrategoTerm col_name = null;
         IStrategoTerm annos = null;
         IStrategoTerm att_type = null;
         IStrategoTerm col_type = null;
         IStrategoTerm att_term = null;
         att = s_current_term;
         // The first alternative does not check the shape of the name or type subterms; only the
         // second one does.
         att_type = s_current_term.getSubterm(1);
         annos = s_current_term.getSubterm(2);
         att_term = s_current_term;
         // The length annotation is looked up under const116 in the annotation list; without it
         // both alternatives fail.
         s_current_term = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const116);
         column_def_failed:
         {
            if(s_current_term != null)
            {
               length = s_current_term;
               s_current_term = make_int_0_0.instance.invoke(context, length);
               if(s_current_term != null)
               {
                  // Paired with const2 so eq_0_0 succeeds only when the converted length equals
                  // it; any other length leaves this alternative.
                  s_current_term = termFactory.makeTuple(new IStrategoTerm[]{s_current_term, editor_2.const2});
                  s_current_term = eq_0_0.instance.invoke(context, s_current_term);
                  if(s_current_term != null)
                  {
                     s_current_term = att_term;
                     IStrategoTerm s_current = s_current_term;
                     // Both the column name and the column type depend on model, and the
                     // column type also reads the attribute annotations.
                     s_current_term = col$Name_0_1.instance.invoke(context, att, model);
                     column_parts_found:
                     {
                        if(s_current_term != null)
                        {
                           col_name = s_current_term;
                           // The declared type is mapped with this attribute's annotation list as
                           // cur_attr, so its String and Text cases read their length and
                           // collation annotations from this list.
                           s_current_term = m3$Type2schema_0_2.instance.invoke(context, att_type, model, annos);
                           if(s_current_term != null)
                           {
                              col_type = s_current_term;
                              break column_parts_found;
                           }
                        }
                        // report the failure together with the current stack frames
                        s_current_term = s_current;
                        IStrategoTerm failed_term = s_current_term;
                        s_current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_current_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(s_current_term == null)
                           break column_def_failed;
                        IStrategoTerm frames = s_current_term;
                        s_current_term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const214, frames);
                        if(s_current_term == null)
                           break column_def_failed;
                     }
                     s_current_term = att_term;
                     // Both parts are needed; if either failed and the report still succeeded,
                     // control falls through to the second alternative with the original term.
                     if(col_name != null && col_type != null)
                     {
                        // The column text joins const221, the column name, const230 and the column
                        // type, and is paired with an empty list as the second half.
                        s_current_term = termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(col_name, termFactory.makeListCons(editor_2.const230, termFactory.makeListCons(col_type, (IStrategoList)editor_2.constNil0))));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term != null)
                        {
                           s_current_term = termFactory.makeTuple(new IStrategoTerm[]{s_current_term, editor_2.constNil0});
                           context.popOnSuccess();
                           return s_current_term;
                        }
                     }
                  }
               }
            }
         }
         // Restore the attribute term before trying the second alternative.
         s_current_term = term;
      }
      if(c_0 != editor_2._consAtt_3)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm length = null;
      IStrategoTerm decl_type_name = null;
      IStrategoTerm type_name = null;
      IStrategoTerm att = null;
      IStrategoTerm ann_value = null;
      IStrategoTerm index_name = null;
      IStrategoTerm att_name = null;
      IStrategoTerm key_length = null;
      IStrategoTerm table_name = null;
      IStrategoTerm second_col = null;
      IStrategoTerm first_col = null;
      IStrategoTerm index_part_1 = null;
      IStrategoTerm index_part_2 = null;
      IStrategoTerm index_part_3 = null;
      IStrategoTerm key_part = null;
      IStrategoTerm annos = null;
      IStrategoTerm table_def = null;
      IStrategoTerm att_term = null;
      att = s_current_term;
      // The second alternative needs a Name first field and a DeclType(Name(d)) second field;
      // other shapes fail outright.
      IStrategoTerm name_term = s_current_term.getSubterm(0);
      if(name_term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name_term).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      att_name = name_term.getSubterm(0);
      IStrategoTerm decl_type = s_current_term.getSubterm(1);
      if(decl_type.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)decl_type).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm decl_name = decl_type.getSubterm(0);
      if(decl_name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)decl_name).getConstructor())
      {
         context.popOnFailure();
         return null;
      }
      decl_type_name = decl_name.getSubterm(0);
      annos = s_current_term.getSubterm(2);
      att_term = s_current_term;
      // The length is read again because the first alternative's value lives only inside its own
      // block.
      s_current_term = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const116);
      if(s_current_term == null)
      {
         context.popOnFailure();
         return null;
      }
      length = s_current_term;
      // length_accepted succeeds if the converted length is greater than const2, or else equal to
      // const111; any other value, or a length make_int_0_0 cannot convert, fails the strategy.
      s_current_term = make_int_0_0.instance.invoke(context, length);
      length_accepted:
      {
         if(s_current_term != null)
         {
            s_current_term = termFactory.makeTuple(new IStrategoTerm[]{s_current_term, editor_2.const2});
            s_current_term = gt_0_0.instance.invoke(context, s_current_term);
            if(s_current_term != null)
               break length_accepted;
         }
         // The conversion is repeated because a failed gt_0_0 leaves s_current_term null.
         s_current_term = make_int_0_0.instance.invoke(context, length);
         if(s_current_term == null)
         {
            context.popOnFailure();
            return null;
         }
         s_current_term = termFactory.makeTuple(new IStrategoTerm[]{s_current_term, editor_2.const111});
         s_current_term = eq_0_0.instance.invoke(context, s_current_term);
         if(s_current_term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      s_current_term = att_term;
      // From here on, any failing step breaks out to report_failure.
      IStrategoTerm s_current = s_current_term;
      // table$Name_0_2 and type$Name_0_0 are both required; without a table or type name no
      // definition is built.
      s_current_term = table$Name_0_2.instance.invoke(context, att, model, cur_type);
      table_built:
      {
         report_failure:
         {
            if(s_current_term != null)
            {
               table_name = s_current_term;
               s_current_term = type$Name_0_0.instance.invoke(context, cur_type);
               if(s_current_term != null)
               {
                  type_name = s_current_term;
                  // ann_value is read from the attribute term under const231 and is used in the
                  // annotated column names and in the index name.
                  s_current_term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const231);
                  if(s_current_term != null)
                  {
                     ann_value = s_current_term;
                     s_current_term = annos;
                     IStrategoTerm before_ann = s_current_term;
                     // Column names are chosen in three cases: a const198 annotation, or a
                     // const168 annotation together with has$Inverse_0_1 succeeding, gives names
                     // based on ann_value and the declared type name; in every other case both
                     // names are built from const89 and constCons30 around type_name and att_name.
                     s_current_term = get$Att$Ann_0_1.instance.invoke(context, before_ann, editor_2.const198);
                     columns_chosen:
                     {
                        if(s_current_term == null)
                        {
                           s_current_term = before_ann;
                           s_current_term = get$Att$Ann_0_1.instance.invoke(context, s_current_term, editor_2.const168);
                           // Reached only without const198; a missing const168 annotation and a
                           // failing has$Inverse_0_1 both lead to the default names.
                           if(s_current_term == null || (s_current_term = has$Inverse_0_1.instance.invoke(context, att, model)) == null)
                           {
                              // Default names: first_col joins const89, type_name and the
                              // constCons30 strings; second_col is the same with att_name in place
                              // of type_name.
                              s_current_term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(type_name, (IStrategoList)editor_2.constCons30));
                              s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                              if(s_current_term == null)
                                 break report_failure;
                              first_col = s_current_term;
                              s_current_term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(att_name, (IStrategoList)editor_2.constCons30));
                              s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                              if(s_current_term == null)
                                 break report_failure;
                              second_col = s_current_term;
                              break columns_chosen;
                           }
                        }
                        // Annotated names: first_col is ann_value followed by the constCons57
                        // strings, and second_col is the declared type name followed by the
                        // constCons58 strings.
                        s_current_term = termFactory.makeListCons(ann_value, (IStrategoList)editor_2.constCons57);
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        first_col = s_current_term;
                        s_current_term = termFactory.makeListCons(decl_type_name, (IStrategoList)editor_2.constCons58);
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        second_col = s_current_term;
                     }
                     s_current_term = att;
                     IStrategoTerm before_length = s_current_term;
                     // A const227 annotation value on the attribute is wrapped between const47 and
                     // the constCons17 strings; the type-based fallback below is also taken when
                     // that join fails.
                     s_current_term = get$Att$Ann$Value_0_1.instance.invoke(context, before_length, editor_2.const227);
                     key_length_found:
                     {
                        if(s_current_term != null)
                        {
                           s_current_term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(s_current_term, (IStrategoList)editor_2.constCons17));
                           s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                           if(s_current_term != null)
                              break key_length_found;
                        }
                        // no explicit length annotation: derive the key length from the attribute type
                        s_current_term = att$Type_0_0.instance.invoke(context, before_length);
                        // Without an attribute type or a suitable length the table cannot be built
                        // and the failure is reported.
                        if(s_current_term == null)
                           break report_failure;
                        s_current_term = suitable$Key$Length$Braced_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                     }
                     key_length = s_current_term;
                     // Without a const168 annotation the three index parts are all const4; with it
                     // they are built from index_name, which joins ann_value, att_name and the
                     // constCons59 strings.
                     s_current_term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const168);
                     if(s_current_term == null)
                     {
                        index_part_1 = editor_2.const4;
                        index_part_2 = editor_2.const4;
                        s_current_term = editor_2.const4;
                        index_part_3 = editor_2.const4;
                     }
                     else
                     {
                        s_current_term = termFactory.makeListCons(ann_value, termFactory.makeListCons(att_name, (IStrategoList)editor_2.constCons59));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        index_name = s_current_term;
                        s_current_term = termFactory.makeListCons(editor_2.const236, termFactory.makeListCons(index_name, (IStrategoList)editor_2.constCons60));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        index_part_1 = s_current_term;
                        s_current_term = termFactory.makeListCons(editor_2.const239, termFactory.makeListCons(first_col, termFactory.makeListCons(editor_2.const238, termFactory.makeListCons(index_name, (IStrategoList)editor_2.constCons61))));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        index_part_2 = s_current_term;
                        // index_part_3 repeats att_name, first_col and key_length and names
                        // index_name; it is used only when a const227 annotation is present in
                        // annos.
                        s_current_term = termFactory.makeListCons(editor_2.const242, termFactory.makeListCons(att_name, termFactory.makeListCons(editor_2.const241, termFactory.makeListCons(first_col, termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(key_length, termFactory.makeListCons(editor_2.const240, termFactory.makeListCons(index_name, (IStrategoList)editor_2.constCons61))))))));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term == null)
                           break report_failure;
                        index_part_3 = s_current_term;
                     }
                     // key_part is always built, but it reaches the table text only together with
                     // index_part_3 below.
                     s_current_term = termFactory.makeListCons(editor_2.const243, termFactory.makeListCons(att_name, termFactory.makeListCons(editor_2.const241, termFactory.makeListCons(first_col, termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(key_length, (IStrategoList)editor_2.constCons17))))));
                     s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                     if(s_current_term != null)
                     {
                        key_part = s_current_term;
                        // With a const227 annotation in annos the trailing part is index_part_3
                        // followed by key_part; without it the trailing part is const4. For
                        // example, with const168 absent and const227 present, the trailing part is
                        // const4 followed by key_part.
                        s_current_term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const227);
                        if(s_current_term == null)
                        {
                           s_current_term = editor_2.const4;
                        }
                        else
                        {
                           s_current_term = termFactory.makeListCons(index_part_3, termFactory.makeListCons(key_part, (IStrategoList)editor_2.constNil0));
                           s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                           if(s_current_term == null)
                              break report_failure;
                        }
                        // The table text joins const248, table_name, const247, then first_col and
                        // second_col each preceded by const221 and followed by const246, then
                        // const245, first_col, const244, the two index parts, the trailing part
                        // and the constCons55 strings.
                        s_current_term = termFactory.makeListCons(editor_2.const248, termFactory.makeListCons(table_name, termFactory.makeListCons(editor_2.const247, termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(first_col, termFactory.makeListCons(editor_2.const246, termFactory.makeListCons(editor_2.const221, termFactory.makeListCons(second_col, termFactory.makeListCons(editor_2.const246, termFactory.makeListCons(editor_2.const245, termFactory.makeListCons(first_col, termFactory.makeListCons(editor_2.const244, termFactory.makeListCons(index_part_1, termFactory.makeListCons(index_part_2, termFactory.makeListCons(s_current_term, (IStrategoList)editor_2.constCons55)))))))))))))));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term != null)
                        {
                           table_def = s_current_term;
                           break table_built;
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
         // A failed report fails the call at once; a successful one still fails below because
         // table_def stays null.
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
      s_current_term = att_term;
      if(table_def == null)
      {
         context.popOnFailure();
         return null;
      }
      // The first half is const4 rather than a column, and the second half holds the single table
      // definition.
      s_current_term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const4, termFactory.makeListCons(table_def, (IStrategoList)editor_2.constNil0)});
      context.popOnSuccess();
      return s_current_term;
   } 
}
