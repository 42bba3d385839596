package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value of the attribute attName of an object, written as a string for its type by
 * value$To$String_0_0. Fails when the object lacks the attribute.
 */
public class att$To$String_0_2 extends Strategy 
{ 
  public static att$To$String_0_2 instance = new att$To$String_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm object, IStrategoTerm attName, IStrategoTerm type)
  {
    context.push("attToString_0_2");
    IStrategoTerm term = get$Att_0_1.instance.invoke(context, object, attName);
    if(term != null)
      term = value$To$String_0_0.instance.invoke(context, context.getFactory().makeTuple(term, type));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
