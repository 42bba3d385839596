package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Maps GenerateSqlSingleAtt over atts. sc, the current term and both term arguments are shared with the
 * mapper, and the result is the mapped list.
 */
public class generate$Plural$Sql_1_3 extends Strategy
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sc, IStrategoTerm ref_t, IStrategoTerm atts, IStrategoTerm ref_tn)
  {
    final TermReference t = new TermReference(ref_t);
    final TermReference tn = new TermReference(ref_tn);

context.push("generatePluralSql_1_3");
TermReference subject = new TermReference();
// subject is fresh, so this always binds the current term and never fails.
if (subject.value == null) { subject.value = term; } else if (subject.value != term && !subject.value.match(term)) {context.popOnFailure();return null;}
term = atts;
GenerateSqlSingleAtt mapper = new GenerateSqlSingleAtt();
mapper.strategy = sc;
mapper.target = subject;
mapper.t = t;
mapper.tn = tn;
term = map_1_0.instance.invoke(context, term, mapper);
if (term != null)
{
context.popOnSuccess();
return term;
}
context.popOnFailure();
return null;
  }

}
