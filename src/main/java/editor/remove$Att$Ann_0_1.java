/*
 * Rebuilds an annotation list without the entries that get$Att$Ann_0_1.isNamed matches for name,
 * and keeps the rest in their order. For an application input, the new list goes into its third
 * place and the first two subterms are reused. For any other input that annotations accepts, the
 * new list itself is the result.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Drops every annotation named name from an annotation list, or from the annotations of an Att.
 * Fails on any other term.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    ITermFactory factory = context.getFactory();
    context.push("removeAttAnn_0_1");
    // annotations gives null for a term it does not accept, and that ends the call as a failure
    // before any list is built.
    IStrategoList annos = get$Att$Ann_0_1.annotations(term);
    if(annos == null)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm anno : annos.getAllSubterms())
      if(!get$Att$Ann_0_1.isNamed(anno, name))
        kept.add(anno);
    IStrategoList rest = factory.makeList(kept.toArray(new IStrategoTerm[0]));
    // An Att keeps its constructor and its first two subterms, and only the third place is
    // replaced.
    if(term.getTermType() == IStrategoTerm.APPL)
      term = factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), term.getSubterm(1), rest);
    else
      term = rest;
    context.popOnSuccess();
    return term;
  }
}
