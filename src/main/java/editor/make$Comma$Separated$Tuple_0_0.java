package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A list of strings as an SQL tuple: ["a", "b"] gives "(a, b)", as lifted936 writes the rows of an
 * insert. Fails when an element is no string.
 */
public class make$Comma$Separated$Tuple_0_0 extends Strategy
{
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("makeCommaSeparatedTuple_0_0");
    term = lifted936.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
