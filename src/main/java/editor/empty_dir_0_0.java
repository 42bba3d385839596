/*
 * Runs the same read, filter and map sequence up to twice: first with lifted882 as the mapped
 * strategy, then, if that attempt ends without returning, from scratch with lifted886. Each
 * attempt stores the directory in a new TermReference and hands it to the mapped strategy through
 * its pathRef field. A failed map is reported with the directory and editor_2.const196; when that
 * report succeeds the filtered listing is still returned. Any failure in the second attempt makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Reads a directory, filters its entries with lifted885 and applies lifted882 to each kept entry
 * with the directory bound. It returns the filtered listing, not the mapped results.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("empty_dir_0_0");
    IStrategoTerm input = term;
    IStrategoTerm entries = null;
    // A fresh reference starts empty, so the check below always binds it to the input and the
    // break firstAttempt branch cannot be taken.
    TermReference dir = new TermReference();
    IStrategoTerm current = null;
      
    firstAttempt: {
      if(dir.value == null)
        dir.value = term;
      else if (dir.value != term && !dir.value.match(term))
        break firstAttempt;
        
      current = term;
        
      if(dir.value != null)
      {
        // If readdir_0_0 or filter_1_0 fails, the rest of the block is skipped and the second
        // attempt starts over from the same input.
        term = readdir_0_0.instance.invoke(context, dir.value);
          
        if(term != null)
        {
          term = filter_1_0.instance.invoke(context, term, lifted885.instance);
            
          if(term != null)
          {
            entries = term;
            term = current;
            IStrategoTerm beforeMap = term;
            term = entries;
            // A new lifted882 is built for each call so that its pathRef points at this call's
            // directory binding.
            lifted882 removeEntry = new lifted882();
            removeEntry.pathRef = dir;
            term = map_1_0.instance.invoke(context, term, removeEntry);
            
            if(term != null)
            {
              term = entries;
              
              context.popOnSuccess();
              return term;
            }
            // After a map failure, the directory term, not the listing, is reported; a null frame
            // list or a failed report leaves the block and falls through to the second attempt.
            term = beforeMap;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              
            if(term != null)
            {
              IStrategoTerm frames = term;
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const196, frames);
                
              if(term != null)
              {
                term = entries;
                
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
      
    term = input;
    IStrategoTerm retryEntries = null;
    TermReference retryDir = new TermReference();
    IStrategoTerm retryCurrent = null;
      
    // retryDir is also new and empty, so this binds it to the input and the else branch cannot be
    // taken.
    if (retryDir.value == null) {
      retryDir.value = term;
    } else if (retryDir.value != term && !retryDir.value.match(term)) { 
      context.popOnFailure();
      return null;
    }
    retryCurrent = term;
    if (retryDir.value == null) { 
      context.popOnFailure();
      return null;
    }
      
    term = readdir_0_0.instance.invoke(context, retryDir.value);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
      
    term = filter_1_0.instance.invoke(context, term, lifted885.instance);
    if(term == null) { 
      context.popOnFailure();
      return null;
    }
      
    retryEntries = term;
    term = retryCurrent;
    IStrategoTerm beforeMap = term;
    term = retryEntries;
    // The second attempt maps with lifted886 instead of lifted882, passing retryDir the same way.
    lifted886 removeEntry = new lifted886();
    removeEntry.pathRef = retryDir;
    term = map_1_0.instance.invoke(context, term, removeEntry);
      
    if(term == null)
    {
      term = beforeMap;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(term == null) { 
        context.popOnFailure();
        return null;
      }
      
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const196, frames);
      
      if(term == null) { 
        context.popOnFailure();
        return null;
      }
      
      // Both outcomes return retryEntries, so the mapped list is never returned; for example,
      // three entries kept by lifted885 come back as those three entries whether the map succeeded
      // or its failure was reported.
      term = retryEntries;
    }
    else
      term = retryEntries;
    
    context.popOnSuccess();
    return term;
  }
}
