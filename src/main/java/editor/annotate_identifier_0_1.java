package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.new_0_0;

/**
 * Gives every node of the tree the annotation name(id) with an id of its own, so that a node
 * found by a path is matched by no other node, not even an equal one. remove_identifier_annotation
 * takes them off again.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("annotate_identifier_0_1");
    term = annotate(context, term, name);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm annotate(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
    {
      kids[i] = annotate(context, kids[i], name);
      if(kids[i] == null)
        return null;
    }
    term = withSubterms(context.getFactory(), term, kids);
    return create_anno_0_2.instance.invoke(context, term, name, new_0_0.instance.invoke(context, term));
  }

  /** The same node with other subterms and its own annotations. */
  static IStrategoTerm withSubterms(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoTerm rebuilt;
    switch(term.getTermType())
    {
      case IStrategoTerm.APPL:
        rebuilt = factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids);
        break;
      case IStrategoTerm.LIST:
        rebuilt = factory.makeList(kids);
        break;
      case IStrategoTerm.TUPLE:
        rebuilt = factory.makeTuple(kids);
        break;
      default:
        return term;
    }
    return factory.annotateTerm(rebuilt, term.getAnnotations());
  }
}
