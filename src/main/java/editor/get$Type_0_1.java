/*
 * Unwraps an MM model to its list of types and returns the first type whose name matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The Type or AbstractType named name in a model MM([types]) or in a list of types.
 */
public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getType_0_1");
    // After this, a term that is neither MM nor a list fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(0);
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      // List order decides: the first type whose type$Name_0_0 result matches name structurally
      // wins; types with no name are skipped.
      for(IStrategoTerm type : term.getAllSubterms())
      {
        IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
        if(typeName != null && typeName.match(name))
        {
          context.popOnSuccess();
          return type;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
