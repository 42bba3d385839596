package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies s to the objects of the bundle TypeBundle(typeName, objects) of a Model. Fails when the
 * model has no such bundle or s fails.
 */
public class on$Bundle_1_1 extends Strategy 
{ 
  public static on$Bundle_1_1 instance = new on$Bundle_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm typeName)
  {
    context.push("onBundle_1_1");
    lifted1017 oneBundle = new lifted1017();
    oneBundle.n_431 = new TermReference(typeName);
    oneBundle.o_431 = s;
    term = $Model_1_0.instance.invoke(context, term, oneBundle);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
