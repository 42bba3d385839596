/*
 * Maps a type term to the type text used in a column definition. PrimType terms are dispatched on
 * their name: String and Text build their text from a collation found by m3$Collation2schema_0_0,
 * String also from a maximum length; Email, Secret, URL and WikiText are mapped by calling this
 * strategy again on a fixed PrimType constant; Bool, DateTime, Date, Int and Image return a fixed
 * constant. Any DeclType term yields const262, and any other term, including a PrimType whose name
 * is not listed or whose String or Text case failed, makes the call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class m3$Type2schema_0_2 extends Strategy 
{ 
   public static m3$Type2schema_0_2 instance = new m3$Type2schema_0_2(); 

   /**
    * cur_attr is read for the length and collation annotations; model is only passed on to the
    * recursive calls.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm cur_attr) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("m3Type2schema_0_2");
      IStrategoTerm s_current_term = term;
      // c_1 is null for any non-application, so such a term matches no case and fails at the
      // DeclType check.
      IStrategoConstructor c_1 = s_current_term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)s_current_term).getConstructor() : null;
      // Each case that produces a result breaks out of this block; a case that does not match or
      // fails restores the original term and the next case is tried.
      column_type_found:
      {
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm max_length = null;
            IStrategoTerm collation = null;
            IStrategoTerm type_term = null;
            IStrategoTerm length_string = null;
            // s_0 must be Name(s) with a string s; a PrimType with any other subterm shape matches
            // no case.
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            string_failed:
            {
               if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
               {
                  IStrategoTerm s_1 = s_0.getSubterm(0);
                  // Names are compared exactly and case-sensitively with String.equals, so a name
                  // outside the listed ones matches no case.
                  if(s_1.getTermType() == IStrategoTerm.STRING && "String".equals(((IStrategoString)s_1).stringValue()))
                  {
                     // type_term keeps the PrimType term so it can be restored after the
                     // annotation and collation calls.
                     type_term = s_current_term;
                     IStrategoTerm s_current = s_current_term;
                     // length from the annotations, or the default one
                     s_current_term = get$Att$Ann$Value_0_1.instance.invoke(context, cur_attr, editor_2.const249);
                     if(s_current_term == null)
                     {
                        s_current_term = editor_2.const250;
                     }
                     max_length = s_current_term;
                     // The collation comes from the same attribute annotations; a missing one is
                     // reported with const251 rather than const214.
                     s_current_term = m3$Collation2schema_0_0.instance.invoke(context, cur_attr);
                     if(s_current_term == null)
                     {
                        // report the failure together with the current stack frames
                        s_current_term = s_current;
                        IStrategoTerm failed_term = s_current_term;
                        s_current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_current_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // Whether or not the report succeeds, collation stays null, so no String
                        // result is built and the later cases, none of which match String, leave
                        // the call to fail.
                        if(s_current_term == null)
                           break string_failed;
                        IStrategoTerm frames = s_current_term;
                        s_current_term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const251, frames);
                        if(s_current_term == null)
                           break string_failed;
                     }
                     else
                     {
                        collation = s_current_term;
                     }
                     s_current_term = type_term;
                     if(max_length != null)
                     {
                        // try_1_0 keeps max_length unchanged when int_to_string_0_0 fails on it,
                        // so a value it cannot convert is passed on as it is.
                        s_current_term = try_1_0.instance.invoke(context, max_length, int_to_string_0_0.instance);
                        if(s_current_term != null)
                        {
                           length_string = s_current_term;
                           s_current_term = type_term;
                           if(collation != null)
                           {
                              // The String column type joins const254, the length, const253, the
                              // collation and the constCons62 strings.
                              s_current_term = termFactory.makeListCons(editor_2.const254, termFactory.makeListCons(length_string, termFactory.makeListCons(editor_2.const253, termFactory.makeListCons(collation, (IStrategoList)editor_2.constCons62))));
                              s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                              // If the join fails, this case falls through just like a failed
                              // collation.
                              if(s_current_term != null)
                                 break column_type_found;
                           }
                        }
                     }
                  }
               }
            }
            // Restore the type term, since the String attempt may have left s_current_term on an
            // annotation value or a report result.
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Email".equals(((IStrategoString)s_1).stringValue()))
               {
                  // Email is mapped by recursing on constPrimType2 with the same model and
                  // attribute, so it gets the result that type would get; a failing recursive call
                  // falls through to the remaining cases.
                  s_current_term = invoke(context, editor_2.constPrimType2, model, cur_attr);
                  if(s_current_term != null)
                     break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Secret".equals(((IStrategoString)s_1).stringValue()))
               {
                  // Secret is handled the same way as Email.
                  s_current_term = invoke(context, editor_2.constPrimType2, model, cur_attr);
                  if(s_current_term != null)
                     break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "URL".equals(((IStrategoString)s_1).stringValue()))
               {
                  // URL follows Email and Secret.
                  s_current_term = invoke(context, editor_2.constPrimType2, model, cur_attr);
                  if(s_current_term != null)
                     break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Bool".equals(((IStrategoString)s_1).stringValue()))
               {
                  // Bool, DateTime, Date, Int and Image read no annotations and each map to a
                  // single constant.
                  s_current_term = editor_2.const255;
                  break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm collation = null;
            IStrategoTerm type_term = null;
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            text_failed:
            {
               if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
               {
                  IStrategoTerm s_1 = s_0.getSubterm(0);
                  if(s_1.getTermType() == IStrategoTerm.STRING && "Text".equals(((IStrategoString)s_1).stringValue()))
                  {
                     type_term = s_current_term;
                     IStrategoTerm s_current = s_current_term;
                     // Text reads only the collation; no length is looked up for it.
                     s_current_term = m3$Collation2schema_0_0.instance.invoke(context, cur_attr);
                     if(s_current_term == null)
                     {
                        // report the failure together with the current stack frames
                        s_current_term = s_current;
                        IStrategoTerm failed_term = s_current_term;
                        s_current_term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", s_current_term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(s_current_term == null)
                           break text_failed;
                        IStrategoTerm frames = s_current_term;
                        // As for String, a failed collation leaves this case without a result
                        // whether or not the report succeeds, and the call then fails.
                        s_current_term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const251, frames);
                        if(s_current_term == null)
                           break text_failed;
                     }
                     else
                     {
                        collation = s_current_term;
                     }
                     s_current_term = type_term;
                     if(collation != null)
                     {
                        // The Text column type is const256 followed by the collation.
                        s_current_term = termFactory.makeListCons(editor_2.const256, termFactory.makeListCons(collation, (IStrategoList)editor_2.constNil0));
                        s_current_term = concat_strings_0_0.instance.invoke(context, s_current_term);
                        if(s_current_term != null)
                           break column_type_found;
                     }
                  }
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "WikiText".equals(((IStrategoString)s_1).stringValue()))
               {
                  // WikiText recurses on constPrimType3 instead of constPrimType2.
                  s_current_term = invoke(context, editor_2.constPrimType3, model, cur_attr);
                  if(s_current_term != null)
                     break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "DateTime".equals(((IStrategoString)s_1).stringValue()))
               {
                  s_current_term = editor_2.const258;
                  break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Date".equals(((IStrategoString)s_1).stringValue()))
               {
                  // Date is checked after DateTime, but names are compared exactly, so the order
                  // does not change which case matches.
                  s_current_term = editor_2.const259;
                  break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Int".equals(((IStrategoString)s_1).stringValue()))
               {
                  s_current_term = editor_2.const260;
                  break column_type_found;
               }
            }
            s_current_term = term;
         }
         if(c_1 == editor_2._consPrimType_1)
         {
            IStrategoTerm s_0 = s_current_term.getSubterm(0);
            if(s_0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s_0).getConstructor())
            {
               IStrategoTerm s_1 = s_0.getSubterm(0);
               if(s_1.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString)s_1).stringValue()))
               {
                  s_current_term = editor_2.const261;
                  break column_type_found;
               }
            }
            s_current_term = term;
         }
         // Reached when no PrimType case gave a result; only a DeclType term gets past this check.
         if(c_1 != editor_2._consDeclType_1)
         {
            context.popOnFailure();
            return null;
         }
         // Every declared type gets the same column type, whatever its name, and no annotation is
         // read for it.
         s_current_term = editor_2.const262;
      }
      // Every result, constant or built, leaves through this single success exit.
      context.popOnSuccess();
      return s_current_term;
   } 
}
