package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Merges subtype into its super type in a model MM([types]) or a list of types: the super type
 * takes the sub type's attributes and the sub type leaves the list. Fails when the list holds no
 * super type of it.
 */
public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm subtype)
  {
    context.push("inlineSubTypes_0_1");
    boolean isModel = term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor();
    FlattenSubtypesOfFirst flatten = new FlattenSubtypesOfFirst();
    flatten.subtypeArg = new TermReference(subtype);
    IStrategoTerm types = flatten.invoke(context, isModel ? term.getSubterm(0) : term);
    if(types != null)
    {
      java.util.List<IStrategoTerm> kept = new java.util.ArrayList<>();
      for(IStrategoTerm type : types.getAllSubterms())
        if(!type.match(subtype))
          kept.add(type);
      types = context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
    }
    if(types == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return isModel ? context.getFactory().makeAppl(editor_2._consMM_1, types) : types;
  }
}
