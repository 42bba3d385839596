package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_0_0;

/**
 * On a collection of objects: a new object T(id, atts) of type (a Type, or the name T of a type of
 * model) with a fresh id, added uniquely (add$Object$Uniquely_0_3): the pair (the object added,
 * or the equal one already there; the collection). Fails when the model has no such type.
 */
public class new$Object_0_3 extends Strategy
{
  public static new$Object_0_3 instance = new new$Object_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm atts, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("newObject_0_3");
    IStrategoTerm typeTerm = is$Type_0_0.instance.invoke(context, type) != null ? type : get$Type_0_1.instance.invoke(context, model, type);
    IStrategoTerm typeName = typeTerm == null ? null : type$Name_0_0.instance.invoke(context, typeTerm);
    if(typeName != null && typeName.getTermType() == IStrategoTerm.STRING && atts.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm object = factory.makeAppl(factory.makeConstructor(((org.spoofax.interpreter.terms.IStrategoString)typeName).stringValue(), 2), new_0_0.instance.invoke(context, term), atts);
      term = add$Object$Uniquely_0_3.instance.invoke(context, object, term, typeTerm, model);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
