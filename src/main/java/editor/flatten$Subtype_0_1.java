package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * On the super type of subtype (a Type whose super type is this type's name): the type with the
 * sub type's attributes added after its own. Any other term fails.
 */
public class flatten$Subtype_0_1 extends Strategy 
{ 
  public static flatten$Subtype_0_1 instance = new flatten$Subtype_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subtype)
  {
    context.push("flattenSubtype_0_1");
    IStrategoTerm name = type$Name_0_0.instance.invoke(context, term);
    if(name != null && is$Type_0_0.instance.invoke(context, subtype) != null)
    {
      IStrategoTerm superType = subtype.getSubterm(1);
      if(superType.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)superType).getConstructor()
        && superType.getSubterm(0).getSubterm(0).match(name))
      {
        IStrategoTerm atts = conc_0_0.instance.invoke(context, context.getFactory().makeTuple(term.getSubterm(2), subtype.getSubterm(2)));
        if(atts != null)
        {
          context.popOnSuccess();
          return context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), term.getSubterm(1), atts);
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
