package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The Att named attName of the type named typeName in the model, looked up in the type itself and
 * then along its super types.
 */
public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm model, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    IStrategoTerm type = get$Type_0_1.instance.invoke(context, model, typeName);
    while(type != null)
    {
      for(IStrategoTerm att : type.getSubterm(2).getAllSubterms())
      {
        IStrategoTerm name = att$Name_0_0.instance.invoke(context, att);
        if(name != null && name.match(attName))
        {
          context.popOnSuccess();
          return att;
        }
      }
      type = get$Super$Type(context, model, type);
    }
    context.popOnFailure();
    return null;
  }

  /** The super type of Type(name, Some(Name(s)), atts) in the model, or null. */
  static IStrategoTerm get$Super$Type(Context context, IStrategoTerm model, IStrategoTerm type)
  {
    IStrategoTerm superType = type.getSubterm(1);
    if(superType.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)superType).getConstructor())
      return null;
    return get$Type_0_1.instance.invoke(context, model, superType.getSubterm(0).getSubterm(0));
  }
}
