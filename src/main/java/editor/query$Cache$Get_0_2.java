/*
 * Looks up a cached query result. It derives a name from rule with type$Name_0_0, packs that name
 * with query and the input term into a triple, and hands the triple to $Query$Cache_0_0, whose
 * result is returned. When no name can be derived, the current stack-trace frame names are passed
 * with editor_2.const292 to report_with_failure_0_2. If the whole attempt yields nothing, it is
 * repeated once on the original input before the strategy fails. The frame pushed on context is
 * popped once on every exit, by popOnSuccess or popOnFailure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
 public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm query, IStrategoTerm rule)
 { 
  ITermFactory factory = context.getFactory();
  context.push("queryCacheGet_0_2");
  IStrategoTerm original = term; IStrategoTerm current = null; IStrategoTerm name = null; IStrategoTerm restore = null; 
  current = term; 
  restore = term; 
  IStrategoTerm beforeName = term; 
  term = type$Name_0_0.instance.invoke(context, rule); 
  firstPass:
  { 
   // A null from type$Name_0_0 means failure. The name then stays null, so the cache lookup below
   // is skipped even when the report returns a term.
   if(term == null)
   {
    term = beforeName; 
    IStrategoTerm reported = null; IStrategoTerm stacktrace = null; IStrategoTerm reportTarget = null; 
    reported = term; 
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
    if(term == null) break firstPass;
    stacktrace = term; 
    reportTarget = reported; 
    term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const292, stacktrace); 
    if(term == null) break firstPass;
   }
   else
   {
    name = term; 
   }
   term = restore; 
   if(name != null)
   { 
    // The key triple is (name, query, input term), built from the input captured before the name
    // lookup. For input t it is (name, query, t).
    term = factory.makeTuple(new IStrategoTerm[]{name, query, current}); 
    term = $Query$Cache_0_0.instance.invoke(context, term); 
    if(term != null) { context.popOnSuccess(); return term; }
   } 
  } 

  // second attempt on the original term
  term = original; 
  // Mirrors the first attempt, but every failure here pops the frame with popOnFailure and returns
  // null instead of falling through.
  IStrategoTerm retryCurrent = null; IStrategoTerm retryName = null; IStrategoTerm retryRestore = null; 
  retryCurrent = term; 
  retryRestore = term; 
  IStrategoTerm retryBeforeName = term; 
  term = type$Name_0_0.instance.invoke(context, rule); 
  if(term == null)
  {
   term = retryBeforeName; 
   IStrategoTerm reported = null; IStrategoTerm stacktrace = null; IStrategoTerm reportTarget = null; 
   reported = term; 
   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
   if(term == null) { context.popOnFailure(); return null; }
   stacktrace = term; 
   reportTarget = reported; 
   term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const292, stacktrace); 
   if(term == null) { context.popOnFailure(); return null; }
  }
  else
  {
   retryName = term; 
  }
  term = retryRestore; 
  if(retryName == null)
  { 
   context.popOnFailure(); return null; 
  } 
  term = factory.makeTuple(new IStrategoTerm[]{retryName, query, retryCurrent}); 
  term = $Query$Cache_0_0.instance.invoke(context, term); 
  if(term == null) { context.popOnFailure(); return null; }
  context.popOnSuccess(); return term; 
 } 
}
