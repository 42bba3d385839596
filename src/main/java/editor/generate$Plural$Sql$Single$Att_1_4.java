/*
 * Runs generate$Plural$Sql$Single$Att_1_3 on target instead of the current term, passing sc, t,
 * att and tn through, and returns its result, or null once this frame is popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy sc, IStrategoTerm target, IStrategoTerm t, IStrategoTerm att, IStrategoTerm tn)
  {

context.push("generatePluralSqlSingleAtt_1_4");
term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, target, sc, t, att, tn);
if (term == null) { context.popOnFailure(); return null; }
context.popOnSuccess();
return term;
  }

}
