package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies s to each attribute attName(v) of an object T(id, [atts]); the other attributes stay.
 */
public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName)
  {
    context.push("onAtt_1_1");
    if(term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2)
    {
      TryMatchConstructor onNamed = new TryMatchConstructor();
      onNamed.constructorRef = new TermReference(attName);
      onNamed.strategy = s;
      IStrategoTerm atts = map_1_0.instance.invoke(context, term.getSubterm(1), onNamed);
      if(atts != null)
      {
        context.popOnSuccess();
        return context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), atts);
      }
    }
    context.popOnFailure();
    return null;
  }
}
