package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Desugars a transformation against the model it applies to: each path written with the names of
 * the model (APath(AbbrEntityStep(...)), see desugar_m3_apath_0_1) becomes the path of the node
 * it names. For that, a copy of the model carries on each node the annotation Location(path) with
 * the node's own path: APath(Step(RootPath, Step(i1, Step(i2, ...)))) of child index steps
 * FwdStep(AxisChildIndexed("i"), Wildcard), which apath_eval_0_1 follows back to the node. Names
 * (strings) get no location, since they are compared as plain strings. A path that names nothing
 * is kept as it is.
 * A script that is a model MM(...) instead, the next model itself, gives the transformation that
 * turns the model into it (weigh_and_derive_transformation_0_2), its model desugared as the
 * model it is compared with. An Owner annotation follows from its type's name, so the changes
 * derived inside one are left out, as a script leaves them out.
 */
public class desugar_mmt_m3_0_1 extends Strategy 
{ 
  public static desugar_mmt_m3_0_1 instance = new desugar_mmt_m3_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory factory = context.getFactory();
    context.push("desugar_mmt_m3_0_1");
    IStrategoTerm next = desugar$M3_0_0.instance.invoke(context, term);
    if(next != null)
    {
      term = weigh_and_derive_transformation_0_2.instance.invoke(context, term, model, next);
      if(term != null)
        term = withoutOwnerChanges(context, term, model);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    IStrategoTerm located = locate(context, model, factory.makeAppl(editor_2._consRootPath_0), indexStep(factory, 1));
    term = desugarPaths(context, term, located);
    context.popOnSuccess();
    return term;
  }

  /**
   * The TransformationList without its changes inside an Owner annotation. Each path is read on
   * the model as the changes before it leave it, as the migration reads it.
   */
  private static IStrategoTerm withoutOwnerChanges(Context context, IStrategoTerm transformations, IStrategoTerm model)
  {
    List<IStrategoTerm> kept = new ArrayList<>();
    for(IStrategoTerm transformation : transformations.getSubterm(0).getAllSubterms())
    {
      IStrategoTerm parent = get$Parent$Location_0_1.instance.invoke(context, model, transformation.getSubterm(0));
      if(parent != null && parent.getTermType() == IStrategoTerm.APPL && editor_2._consOwner_1 == ((IStrategoAppl)parent).getConstructor())
        continue;
      kept.add(transformation);
      model = transform_0_1.instance.invoke(context, transformation, model);
      if(model == null)
        return null;
    }
    return context.getFactory().makeAppl(editor_2._consTransformationList_1, context.getFactory().makeList(kept.toArray(new IStrategoTerm[0])));
  }

  /** The term at the end of path/step, its subterms annotated with their own locations. */
  private static IStrategoTerm locate(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm step)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm[] kids = term.getAllSubterms();
    if(term.getTermType() != IStrategoTerm.APPL && term.getTermType() != IStrategoTerm.LIST && term.getTermType() != IStrategoTerm.TUPLE)
      return term;
    path = extend(factory, path, step);
    for(int i = 0; i < kids.length; i++)
      kids[i] = locate(context, kids[i], path, indexStep(factory, i + 1));
    term = annotate_identifier_0_1.withSubterms(factory, term, kids);
    IStrategoTerm location = lifted860.anno(context, editor_2.const127, factory.makeAppl(editor_2._consAPath_1, path));
    return add_anno_0_1.instance.invoke(context, term, location);
  }

  /** FwdStep(AxisChildIndexed("i"), Wildcard): the i-th child, counting from 1. */
  private static IStrategoTerm indexStep(ITermFactory factory, int index)
  {
    return factory.makeAppl(editor_2._consFwdStep_2, factory.makeAppl(editor_2._consAxisChildIndexed_1, factory.makeString(Integer.toString(index))), editor_2.constWildcard0);
  }

  /** Step(a, Step(b, c)) with step gives Step(a, Step(b, Step(c, step))). */
  private static IStrategoTerm extend(ITermFactory factory, IStrategoTerm path, IStrategoTerm step)
  {
    if(path.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)path).getConstructor())
      return factory.makeAppl(editor_2._consStep_2, path.getSubterm(0), extend(factory, path.getSubterm(1), step));
    return factory.makeAppl(editor_2._consStep_2, path, step);
  }

  /** Top-down: a path that desugar_m3_apath_0_1 resolves is replaced, any other node descended. */
  private static IStrategoTerm desugarPaths(Context context, IStrategoTerm term, IStrategoTerm located)
  {
    IStrategoTerm path = desugar_m3_apath_0_1.instance.invoke(context, term, located);
    if(path != null)
      return path;
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      kids[i] = desugarPaths(context, kids[i], located);
    return annotate_identifier_0_1.withSubterms(context.getFactory(), term, kids);
  }
}
