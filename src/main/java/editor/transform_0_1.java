/*
 * Applies a transformation term to a tree, dispatching on its constructor. Transformation(path,
 * operation) annotates the tree, runs the operation at the path through transform_0_2, then strips
 * the annotation. TransformationList unwraps its list; a non-empty list [h|t] is refolded as
 * Concatenation(h,t); Concatenation runs its first part, then its second part on the first part's
 * result. When an operation or part fails, errf_0_1 is called, and if it succeeds its result is
 * used in place of the failed one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm tree)
  {
    ITermFactory factory = context.getFactory();
    context.push("transform_0_1");
    final IStrategoTerm original = currentTerm;
    // A non-application term gets a null constructor, so only the list tests below can match it.
    IStrategoConstructor constructor = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) currentTerm).getConstructor() : null;

    if(constructor == editor_2._consTransformation_3)
    {
      final IStrategoTerm path = currentTerm.getSubterm(0);
      final IStrategoTerm operation = currentTerm.getSubterm(1);
      // The same editor_2.const303 is later passed to remove_identifier_annotation_0_1, so both
      // calls work with one value.
      currentTerm = annotate_identifier_0_1.instance.invoke(context, tree, editor_2.const303);

      if(currentTerm != null)
      {
        final IStrategoTerm annotated = currentTerm;
        currentTerm = operation;
        currentTerm = transform_0_2.instance.invoke(context, currentTerm, annotated, path);

        if(currentTerm == null)
        {
          // a failing operation is handed to errf
          currentTerm = errf_0_1.instance.invoke(context, operation, editor_2.const304);
        }

        // If errf_0_1 or the annotation removal fails, the original Transformation term falls
        // through the later tests. It matches none of them and fails at the Concatenation check.
        if(currentTerm != null)
        {
          final IStrategoTerm transformed = currentTerm;
          currentTerm = remove_identifier_annotation_0_1.instance.invoke(context, transformed, editor_2.const303);

          if(currentTerm != null)
          {
            context.popOnSuccess();
            return currentTerm;
          }
        }
}
      currentTerm = original;
}
    if(constructor == editor_2._consTransformationList_1)
{
      final IStrategoTerm transformations = currentTerm.getSubterm(0);
      // The inner term is transformed recursively. If that fails, the original term matches no
      // later test and the call fails.
      currentTerm = invoke(context, transformations, tree);

      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
      }
      currentTerm = original;
}
    // the empty list leaves the tree unchanged
    if(currentTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList) currentTerm).isEmpty())
{
      currentTerm = tree;
}
    else
{
      if(currentTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList) currentTerm).isEmpty())
      {
        final IStrategoTerm head = ((IStrategoList) currentTerm).head();
        final IStrategoTerm tail = ((IStrategoList) currentTerm).tail();
        // Example: [a,b,c] becomes Concatenation(a,[b,c]), and the tail is folded the same way on
        // recursion until [] returns the tree.
        currentTerm = factory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
        currentTerm = invoke(context, currentTerm, tree);

        if(currentTerm != null)
        {
          context.popOnSuccess();
          return currentTerm;
        }
}
      // This point is reached by a list whose fold failed or by any other unmatched term. Only a
      // Concatenation gets past the next test.
      currentTerm = original;

      if(currentTerm.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl) currentTerm).getConstructor())
      {
context.popOnFailure();
        return null;
}
      final IStrategoTerm first = currentTerm.getSubterm(0);
      final IStrategoTerm second = currentTerm.getSubterm(1);
      currentTerm = first;
currentTerm = invoke(context, currentTerm, tree);

      if(currentTerm == null)
      {
        // If errf_0_1 succeeds, its result becomes the intermediate tree that the second part is
        // applied to.
        currentTerm = errf_0_1.instance.invoke(context, first, editor_2.const304);
        if(currentTerm == null)
        {
context.popOnFailure();
          return null;
}
}
      final IStrategoTerm intermediate = currentTerm;
      currentTerm = second;
// The second part runs on intermediate rather than on the original tree, so changes are threaded
// left to right.
currentTerm = invoke(context, currentTerm, intermediate);

      if(currentTerm == null)
      {
        currentTerm = errf_0_1.instance.invoke(context, second, editor_2.const304);
        if(currentTerm == null)
        {
context.popOnFailure();
          return null;
}
}
}
    context.popOnSuccess();
    return currentTerm;
  }
}
