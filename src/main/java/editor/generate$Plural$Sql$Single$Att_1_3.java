/*
 * Builds one SQL string for a plural attribute and hands it to sc, or fails. The current term must
 * be a constructor application with two arguments; its constructor is kept in cons and its first
 * argument in firstArg. att must be an Att application whose first subterm is Name(name), which
 * gives name and tt; a failed check is reported through report_failure with LogError.
 * atts$To$String turns the term, name and tt into strings, which are deduplicated and mapped by
 * DeclarationTupleStrategy using firstArg, cons and att. A non-empty result is joined and wrapped
 * with the table name from get$Table$Name; an empty one yields const4 without calling sc.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sc, IStrategoTerm t, IStrategoTerm refAtt, IStrategoTerm tn)
  {
    final ITermFactory factory = context.getFactory();
    // att is wrapped so that DeclarationTupleStrategy sees the same binding as this method.
    final TermReference att = new TermReference(refAtt);

// Every exit pops this frame: popOnSuccess on the two returns and popOnFailure at the end.
context.push("generatePluralSqlSingleAtt_1_3");
IStrategoTerm input = null;
IStrategoTerm name = null;
IStrategoTerm tt = null;
TermReference firstArg = new TermReference();
TermReference cons = new TermReference();
IStrategoTerm saved = null;
IStrategoTerm savedAfterCheck = null;
IStrategoTerm set = null;
saved = term;
IStrategoTerm beforeMatch = term;
input = term;
// The constructor is read from the original term before any matching, so cons is bound even when
// the arity check later fails.
IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// Breaking out of fail jumps straight to popOnFailure, breaking out of matched skips the arity
// report, and breaking out of mismatch runs that report.
fail:
{
matched:
{
mismatch:
{
if (cons.value == null) { cons.value = constructor; } else if (cons.value != constructor && !cons.value.match(constructor)) { break mismatch; }
IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// the term must have exactly two arguments
if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)(args)).isEmpty())
{
// firstArg starts empty, so this always binds it to the first argument, which
// DeclarationTupleStrategy reads later.
if (firstArg.value == null) { firstArg.value = ((IStrategoList)(args)).head(); } else if (firstArg.value != ((IStrategoList)(args)).head() && !firstArg.value.match(((IStrategoList)(args)).head())) { break mismatch; }
IStrategoTerm rest = ((IStrategoList)(args)).tail();
if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)(rest)).isEmpty())
{
IStrategoTerm rest2 = ((IStrategoList)(rest)).tail();
// For example, Foo(a, b) reaches this empty tail, while Foo(a) or Foo(a, b, c) falls through to
// the report.
if (rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)(rest2)).isEmpty())
{
break matched;
}
}
}
}
// The term is reset so that failed holds the unmatched input. Execution goes on at the saved term
// only if report_failure returns a term.
term = beforeMatch;
TermReference failed = new TermReference();
if (failed.value == null) { failed.value = term; } else if (failed.value != term && !failed.value.match(term)) { break fail; }
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { break fail; }
LogError reporter = new LogError();
reporter.failedTerm = failed;
term = report_failure_1_0.instance.invoke(context, term, reporter);
if (term == null) { break fail; }
}
// After a reported arity failure on a term with no arguments, firstArg is still null here.
term = saved;
savedAfterCheck = saved;
IStrategoTerm beforeAtt = term;
IStrategoTerm nameTerm;
// The second subterm of the Att becomes tt and the string inside Name becomes name.
if (att.value != null && (term = att.value).getTermType() == IStrategoTerm.APPL
    && editor_2._consAtt_3 == ((IStrategoAppl)(term)).getConstructor()
    && (nameTerm = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL
    && editor_2._consName_1 == ((IStrategoAppl)(nameTerm)).getConstructor())
{
name = nameTerm.getSubterm(0);
tt = term.getSubterm(1);
}
else
{
// If report_failure returns a term, execution continues with name and tt still null.
term = beforeAtt;
TermReference failedAtt = new TermReference();
if (failedAtt.value == null) { failedAtt.value = term; } else if (failedAtt.value != term && !failedAtt.value.match(term)) { break fail; }
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { break fail; }
LogError attReporter = new LogError();
attReporter.failedTerm = failedAtt;
term = report_failure_1_0.instance.invoke(context, term, attReporter);
if (term == null) { break fail; }
}
term = savedAfterCheck;
if (input != null)
{
term = atts$To$String_0_2.instance.invoke(context, input, name, tt);
if (term != null)
{
// make_set removes duplicate strings. reset$Index is called for its effect only, and its result is
// discarded.
term = make_set_0_0.instance.invoke(context, term);
if (term != null)
{
set = term;
term = reset$Index_0_0.instance.invoke(context, term);
if (term != null)
{
term = set;
DeclarationTupleStrategy mapper = new DeclarationTupleStrategy();
mapper.valueRef = firstArg;
mapper.typeRef = cons;
mapper.attRef = att;
// Each deduplicated string is mapped with firstArg, cons and att shared by reference. If any
// element fails, map fails, and so does this strategy.
term = map_1_0.instance.invoke(context, term, mapper);
if (term != null)
{
IStrategoTerm beforeEmpty = term;
IStrategoTerm mapped = null;
mapped = term;
// An empty list short-circuits here: const4 is returned and sc is never applied.
if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)(term)).isEmpty())
{
term = mapped;
term = editor_2.const4;
context.popOnSuccess();
return term;
}
term = beforeEmpty;
IStrategoTerm toSeparate = null;
IStrategoTerm tableName = null;
IStrategoTerm separated = null;
toSeparate = term;
// For [a, b, c] this gives [a, const24, b, const24, c], which is concatenated after the table name
// is found.
term = separate_by_0_1.instance.invoke(context, toSeparate, editor_2.const24);
if (term != null)
{
separated = term;
if (att.value != null)
{
// The table name depends on att and on the constructor bound to cons by the match above.
term = get$Table$Name_0_1.instance.invoke(context, att.value, cons.value);
if (term != null)
{
tableName = term;
term = separated;
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null)
{
// The pieces are concatenated in this order: const160, the table name, const53, const163, the
// joined entries, then the items of constCons28.
term = factory.makeListCons(editor_2.const160,factory.makeListCons(tableName,factory.makeListCons(editor_2.const53,factory.makeListCons(editor_2.const163,factory.makeListCons(term,(IStrategoList)editor_2.constCons28)))));
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null)
{
term = sc.invoke(context, term);
if (term != null)
{
context.popOnSuccess();
return term;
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
context.popOnFailure();
return null;
  }

}
