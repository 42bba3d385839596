package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a pair (T(id, atts), model): s turns (id, (atts, model)) into (atts', model'), and the result
 * is (T(id, atts'), model'). The term arguments are the ones the callers resolve with; s holds
 * them already.
 */
public class on$Attributes$And$Model_1_2 extends Strategy 
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attributes, IStrategoTerm model)
  {
    context.push("onAttributesAndModel_1_2");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object = term.getSubterm(0);
      if(object.getTermType() == IStrategoTerm.APPL && object.getSubtermCount() == 2)
      {
        IStrategoTerm result = s.invoke(context, context.getFactory().makeTuple(object.getSubterm(0),
          context.getFactory().makeTuple(object.getSubterm(1), term.getSubterm(1))));
        if(result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
        {
          object = context.getFactory().makeAppl(((IStrategoAppl)object).getConstructor(), object.getSubterm(0), result.getSubterm(0));
          context.popOnSuccess();
          return context.getFactory().makeTuple(object, result.getSubterm(1));
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
