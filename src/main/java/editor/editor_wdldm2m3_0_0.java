/*
 * Derives a string from a five-element tuple whose elements 3 and 4 are a file path and a project
 * path, and returns it paired with an application term. The whole tuple goes to
 * webdsl_load_properties_0_0. The source directory found from (project path, file path) and those
 * properties feed get_app_0_1, and the resulting app yields a root and a name. The directory of
 * the file path, the app root and the app name are each coerced to a string, rewritten with
 * string_replace_0_2, and joined into one string. If any step fails, the strategy tries to report
 * the input tuple through report_with_failure_0_2 and then returns null.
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

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers run this strategy; the class has no fields besides this
   * one, so one instance serves every call.
   */
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // Pushes a frame named after the strategy; every return below pops it, and popOnSuccess is
    // used only on the path that returns the pair.
    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm projectPath = null;
    IStrategoTerm app = null;
    IStrategoTerm filePath = null;
    // result is assigned only just before break success, so on every other route it stays null and
    // the final check cannot pass.
    IStrategoTerm result = null;
    IStrategoTerm original = null;
      
    // Only a 5-tuple is accepted. Elements 3 and 4 are the file path and project
    // path; the other elements reach only webdsl_load_properties_0_0, which gets the whole tuple.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    { 
      filePath = term.getSubterm(3);
      projectPath = term.getSubterm(4);
      original = term;
      IStrategoTerm input = term;
      IStrategoTerm properties = null;
      IStrategoTerm dirString = null;
      IStrategoTerm rootString = null;
      // Properties are loaded first, from the entire tuple; if this yields null, the nested ifs
      // are all skipped and control reaches the failure report.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
        
      success: {
        failure: {
          if(term != null)
          {
            properties = term;
            // get_source_dir_0_0 receives the pair (project path, file path), and its result, not
            // the pair, becomes the subject of get_app_0_1, with the loaded properties passed as
            // the term argument.
            term = termFactory.makeTuple(new IStrategoTerm[]{projectPath, filePath});
            term = get_source_dir_0_0.instance.invoke(context, term);
              
            if(term != null)
            {
              term = get_app_0_1.instance.invoke(context, term, properties);
                
              if(term != null)
              {
                app = term;
                // The directory is taken from the file path, not from the project path or from the
                // source directory found above.
                term = dirname_0_0.instance.invoke(context, filePath);
                  
                if(term != null)
                {
                  IStrategoTerm dir = term;
                  // convert to a string, reporting a failure if that is not possible
                  term = concat_strings_0_0.instance.invoke(context, term);
                    
                  if(term == null)
                  {
                    term = dir;
                    term = is_string_0_0.instance.invoke(context, term);
                      
                    if(term == null)
                    {
                      term = dir;
                      term = int_to_string_0_0.instance.invoke(context, term);
                        
                      if(term == null)
                      {
                        term = dir;
                        term = real_to_string_0_0.instance.invoke(context, term);
                          
                        if(term == null)
                        {
                          term = dir;
                          // When no conversion applies, the stack frame names are fetched; a null,
                          // non-list or empty result jumps straight to the failure report,
                          // otherwise the first name is dropped and the rest go to
                          // report_failure_0_2 together with the offending term.
                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            
                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          {
                            break failure;
                          }
                            
                          IStrategoTerm frames = ((IStrategoList)term).tail();
                          term = report_failure_0_2.instance.invoke(context, frames, editor_2.const350, dir);
                            
                          if(term == null)
                          {
                            break failure;
                          }
                        }
                      }
                    }
                  }
                  // Whatever the coercion produced, either a converted string or a term returned
                  // by report_failure_0_2, is passed to string_replace_0_2 with const193 as both
                  // arguments.
                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const193);
                    
                  if(term != null)
                  {
                    dirString = term;
                    term = app;
                    // The root and the name are both derived from the term saved in app, so that
                    // term is reused as the subject twice.
                    term = webdsl_app_root_0_0.instance.invoke(context, term);
                      
                    if(term != null)
                    {
                      IStrategoTerm root = term;
                      term = concat_strings_0_0.instance.invoke(context, term);
                        
                      if(term == null)
                      {
                        term = root;
                        term = is_string_0_0.instance.invoke(context, term);
                          
                        if(term == null)
                        {
                          term = root;
                          term = int_to_string_0_0.instance.invoke(context, term);
                            
                          if(term == null)
                          {
                            term = root;
                            term = real_to_string_0_0.instance.invoke(context, term);
                              
                            if(term == null)
                            {
                              term = root;
                              // Same coercion as for the directory, now applied to the root; an
                              // empty frame list or a failed report again ends in the failure
                              // block.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                              {
                                break failure;
                              }
                                
                              IStrategoTerm frames = ((IStrategoList)term).tail();
                              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const350, root);
                                
                              if(term == null)
                              {
                                break failure;
                              }
                            }
                          }
                        }
                      }
                      // The root uses const342 as the second argument and the name below uses
                      // const343, while const193 is the first argument in all three rewrites.
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const342);
                        
                      if(term != null)
                      {
                        rootString = term;
                        term = app;
                        term = webdsl_app_name_0_0.instance.invoke(context, term);
                          
                        if(term != null)
                        {
                          IStrategoTerm name = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                            
                          if(term == null)
                          {
                            term = name;
                            term = is_string_0_0.instance.invoke(context, term);
                              
                            if(term == null)
                            {
                              term = name;
                              term = int_to_string_0_0.instance.invoke(context, term);
                                
                              if(term == null)
                              {
                                term = name;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                  
                                if(term == null)
                                {
                                  term = name;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  {
                                    break failure;
                                  }
                                    
                                  IStrategoTerm frames = ((IStrategoList)term).tail();
                                  term = report_failure_0_2.instance.invoke(context, frames, editor_2.const350, name);
                                    
                                  if(term == null)
                                  {
                                    break failure;
                                  }
                                }
                              }
                            }
                          }
                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const343);
                            
                          if(term != null)
                          {
                            // Builds the list [dirString, const195, rootString, const195,
                            // nameString] followed by the elements of constCons64; for parts "d",
                            // "r" and "n" the concatenation is "d", const195, "r", const195, "n"
                            // and then the strings in constCons64.
                            term = termFactory.makeListCons(dirString, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(rootString, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons64)))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                              
                            if(term != null)
                            {
                              // The joined string gets its annotations set from editor_2.constNil0
                              // before it is stored as result.
                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                              result = term;
                              break success;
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
        // Failure block, reached by break failure or by falling through when any call above
        // returned null; it reports the input tuple, not the partial term.
        term = input;
        IStrategoTerm failed = term;
        // Here the full frame-name list is passed without dropping its head, unlike the coercion
        // reports; a null list makes the strategy fail at once.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          
        if(term == null)
        { context.popOnFailure();
          return null;
        }
          
        IStrategoTerm frames = term;
        // Even when report_with_failure_0_2 returns a term, result is still null here, so
        // execution passes the check below and ends in the failure return.
        term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const352, frames);
          
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
      term = original;
      // On success the returned value is the 2-tuple (joined string, app); the input tuple put
      // back into term just above is never returned.
      if (result != null && app != null) { term = termFactory.makeTuple(new IStrategoTerm[]{result, app});
      
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for any input that is not a 5-tuple and after any failure, whether or not it was
    // reported.
    context.popOnFailure();
    return null;
  }
}
