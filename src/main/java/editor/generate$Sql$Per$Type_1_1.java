/*
 * Generates SQL for one entry of a pair (type, second) and passes it on through on$Type. type must
 * be Type(Name(n), None(), atts) or Type(Name(n), Name(s), atts); typeName becomes n and superName
 * becomes n or s. atts is split into singular and plural lists. The singular ones, mapped by
 * ColumnNameLookup against typeName, form a comma-separated column tuple behind three constants.
 * After a debug print of the type name, on$Type runs on second with a GenerateSingularAndPluralSql
 * strategy that shares sc and these bindings. Failed matches are reported through report_failure
 * with LogCritical.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  /**
   * t is only passed on to on$Type. sc is handed to GenerateSingularAndPluralSql instead of being
   * applied here.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sc, IStrategoTerm t)
  {
    final ITermFactory factory = context.getFactory();

context.push("generateSqlPerType_1_1");
IStrategoTerm atts = null;
// These references are shared with ColumnNameLookup and GenerateSingularAndPluralSql, so the
// bindings made below are visible to those strategies.
TermReference typeName = new TermReference();
IStrategoTerm columns = null;
TermReference singularAtts = new TermReference();
TermReference columnTuple = new TermReference();
TermReference second = new TermReference();
TermReference pluralAtts = new TermReference();
TermReference superName = new TermReference();
IStrategoTerm type = null;
IStrategoTerm savedType = null;
IStrategoTerm savedType2 = null;
IStrategoTerm savedType3 = null;
fail:
{
// Any input other than a two-element tuple skips straight to failure, without a report.
if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
{
type = term.getSubterm(0);
if (second.value == null) { second.value = term.getSubterm(1); } else if (second.value != term.getSubterm(1) && !second.value.match(term.getSubterm(1))) { break fail; }
term = type;
savedType = type;
IStrategoTerm beforeType = term;
IStrategoTerm beforeNoSuper = term;
typeMatched:
{
// Type(Name(n), None(), atts): the type is its own super type
noSuper:
{
if ((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL
    && editor_2._consType_3 == ((IStrategoAppl)(term)).getConstructor())
{
IStrategoTerm nameTerm = term.getSubterm(0);
if (nameTerm.getTermType() == IStrategoTerm.APPL
    && editor_2._consName_1 == ((IStrategoAppl)(nameTerm)).getConstructor())
{
if (typeName.value == null) { typeName.value = nameTerm.getSubterm(0); } else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0))) { break noSuper; }
IStrategoTerm superTerm = term.getSubterm(1);
if (superTerm.getTermType() == IStrategoTerm.APPL
    && editor_2._consNone_0 == ((IStrategoAppl)(superTerm)).getConstructor())
{
atts = term.getSubterm(2);
// typeName is always bound by the name match above at this point.
if (typeName.value != null)
{
term = typeName.value;
// For Type(Name("Car"), None(), atts), both typeName and superName become "Car".
if (superName.value == null)
{
superName.value = term;
break typeMatched;
}
if (superName.value == term || superName.value.match(term))
{
break typeMatched;
}
}
}
}
}
}
// A typeName bound in noSuper is not undone. withSuper reads the same subterm, so its typeName match
// still succeeds.
term = beforeNoSuper;
// Type(Name(n), Name(s), atts)
withSuper:
{
if ((term == type || type.match(term)) && term.getTermType() == IStrategoTerm.APPL
    && editor_2._consType_3 == ((IStrategoAppl)(term)).getConstructor())
{
IStrategoTerm nameTerm = term.getSubterm(0);
if (nameTerm.getTermType() == IStrategoTerm.APPL
    && editor_2._consName_1 == ((IStrategoAppl)(nameTerm)).getConstructor())
{
if (typeName.value == null) { typeName.value = nameTerm.getSubterm(0); } else if (typeName.value != nameTerm.getSubterm(0) && !typeName.value.match(nameTerm.getSubterm(0))) { break withSuper; }
IStrategoTerm superTerm = term.getSubterm(1);
if (superTerm.getTermType() == IStrategoTerm.APPL
    && editor_2._consName_1 == ((IStrategoAppl)(superTerm)).getConstructor())
{
// For Type(Name("Car"), Name("Vehicle"), atts), typeName is "Car" and superName is "Vehicle".
if (superName.value == null) { superName.value = superTerm.getSubterm(0); } else if (superName.value != superTerm.getSubterm(0) && !superName.value.match(superTerm.getSubterm(0))) { break withSuper; }
atts = term.getSubterm(2);
break typeMatched;
}
}
}
}
// This is reached only when neither shape matched. atts stays null, so if report_failure returns a
// term, the attribute step below fails into its own report.
term = beforeType;
TermReference failedType = new TermReference();
if (failedType.value == null) { failedType.value = term; } else if (failedType.value != term && !failedType.value.match(term)) { break fail; }
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { break fail; }
LogCritical typeReporter = new LogCritical();
typeReporter.failedTerm = failedType;
term = report_failure_1_0.instance.invoke(context, term, typeReporter);
if (term == null) { break fail; }
}
term = savedType;
savedType2 = savedType;
IStrategoTerm beforeAtts = term;
attsDone:
{
attsFail:
{
if (atts != null)
{
// Attributes kept by KeepNonPluralAtt count as singular, and those passing is$Plural$Att count as plural.
// Both filters run over the full atts list.
term = filter_1_0.instance.invoke(context, atts, KeepNonPluralAtt.instance);
if (term != null)
{
if (singularAtts.value == null) { singularAtts.value = term; } else if (singularAtts.value != term && !singularAtts.value.match(term)) { break attsFail; }
if (atts != null)
{
term = filter_1_0.instance.invoke(context, atts, is$Plural$Att_0_0.instance);
if (term != null)
{
if (pluralAtts.value == null) { pluralAtts.value = term; } else if (pluralAtts.value != term && !pluralAtts.value.match(term)) { break attsFail; }
if (singularAtts.value != null)
{
term = singularAtts.value;
ColumnNameLookup mapper = new ColumnNameLookup();
mapper.columnArg = typeName;
// ColumnNameLookup receives typeName, not superName, as columnArg.
term = map_1_0.instance.invoke(context, term, mapper);
if (term != null)
{
columns = term;
IStrategoList columnList = Term.checkListTail(columns);
if (columnList != null)
{
// For example, columns [c1, c2] give [const45, const86, const87, c1, c2] before
// make$Comma$Separated$Tuple.
term = factory.makeListCons(editor_2.const45,factory.makeListCons(editor_2.const86,factory.makeListCons(editor_2.const87,columnList)));
term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
if (term != null)
{
// columnTuple starts empty, so the first branch always binds the tuple and leaves the block.
if (columnTuple.value == null)
{
columnTuple.value = term;
break attsDone;
}
if (columnTuple.value == term || columnTuple.value.match(term))
{
break attsDone;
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
// Any failure in filtering, mapping or building the tuple lands here, and the type term, not atts,
// is what gets reported.
term = beforeAtts;
TermReference failedAtts = new TermReference();
if (failedAtts.value == null) { failedAtts.value = term; } else if (failedAtts.value != term && !failedAtts.value.match(term)) { break fail; }
term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
if (term == null) { break fail; }
LogCritical attsReporter = new LogCritical();
attsReporter.failedTerm = failedAtts;
term = report_failure_1_0.instance.invoke(context, term, attsReporter);
if (term == null) { break fail; }
}
term = savedType2;
savedType3 = savedType2;
// The type name is only used for debug output. The term is then restored to the type.
term = type$Name_0_0.instance.invoke(context, term);
if (term != null)
{
term = debug_1_0.instance.invoke(context, term, lifted821.instance);
if (term != null)
{
term = savedType3;
// superName is bound only when a type shape matched, so after a reported type failure this test
// fails.
if ((term == type || type.match(term)) && superName.value != null)
{
term = factory.makeListCons(editor_2.const89,factory.makeListCons(superName.value,(IStrategoList)editor_2.constNil0));
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null && second.value != null)
{
term = second.value;
GenerateSingularAndPluralSql generator = new GenerateSingularAndPluralSql();
generator.strategy = sc;
generator.singularAtts = singularAtts;
generator.columnTuple = columnTuple;
generator.commonArg = second;
generator.pluralAtts = pluralAtts;
generator.superName = superName;
// on$Type runs over second with the generator as its first strategy and _Fail as its second, plus
// type and t. Its result is what this strategy returns.
term = on$Type_2_2.instance.invoke(context, term, generator, _Fail.instance, type, t);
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
context.popOnFailure();
return null;
  }

}
