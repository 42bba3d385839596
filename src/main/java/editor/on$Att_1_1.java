package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Applies s to each attribute attName(v) of an object T(id, [atts]), or of a list of attributes
 * (as set$Att_0_3 gets it); the other attributes stay.
 */
public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName)
  {
    context.push("onAtt_1_1");
    boolean isObject = term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2;
    if(isObject || term.getTermType() == IStrategoTerm.LIST)
    {
      TryMatchConstructor onNamed = new TryMatchConstructor();
      onNamed.constructorRef = new TermReference(attName);
      onNamed.strategy = s;
      IStrategoTerm atts = map_1_0.instance.invoke(context, isObject ? term.getSubterm(1) : term, onNamed);
      if(atts != null)
      {
        context.popOnSuccess();
        return isObject ? context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), atts) : atts;
      }
    }
    context.popOnFailure();
    return null;
  }
}
