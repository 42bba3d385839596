package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message printed before the SQL of the objects of a type is generated, with the type's name.
 */
final class lifted821 extends Strategy
{
  public static final lifted821 instance = new lifted821();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return context.getFactory().makeString("Generating SQL for the objects of type ");
  }
}
