package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The first annotation named name, as in MaxCard(-1) for "MaxCard", of an Att(name, type, annos)
 * or of an annotation list. Fails when there is none.
 */
public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    IStrategoTerm annos = annotations(term);
    for(IStrategoTerm anno : annos == null ? new IStrategoTerm[0] : annos.getAllSubterms())
    {
      if(isNamed(anno, name))
      {
        context.popOnSuccess();
        return anno;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The annotation list of an Att, or the term itself when it is a list; null otherwise. */
  static IStrategoList annotations(IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(2);
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList)term : null;
  }

  /** Whether the annotation's constructor has the given name. */
  static boolean isNamed(IStrategoTerm anno, IStrategoTerm name)
  {
    return anno.getTermType() == IStrategoTerm.APPL && name.getTermType() == IStrategoTerm.STRING
      && ((IStrategoAppl)anno).getConstructor().getName().equals(((IStrategoString)name).stringValue());
  }
}
