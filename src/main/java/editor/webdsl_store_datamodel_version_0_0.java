/*
 * Stores a data model beside the application. From a pair of a model term and a previous path, it
 * builds a path from the configured application root, makes sure that directory exists and opens
 * two streams there. The model, traversed top-down with lifted1140, is written as a term to the
 * first stream, and the previous path is written as text to the second; both streams are then
 * closed. A failure at any step closes the streams that are open and reports the failure with the
 * current stack frames. After a successful write, the result is the name that webdsl_old_dm_name
 * derives from the original pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
 
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_store_datamodel_version_0_0");
    IStrategoTerm stratx = null;
    IStrategoTerm term_prev_path = null;
    IStrategoTerm term_old_dm = null;
    IStrategoTerm term_old_dm_text = null;
    IStrategoTerm term_orig = null;
    // Only a two-element tuple is accepted; any other input fails at once with no report and no
    // files touched.
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      stratx = term.getSubterm(0);
      term_prev_path = term.getSubterm(1);
      // The whole tuple is kept so that the property loading, the failure report and the final
      // name lookup all see the original input.
      term_orig = term;
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // A break out of written skips the cleanup and goes straight to the name lookup; a break out
      // of failed, or a null at any step, runs the cleanup and report below.
      written:
      {
        failed:
        {
          if (term != null)
          {
            term = webdsl_app_root_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // turn the application root into a string, or report that there is none
              IStrategoTerm before_invoke = term;
              // The conversions are tried in order: a list of strings is concatenated, a string
              // passes as it is, then an integer and then a real are turned into text; each retry
              // starts again from before_invoke.
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term == null)
              {
                term = before_invoke;
                before_invoke = term;
                term = is_string_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  term = before_invoke;
                  before_invoke = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = before_invoke;
                    before_invoke = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = before_invoke;
                      IStrategoTerm app_root = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      // The frame list must be non-empty because its tail is what gets reported;
                      // with no frames the step fails outright.
                      if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
                        break failed;
                      IStrategoTerm frames = ((IStrategoList) term).tail();
                      // If the report yields a term, that term goes on to the replace step below
                      // in place of the root string.
                      term = report_failure_0_2.instance.invoke(context, frames, editor_2.const396, app_root);
                      if (term == null)
                        break failed;
                    }
                  }
                }
              }
              term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const193);
              if (term != null)
              {
                // The root string is put at the front of the list in constCons68 and the whole
                // list is concatenated, giving the path passed to ensure_dir_exists and to both
                // file openers.
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons68);
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // Annotations are replaced with an empty list so that a bare string reaches the
                  // directory and file calls.
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  term = ensure_dir_exists_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = webdsl_open_old_dm_file_0_1.instance.invoke(context, term, editor_2.const277);
                    if (term != null)
                    {
                      // Each stream handle is kept in a variable that the cleanup code checks, so
                      // a stream opened before a later step fails still gets closed.
                      term_old_dm = term;
                      term = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, term, editor_2.const277);
                      if (term != null)
                      {
                        term_old_dm_text = term;
                        // topdown applies lifted1140 to the model first and then to each of its
                        // subterms; the rewritten model is what gets written.
                        term = topdown_1_0.instance.invoke(context, stratx, lifted1140.instance);
                        if (term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{term_old_dm, term});
                          term = write_to_stream_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{term_prev_path, term_old_dm_text});
                            term = fputs_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              term = fclose_0_0.instance.invoke(context, term_old_dm);
                              if (term != null)
                              {
                                term = fclose_0_0.instance.invoke(context, term_old_dm_text);
                                if (term != null)
                                  break written;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // writing failed: close the streams still open, then report it with the current stack frames
        if (term_old_dm != null)
          fclose_0_0.instance.invoke(context, term_old_dm);
        if (term_old_dm_text != null)
          fclose_0_0.instance.invoke(context, term_old_dm_text);
        term = term_orig;
        IStrategoTerm failed_term = term;
        // The report is made for the original tuple with the full frame list; if either the frames
        // or the report cannot be obtained, the strategy fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        // If report_with_failure returns a term, control goes on to the name lookup just as it
        // does after a successful write.
        term = report_with_failure_0_2.instance.invoke(context, failed_term, editor_2.const398, frames);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = term_orig;
      // The returned value comes from webdsl_old_dm_name applied to the input tuple, not from any
      // of the write steps.
      term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
