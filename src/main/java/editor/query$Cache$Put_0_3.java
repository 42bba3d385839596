/*
 * Stores a dynamic rule for a query cache entry. It derives a name from rule with type$Name_0_0,
 * builds the value tuple (name, x, y) annotated with editor_2.constCons29 and the key pair
 * (editor_2.const290, input term), and passes them with editor_2.const289 to dr_set_rule_0_3. On
 * success the input term itself is returned. If naming or storing fails, the stack-trace frame
 * names go to report_failure_1_0 with a LogCritical reporter that holds the input term, and a
 * report that returns also yields the input term. If nothing succeeds, the whole sequence is
 * repeated once on the original input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
 public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

 public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x, IStrategoTerm y, IStrategoTerm rule)
 { 
  ITermFactory factory = context.getFactory();
  context.push("queryCachePut_0_3");
  IStrategoTerm original = term; IStrategoTerm name = null; IStrategoTerm key = null; IStrategoTerm result = null; 
  result = term; 
  IStrategoTerm beforeName = term; 
  IStrategoTerm nameCopy = null; IStrategoTerm table = null; IStrategoTerm value = null; IStrategoTerm ruleName = null; IStrategoTerm ruleKey = null; IStrategoTerm ruleTarget = null; 
  key = term; 
  // A failure here skips the store and goes straight to the failure report.
  term = type$Name_0_0.instance.invoke(context, rule); 
  if(term != null)
  { 
   name = term; 
   nameCopy = term; 
   ruleName = term; 
   table = editor_2.const289; 
   ruleKey = ruleName; 
   // The annotation list is taken from editor_2.constCons29 after Term.checkListAnnos.
   term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{name, x, y}), Term.checkListAnnos(factory, editor_2.constCons29)); 
   value = term; 
   ruleTarget = ruleKey; 
   term = factory.makeTuple(new IStrategoTerm[]{editor_2.const290, key}); 
   // dr_set_rule_0_3 receives the name as its current term. A null result means the rule was not
   // set, and control falls through to the report.
   term = dr_set_rule_0_3.instance.invoke(context, ruleTarget, table, value, term); 
   if(term != null)
   { 
    term = nameCopy; 
    // The returned term is the unchanged input, not the result of dr_set_rule_0_3. The earlier
    // assignment of nameCopy is overwritten.
    term = result; 
    context.popOnSuccess(); return term; 
   } 
  } 
  // Reporting starts from the input term as it was before the name lookup.
  term = beforeName; 
  // A new TermReference holds no value, so the first branch binds the term. It reaches the
  // reporter LogCritical through failedTerm.
  TermReference failedTerm = new TermReference();
  reportFailure:
  { 
   if(failedTerm.value == null)
   { 
    failedTerm.value = term; 
   } 
   else if(failedTerm.value != term && !failedTerm.value.match(term))
   { 
    break reportFailure;
   } 
   term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
   if(term != null)
   { 
    LogCritical reporter = new LogCritical();
    reporter.failedTerm = failedTerm; 
    term = report_failure_1_0.instance.invoke(context, term, reporter); 
    if(term != null)
    { 
     term = result; 
     context.popOnSuccess(); return term; 
    } 
   } 
  } 

  // second attempt on the original term
  term = original; 
  IStrategoTerm retryName = null; IStrategoTerm retryKey = null; IStrategoTerm retryResult = null; 
  retryResult = term; 
  IStrategoTerm retryBeforeName = term; 
  IStrategoTerm retryNameCopy = null; IStrategoTerm retryTable = null; IStrategoTerm retryValue = null; IStrategoTerm retryRuleName = null; IStrategoTerm retryRuleKey = null; IStrategoTerm retryRuleTarget = null; 
  retryKey = term; 
  term = type$Name_0_0.instance.invoke(context, rule); 
  if(term != null)
  { 
   retryName = term; 
   retryNameCopy = term; 
   retryRuleName = term; 
   retryTable = editor_2.const289; 
   retryRuleKey = retryRuleName; 
   term = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{retryName, x, y}), Term.checkListAnnos(factory, editor_2.constCons29)); 
   retryValue = term; 
   retryRuleTarget = retryRuleKey; 
   term = factory.makeTuple(new IStrategoTerm[]{editor_2.const290, retryKey}); 
   term = dr_set_rule_0_3.instance.invoke(context, retryRuleTarget, retryTable, retryValue, term); 
   if(term != null)
   { 
    term = retryNameCopy; 
    term = retryResult; 
    context.popOnSuccess(); return term; 
   } 
  } 
  // Same report as in the first attempt, but any failure now pops the frame and returns null.
  term = retryBeforeName; 
  TermReference retryFailedTerm = new TermReference();
  if(retryFailedTerm.value == null)
  { 
   retryFailedTerm.value = term; 
  } 
  else if(retryFailedTerm.value != term && !retryFailedTerm.value.match(term))
  { 
   context.popOnFailure(); return null; 
  } 
  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
  if(term == null) { context.popOnFailure(); return null; }
  LogCritical retryReporter = new LogCritical();
  retryReporter.failedTerm = retryFailedTerm; 
  term = report_failure_1_0.instance.invoke(context, term, retryReporter); 
  if(term == null) { context.popOnFailure(); return null; }
  term = retryResult; 
  context.popOnSuccess(); return term; 
 } 
}
