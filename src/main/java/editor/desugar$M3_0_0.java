package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Desugars a model MM([types]) as it is read: every attribute of a Type or AbstractType gets the
 * Owner(type name) annotation that it leaves implicit (CreateOwnerAnnotationOrError). Other
 * elements are kept as they are; anything but an MM fails.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("desugarM3_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()
       && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] types = term.getSubterm(0).getAllSubterms();
      for(int i = 0; i < types.length; i++)
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, types[i]);
        if(name == null)
          continue;
        CreateOwnerAnnotationOrError addOwner = new CreateOwnerAnnotationOrError();
        addOwner.ownerArg = new TermReference(name);
        IStrategoTerm atts = map_1_0.instance.invoke(context, types[i].getSubterm(2), addOwner);
        if(atts == null)
        {
          context.popOnFailure();
          return null;
        }
        types[i] = factory.makeAppl(((IStrategoAppl)types[i]).getConstructor(), types[i].getSubterm(0), types[i].getSubterm(1), atts);
      }
      context.popOnSuccess();
      return factory.makeAppl(editor_2._consMM_1, factory.makeList(types));
    }
    context.popOnFailure();
    return null;
  }
}
