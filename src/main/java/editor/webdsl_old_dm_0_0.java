/*
 * Loads the properties and opens the file they name in mode const404. It then reads one term from
 * the stream, closes the stream and desugars the contents with desugar$M3_0_0. Labels l1 and l2
 * route the failures. A failed load, a failed open, an uncovered read failure or a failed close
 * all reach the errf_0_1 call with the original input and const406.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm original = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm props = null;
    IStrategoTerm streamSaved = null;
    IStrategoTerm streamForError = null;
    IStrategoTerm streamRef = null;
    IStrategoTerm stream = null;
    IStrategoTerm contents = null;
    IStrategoTerm inputForError = null;
    // The original input is kept for two uses: the final error report, and restoring the term
    // after the labeled blocks.
    original = term;
												savedTerm = term;
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    l1:
    {
      l2:
      {
        if(term == null)
        break l2;
        props = term;
																							term = webdsl_open_old_dm_file_0_1.instance.invoke(context, props, editor_2.const404);
        if(term != null)
        {
          stream = term;
          streamRef = term;
          streamSaved = stream;
          term = read_from_stream_0_0.instance.invoke(context, streamSaved);
          if(term == null)
          {
            streamForError = streamSaved;
            // A read failure is reported against the stream. If errf succeeds, its result stands
            // in as the contents. If it fails, the stream is closed and the general error report runs.
            term = errf_0_1.instance.invoke(context, streamForError, editor_2.const405);
            if(term == null) { fclose_0_0.instance.invoke(context, streamRef); break l2; }
          }
          contents = term;
          term = fclose_0_0.instance.invoke(context, streamRef);
          // A successful close skips the general error report. A failed close falls through to
          // that report even though the contents are already set, so if errf_0_1 succeeds the
          // contents are still desugared.
          if(term != null) { break l1; }
        }
      }
      inputForError = savedTerm;
      term = errf_0_1.instance.invoke(context, inputForError, editor_2.const406); if(term == null) { context.popOnFailure(); return null; }
    }
    term = original;
    // The contents stay null when loading, opening or reading failed. Those paths end in failure
    // here, after the error report has run.
    if(contents != null)
    {
      term = desugar$M3_0_0.instance.invoke(context, contents); if(term == null) { context.popOnFailure(); return null; }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
