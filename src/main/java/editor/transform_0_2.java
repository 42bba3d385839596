/*
 * Carries out one edit operation on a tree at a path, dispatching on the operation's constructor.
 * Identity returns the tree; Addition, Removal and Substitution delegate to the add, remove and
 * substitute locator strategies. Move looks up the subtree at its source path, adds it at path,
 * then removes at the source. A failed delegation falls through to the later tests and ends at the
 * Move check, which returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm tree, IStrategoTerm path)
  {
    ITermFactory factory = context.getFactory();
    context.push("transform_0_2");
    final IStrategoTerm original = currentTerm;
    IStrategoConstructor constructor = currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) currentTerm).getConstructor() : null;

    if(constructor == editor_2._consIdentity_0)
    {
      // Identity ignores path entirely.
      currentTerm = tree;
      context.popOnSuccess();
      return currentTerm;
}
    if(constructor == editor_2._consAddition_1)
    {
      final IStrategoTerm addition = currentTerm.getSubterm(0);
      currentTerm = add$At$Locator_0_2.instance.invoke(context, tree, path, addition);

      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
}
      currentTerm = original;
}
    if(constructor == editor_2._consRemoval_0)
    {
      currentTerm = remove$At$Locator_0_1.instance.invoke(context, tree, path);

      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
}
      currentTerm = original;
}
    if(constructor == editor_2._consSubstitution_1)
    {
      final IStrategoTerm substitution = currentTerm.getSubterm(0);
      currentTerm = substitute$At$Locator_0_2.instance.invoke(context, tree, path, substitution);

      if(currentTerm != null)
      {
        context.popOnSuccess();
        return currentTerm;
}
      currentTerm = original;
}
    if(constructor != editor_2._consMove_1)
    {
      context.popOnFailure();
      return null;
}
    // a move adds the subtree found at the source path to the target, then removes it at the source
    final IStrategoTerm source = currentTerm.getSubterm(0);
    // If the source path does not evaluate against the tree, the move fails before anything is
    // changed.
    currentTerm = apath_eval_0_1.instance.invoke(context, tree, source);

    if(currentTerm != null)
    {
      final IStrategoTerm moved = currentTerm;
      // The found subtree is wrapped in Addition and the method recurses, so the move reuses the
      // Addition branch.
      final IStrategoTerm addition = factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{moved});
      currentTerm = invoke(context, addition, tree, path);

      if(currentTerm != null)
      {
        final IStrategoTerm added = currentTerm;
        // The second recursive call uses editor_2.constRemoval0 as its operation, with source as
        // its path. It runs on added, the tree after the addition, while the source was evaluated
        // on the tree before the addition.
        currentTerm = editor_2.constRemoval0;
        currentTerm = invoke(context, currentTerm, added, source);
        if(currentTerm != null)
        {
}
        else
        {
context.popOnFailure();
          return null;
}
}
      else
{
        context.popOnFailure();
        return null;
}
}
    else
{
      context.popOnFailure();
      return null;
}
    context.popOnSuccess();
    return currentTerm;
  }
}
