package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Desugars the AST of a transformation script: a removal that names what it removes,
 * Removal(x), becomes Removal() (lifted997). Paths are left as they are written, for
 * desugar_mmt_m3_0_1 to resolve the names of the model in them.
 */
public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted997.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
