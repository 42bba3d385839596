package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * As on$Type_1_2, with s2 tried on an object of type (or of one of its sub types in types) where
 * s1 fails: applies s1 <+ s2 to every such object, and fails when both fail on one.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final Strategy s1, final Strategy s2, IStrategoTerm type, IStrategoTerm types)
  {
    context.push("onType_2_2");
    Strategy choice = new Strategy()
    {
      @Override public IStrategoTerm invoke(Context context, IStrategoTerm object)
      {
        IStrategoTerm result = s1.invoke(context, object);
        return result != null ? result : s2.invoke(context, object);
      }
    };
    term = on$Type_1_2.instance.invoke(context, term, choice, type, types);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
