/*
 * Walks up the super type chain by recursion. Each level filters its own attribute list with
 * lifted760, which gets primTypeName through a TermReference, and appends what the levels above it
 * return, so the nearest type's attributes come first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The attributes of type, its own and then those of its super types in model, whose type is
 * PrimType(Name(primTypeName)).
 */
public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm type, IStrategoTerm primTypeName, IStrategoTerm model)
  {
    context.push("getAttOfType_0_2");
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    // A type term with no attribute list fails here, before any super type is looked up.
    if(atts == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted760 ofPrimType = new lifted760();
    ofPrimType.primTypeName = new TermReference(primTypeName);
    IStrategoTerm result = filter_1_0.instance.invoke(context, atts, ofPrimType);
    // A null here, when the second subterm is not Some(...), ends the recursion at the root type.
    IStrategoTerm superType = get$Att_0_2.get$Super$Type(context, model, type);
    if(superType != null)
    {
      IStrategoTerm inherited = invoke(context, superType, primTypeName, model);
      result = conc_0_0.instance.invoke(context, context.getFactory().makeTuple(result, inherited));
    }
    context.popOnSuccess();
    return result;
  }
}
