package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Removes the attribute attName of the type type (a Type or its name): from that type of a model MM([types]), or
 * from the objects of that type and its sub types in types, in a list of objects or a Model.
 */
public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm types)
  {
    context.push("removeAtt_0_3");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    if(typeName == null)
      typeName = type;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] all = term.getSubterm(0).getAllSubterms();
      for(int i = 0; i < all.length; i++)
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, all[i]);
        if(name != null && name.match(typeName))
          all[i] = context.getFactory().makeAppl(((IStrategoAppl)all[i]).getConstructor(), all[i].getSubterm(0), all[i].getSubterm(1), without(context, all[i].getSubterm(2), attName, true));
      }
      context.popOnSuccess();
      return context.getFactory().makeAppl(editor_2._consMM_1, context.getFactory().makeList(all));
    }
    RemoveObjectAtt removeFromObject = new RemoveObjectAtt();
    removeFromObject.attName = new TermReference(attName);
    term = on$Type_1_2.instance.invoke(context, term, removeFromObject, typeName, types);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /** The list without the attributes named attName: Att(Name(attName), ...) or attName(v). */
  static IStrategoTerm without(Context context, IStrategoTerm atts, IStrategoTerm attName, boolean declared)
  {
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm att : atts.getAllSubterms())
    {
      IStrategoTerm name = declared ? att$Name_0_0.instance.invoke(context, att) : context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
      if(name == null || !name.match(attName))
        kept.add(att);
    }
    return context.getFactory().makeList(kept.toArray(new IStrategoTerm[0]));
  }
}
