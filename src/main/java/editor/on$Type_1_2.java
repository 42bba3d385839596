package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Applies s to every object of type (a name or a Type) or of one of its sub types in types: the
 * objects of a list, or those of the matching bundles of a Model. Other objects stay; fails when s
 * fails on one.
 */
public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm types)
  {
    context.push("onType_1_2");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    if(typeName == null)
      typeName = type;
    IStrategoTerm result = null;
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] objects = term.getAllSubterms();
      for(int i = 0; objects != null && i < objects.length; i++)
        if(instanceof_0_2.instance.invoke(context, objects[i], typeName, types) != null
          && (objects[i] = s.invoke(context, objects[i])) == null)
          objects = null;
      if(objects != null)
        result = context.getFactory().makeList(objects);
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      for(int i = 0; bundles != null && i < bundles.length; i++)
      {
        IStrategoTerm bundle = bundles[i];
        if(is$Sub$Bundle_0_2.instance.invoke(context, bundle, typeName, types) != null)
        {
          IStrategoTerm objects = invoke(context, bundle.getSubterm(1), s, typeName, types);
          bundles[i] = objects == null ? null : context.getFactory().makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0), objects);
          if(bundles[i] == null)
            bundles = null;
        }
      }
      if(bundles != null)
        result = context.getFactory().makeAppl(editor_2._consModel_1, context.getFactory().makeList(bundles));
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
