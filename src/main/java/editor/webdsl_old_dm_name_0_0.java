/*
 * Derives a file name from the application root. The root is turned into a string and passed
 * through string_replace_0_2. It is then placed before the elements of constCons69, and the whole
 * list is concatenated. The incoming term only reaches webdsl_app_root_0_0, which ignores it. Any
 * failure pops the trace frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_0_0 extends Strategy 
{ 
  public static webdsl_old_dm_name_0_0 instance = new webdsl_old_dm_name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("webdsl_old_dm_name_0_0");
    IStrategoTerm nameResult = null;
    IStrategoTerm from = null;
    IStrategoTerm nameSubject = null;
    term = webdsl_app_root_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm rootTerm = term;
      // Each conversion is tried on the root in turn. A list of strings is joined, so ["a","b"]
      // gives "ab". A string passes unchanged, an integer such as 42 becomes "42", and a real goes
      // through real_to_string.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = rootTerm;
        IStrategoTerm concatInput = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput;
          IStrategoTerm isStringInput = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput;
            IStrategoTerm intInput = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm frameNamesArg = null;
              failedTerm = term;
															// None of the conversions applied, so the stack
															// frame names are fetched to report the failure. An
															// empty or non-list result fails at once.
															term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { context.popOnFailure(); return null; }
              // tail drops the first frame name. The rest goes to report_failure_0_2 together with
              // const399 and the unconverted root.
              frameNames = ((IStrategoList)term).tail();
              frameNamesArg = frameNames;
																term = report_failure_0_2.instance.invoke(context, frameNamesArg, editor_2.const399, failedTerm); if(term == null) { context.popOnFailure(); return null; }
            }
          }
        }
      }
      nameResult = term;
      from = editor_2.const193;
      nameSubject = nameResult;
      term = string_replace_0_2.instance.invoke(context, nameSubject, from, editor_2.const193);
      if(term != null)
      {
        // The converted name is consed onto constCons69, so it comes first in the concatenated
        // string.
        term = termFactory.makeListCons(term, (IStrategoList) editor_2.constCons69);
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // The concatenated string gets its annotations from constNil0 before it is returned.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
