package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The attribute list of a Type or AbstractType, as it stands (with its annotations).
 */
public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeAtts_0_0");
    if(is$Type_0_0.instance.invoke(context, term) != null)
    {
      context.popOnSuccess();
      return term.getSubterm(2);
    }
    context.popOnFailure();
    return null;
  }
}
