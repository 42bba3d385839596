package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * On a pair (T(id, atts), model): the values v of the attributes attName(v) in atts are conveyed
 * one after the other through s, which turns (v, (atts, model)) into (atts', model')
 * (non$R$Conveyor_1_1); the result is (T(id, atts'), model'). The second term argument is the one
 * the callers resolve with; s holds it already.
 */
public class on$Attributes$And$Model_1_2 extends Strategy 
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName, IStrategoTerm types)
  {
    context.push("onAttributesAndModel_1_2");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object = term.getSubterm(0);
      if(object.getTermType() == IStrategoTerm.APPL && object.getSubtermCount() == 2)
      {
        GetFirstArgOfConstructor value = new GetFirstArgOfConstructor();
        value.constructor = new TermReference(attName);
        IStrategoTerm values = filter_1_0.instance.invoke(context, object.getSubterm(1), value);
        IStrategoTerm result = values == null ? null : non$R$Conveyor_1_1.instance.invoke(context, values, s,
          context.getFactory().makeTuple(object.getSubterm(1), term.getSubterm(1)));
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
