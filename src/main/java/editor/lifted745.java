package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On (typeName, superName): succeeds with the pair when typeName is superName or one of its sub
 * types in the types held by z_550.
 */
final class lifted745 extends Strategy 
{ 
  TermReference z_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm pair = context.getFactory().makeTuple(term.getSubterm(1), term.getSubterm(0));
    if(is$Super_0_1.instance.invoke(context, pair, z_550.value) == null)
      return null;
    return term;
  }
}
