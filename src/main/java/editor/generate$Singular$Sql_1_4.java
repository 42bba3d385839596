/*
 * Builds one SQL string for a singular declaration and hands it to sc. The current term must have
 * exactly two arguments: its constructor is used as tt and its first argument as name. Each
 * element of atts is mapped by AttToStringFallback. The results follow three items in a
 * comma-separated tuple: a value string from value$To$String on (name, DeclType(tt)), a
 * declaration string and const0. That tuple is put together with typeName and tn into the final
 * string. Unlike the plural builder, an arity mismatch fails at once without a report.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sc, IStrategoTerm t, IStrategoTerm atts, IStrategoTerm tn, IStrategoTerm typeName)
  {
    final ITermFactory factory = context.getFactory();

context.push("generateSingularSql_1_4");
TermReference subject = new TermReference();
IStrategoTerm name = null;
IStrategoTerm tt = null;
IStrategoTerm mapped = null;
IStrategoTerm tuple = null;
IStrategoTerm valueString = null;
IStrategoTerm mappedCopy = null;
IStrategoTerm declString = null;
IStrategoTerm mappedCopy2 = null;
// subject starts empty, so this check always binds the current term and never fails.
if (subject.value == null) { subject.value = term; } else if (subject.value != term && !subject.value.match(term)) {context.popOnFailure();return null;}
// The constructor of the current term serves as the declared type tt, both inside DeclType and in
// declString.
IStrategoTerm c = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
tt = c;
IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
// the term must have exactly two arguments
if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList)(args)).isEmpty())
{
name = ((IStrategoList)(args)).head();
IStrategoTerm rest = ((IStrategoList)(args)).tail();
if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)(rest)).isEmpty())
{
IStrategoTerm rest2 = ((IStrategoList)(rest)).tail();
// Failing any of these three list checks goes straight to popOnFailure, with no report.
if (rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)(rest2)).isEmpty())
{
term = atts;
AttToStringFallback mapper = new AttToStringFallback();
mapper.subject = subject;
// AttToStringFallback receives the current term through subject.
term = map_1_0.instance.invoke(context, term, mapper);
if (term != null)
{
mapped = term;
mappedCopy = term;
term = factory.makeTuple(new IStrategoTerm[]{name, factory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{tt})});
term = value$To$String_0_0.instance.invoke(context, term);
if (term != null)
{
valueString = term;
mappedCopy2 = mappedCopy;
term = factory.makeListCons(editor_2.const27,factory.makeListCons(tt,(IStrategoList)editor_2.constCons9));
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null)
{
declString = term;
term = mappedCopy2;
// checkListTail gives null when mapped is not a list, which ends in failure. Otherwise its
// elements form the tail, e.g. [valueString, declString, const0, m1, m2].
IStrategoList mappedList = Term.checkListTail(mapped);
if (mappedList != null)
{
term = factory.makeListCons(valueString,factory.makeListCons(declString,factory.makeListCons(editor_2.const0,mappedList)));
term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
if (term != null)
{
tuple = term;
// const89 is put in front of typeName, the same prefix generate$Sql$Per$Type puts in front of
// superName.
term = factory.makeListCons(editor_2.const89,factory.makeListCons(typeName,(IStrategoList)editor_2.constNil0));
term = concat_strings_0_0.instance.invoke(context, term);
if (term != null)
{
// The order is const160, the prefixed typeName, const53, tn, const159, the tuple, then the items
// of constCons13.
term = factory.makeListCons(editor_2.const160,factory.makeListCons(term,factory.makeListCons(editor_2.const53,factory.makeListCons(tn,factory.makeListCons(editor_2.const159,factory.makeListCons(tuple,(IStrategoList)editor_2.constCons13))))));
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
context.popOnFailure();
return null;
  }

}
