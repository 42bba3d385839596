/*
 * Takes a Type term whose second child is None and builds a new list from the definitions in its
 * third child. It keeps the elements that lifted922 accepts, maps lifted923 over them with prog
 * available, then maps lifted924 over the outcome, and that mapped list is the result. If the
 * filter or either map fails, the input is reported with the current stack frame names and the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm prog)
  {
    // The reference lets the lifted map strategy read prog through its n_374 field.
    TermReference progRef = new TermReference(prog);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm definitions = null;
    IStrategoTerm result = null;
    IStrategoTerm original = null;
    // Inputs that are not a Type application, or whose second child is not None, go straight to
    // the failure exit at the end and produce no report.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm superType = term.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)superType).getConstructor())
      {
        definitions = term.getSubterm(2);
        original = term;
        IStrategoTerm saved = term;
        // filter keeps only the definitions on which lifted922 succeeds, while each map after it
        // fails as a whole if its strategy fails on any single element.
        term = filter_1_0.instance.invoke(context, definitions, lifted922.instance);
        matched:
        {
          if(term != null)
          {
            // A new instance per call carries this call's prog reference.
            lifted923 keyStrategy = new lifted923();
            keyStrategy.n_374 = progRef;
            term = map_1_0.instance.invoke(context, term, keyStrategy);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted924.instance);
              if(term != null)
              {
                result = term;
                break matched;
              }
            }
          }
          // Report the failure together with the current stack frames
          term = saved;
          IStrategoTerm failed = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          // The frame names go in as the report's second term argument. Even if the report returns
          // a term, result is still null, so control reaches the failure exit below.
          term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const226, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        term = original;
        // result is set only when the filter and both maps succeeded.
        if(result != null)
        {
          term = result;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
