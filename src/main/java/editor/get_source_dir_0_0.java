/*
 * Builds a directory path from a pair. Each element is turned into a string and has a replacement
 * applied, the two strings are joined around editor_2.const195, and dirname takes the directory
 * part of the joined string. Any other input, or a failing step, makes the strategy fail, and an
 * element that cannot be turned into a string is first reported with the stack frame names.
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
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("get_source_dir_0_0");
    // Only a 2-tuple matches, and lists or tuples of other sizes go straight to the failure exit.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);

      // Convert the first element to a string, reporting failure if no conversion applies
      term = first;
      IStrategoTerm firstValue = term;
      // The conversion tries, in order, concatenating a list of strings, accepting a string as is,
      // converting an int and converting a real. Each attempt restarts from the unconverted value,
      // and the first success wins. For 3, the first two attempts fail and int_to_string yields
      // "3".
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = firstValue;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = firstValue;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = firstValue;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = firstValue;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                context.popOnFailure();
                return null;
              }
              // The head of the frame list is dropped before the rest is passed to the report
              // along with the unconverted value.
              IStrategoTerm frames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const407, firstValue);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      // Both replacements search for editor_2.const193, and the second element's replacement text
      // is editor_2.const194 instead.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const193);
      if(term != null)
      {
        // firstPart keeps the first string while term is reused to convert the second element.
        IStrategoTerm firstPart = term;

        // Convert the second element to a string, reporting failure if no conversion applies
        term = second;
        IStrategoTerm secondValue = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = secondValue;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = secondValue;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = secondValue;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = secondValue;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  context.popOnFailure();
                  return null;
                }
                IStrategoTerm frames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, frames, editor_2.const407, secondValue);
                if(term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const193, editor_2.const194);
        if(term != null)
        {
          // The list [firstPart, const195, second string] is concatenated into one string. With
          // parts "p" and "q", the result is "p", then const195, then "q".
          term = termFactory.makeListCons(firstPart, termFactory.makeListCons(editor_2.const195, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // The joined string gets an empty annotation list before dirname takes its directory
            // part, and that part is returned.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            term = dirname_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
