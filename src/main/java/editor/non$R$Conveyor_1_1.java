/*
 * Runs the caller's strategy l_434 with its term argument inside a dr_scope call, using
 * editor_2.const325 as the scope argument. It returns the scoped result, or null on failure, and
 * balances the pushed context frame either way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy l_434, IStrategoTerm ref_e_434)
  {
    // The term argument is wrapped so the lifted1022 closure can read it by reference, and f_434
    // starts empty for that closure to share.
    TermReference e_434 = new TermReference(ref_e_434);
    context.push("nonRConveyor_1_1");
    TermReference f_434 = new TermReference();
    IStrategoTerm m_434 = null;
    IStrategoTerm n_434 = null;
    n_434 = term;
    m_434 = editor_2.const325;
    term = n_434;
    lifted1022 lifted10220 = new lifted1022();
    lifted10220.l_434 = l_434;
    lifted10220.e_434 = e_434;
    lifted10220.f_434 = f_434;
    term = dr_scope_1_1.instance.invoke(context, term, lifted10220, m_434);
    // A null from dr_scope means the scoped strategy failed, so the frame pushed above is popped
    // as a failure before reporting it.
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
