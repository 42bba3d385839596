/*
 * Chooses its work by the shape of the input. For an MM it keeps the types whose type$Name_0_0
 * name differs from name. For a Model it keeps the bundles whose first subterm differs. Any other
 * term goes through filter_1_0 with lifted763 holding name. The MM and Model branches have no
 * failure path; the last branch fails only when filter_1_0 does.
 */
package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Removes the type named name: from a model MM([types]), its bundle from the objects Model([bundles]),
 * or its objects T(id, atts) from a list of objects.
 */
public class remove$Type_0_1 extends Strategy 
{ 
  public static remove$Type_0_1 instance = new remove$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("removeType_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      List<IStrategoTerm> kept = new ArrayList<>();
      for(IStrategoTerm type : term.getSubterm(0).getAllSubterms())
      {
        // A type whose name cannot be read gives null, and it is kept rather than dropped.
        IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
        if(typeName == null || !typeName.match(name))
          kept.add(type);
      }
      context.popOnSuccess();
      return context.getFactory().makeAppl(editor_2._consMM_1, context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])));
    }
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      List<IStrategoTerm> kept = new ArrayList<>();
      for(IStrategoTerm bundle : term.getSubterm(0).getAllSubterms())
        if(!bundle.getSubterm(0).match(name))
          kept.add(bundle);
      context.popOnSuccess();
      return context.getFactory().makeAppl(editor_2._consModel_1, context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])));
    }
    // filter_1_0 keeps the elements on which lifted763 succeeds, and lifted763 reads the type name
    // through constructorRef.
    lifted763 otherType = new lifted763();
    otherType.constructorRef = new TermReference(name);
    term = filter_1_0.instance.invoke(context, term, otherType);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
