/*
 * Builds a file name and a schema string from a 5-tuple. Subterms 4 and 3 pass through
 * get_source_dir and then get_app, with the loaded properties, into m32schema_string. The file
 * name joins three parts with const195 between them: the directory of subterm 3, then the app root
 * and the app name of the schema. Each part goes through the same to-string fallback chain and a
 * string_replace. On success the result is the pair (fileName, concatenated schema); when any
 * build step fails, the input is reported with the frame names and the method then always fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class editor_wdl2schema_0_0 extends Strategy 
{ 
  public static editor_wdl2schema_0_0 instance = new editor_wdl2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();

    context.push("editor_wdl2schema_0_0");
    IStrategoTerm wdlSourceDir = null;
    IStrategoTerm schema = null;
    IStrategoTerm sourceDir = null;
    IStrategoTerm fileName = null;
    IStrategoTerm input = null;
    // Any term other than a 5-tuple fails at once.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
        sourceDir = term.getSubterm(3);
        wdlSourceDir = term.getSubterm(4);
        input = term;
        // Two nested labels: break done skips the report after a successful build, and break
        // failed jumps to it.
        done:
        {
          failed:
          {
            if((term = webdsl_load_properties_0_0.instance.invoke(context, input)) == null)
              break failed;
            IStrategoTerm properties = term;
            // The pair puts wdlSourceDir (subterm 4) before sourceDir (subterm 3).
            term = factory.makeTuple(wdlSourceDir, sourceDir);
            if((term = get_source_dir_0_0.instance.invoke(context, term)) == null)
              break failed;
            if((term = get_app_0_1.instance.invoke(context, term, properties)) == null)
              break failed;
            if((term = m32schema_string_0_0.instance.invoke(context, term)) == null)
              break failed;
            schema = term;

            // directory part
            if((term = dirname_0_0.instance.invoke(context, sourceDir)) == null)
              break failed;
            IStrategoTerm dirValue = term;
            // The first converter to succeed wins: a list of strings is joined, a string passes
            // through, and an int or real is turned into a string. If all four fail, the value is
            // reported with the frame names, and should report_failure succeed, its result goes on
            // to string_replace.
            if((term = concat_strings_0_0.instance.invoke(context, dirValue)) == null && (term = is_string_0_0.instance.invoke(context, dirValue)) == null && (term = int_to_string_0_0.instance.invoke(context, dirValue)) == null && (term = real_to_string_0_0.instance.invoke(context, dirValue)) == null)
              {
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", dirValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                // A missing or empty frame list fails the build, since its tail is needed below.
                if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList) frames).isEmpty())
                  break failed;
                // tail() drops the first frame name before reporting.
                if((term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const353, dirValue)) == null)
                  break failed;
              }
            // The directory part replaces const193 with const193, while the root and name parts
            // below map it to const342 and const343.
            if((term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const193)) == null)
              break failed;
            IStrategoTerm dirPart = term;

            // application root part
            if((term = webdsl_app_root_0_0.instance.invoke(context, schema)) == null)
              break failed;
            IStrategoTerm rootValue = term;
            if((term = concat_strings_0_0.instance.invoke(context, rootValue)) == null && (term = is_string_0_0.instance.invoke(context, rootValue)) == null && (term = int_to_string_0_0.instance.invoke(context, rootValue)) == null && (term = real_to_string_0_0.instance.invoke(context, rootValue)) == null)
              {
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", rootValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList) frames).isEmpty())
                  break failed;
                if((term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const353, rootValue)) == null)
                  break failed;
              }
            if((term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const342)) == null)
              break failed;
            IStrategoTerm rootPart = term;

            // application name part
            if((term = webdsl_app_name_0_0.instance.invoke(context, schema)) == null)
              break failed;
            IStrategoTerm nameValue = term;
            if((term = concat_strings_0_0.instance.invoke(context, nameValue)) == null && (term = is_string_0_0.instance.invoke(context, nameValue)) == null && (term = int_to_string_0_0.instance.invoke(context, nameValue)) == null && (term = real_to_string_0_0.instance.invoke(context, nameValue)) == null)
              {
                IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", nameValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList) frames).isEmpty())
                  break failed;
                if((term = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const353, nameValue)) == null)
                  break failed;
              }
            if((term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const343)) == null)
              break failed;

            // The list reads dirPart, const195, rootPart, const195, the name part, then the
            // constCons65 tail, and concat_strings joins it in that order.
            term = factory.makeListCons(dirPart, factory.makeListCons(editor_2.const195, factory.makeListCons(rootPart, factory.makeListCons(editor_2.const195, factory.makeListCons(term, (IStrategoList) editor_2.constCons65)))));
            if((term = concat_strings_0_0.instance.invoke(context, term)) == null)
              break failed;
            // Annotations are set to the empty list; fileName is only ever set here, right before
            // break done.
            term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
            fileName = term;
            break done;
          }
          // building the file name failed: report the failure with the current stack frames
          term = input;
          // A null frame list fails without any report.
          IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(frames == null)
            {
              context.popOnFailure();
              return null;
            }
          // Even a successful report ends in failure, because fileName is still null and the check
          // further down rejects it.
          if((term = report_with_failure_0_2.instance.invoke(context, input, editor_2.const355, frames)) == null)
            {
              context.popOnFailure();
              return null;
            }
        }
        term = input;
        // schema is set once the m32schema_string step succeeds; it is concatenated here, and the
        // pair is returned only when fileName was built too.
        if(schema != null)
          {
            if((term = concat_strings_0_0.instance.invoke(context, schema)) != null)
              {
                IStrategoTerm schemaString = term;
                if(fileName != null)
                  {
                    term = factory.makeTuple(fileName, schemaString);
                    context.popOnSuccess();
                    return term;
                  }
              }
          }
      }
    context.popOnFailure();
    return null;
  }
}
