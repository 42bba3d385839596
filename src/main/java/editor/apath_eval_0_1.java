package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The nodes of tree that the path APath(e) points at, as a non-empty list. The expression is
 * evaluated (eval_0_1) from the root above the tree, whose only child is the tree itself: the
 * first step of APath(Step(RootPath, ...)) goes to the tree. A path that points at nothing fails.
 */
public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm tree, IStrategoTerm path)
  {
    context.push("apath_eval_0_1");
    if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
    {
      IStrategoTerm root = context.getFactory().makeList(tree);
      IStrategoTerm nodes = eval_0_1.instance.invoke(context, path.getSubterm(0), root);
      if(nodes != null && nodes.getTermType() == IStrategoTerm.LIST && !((IStrategoList)nodes).isEmpty())
      {
        context.popOnSuccess();
        return nodes;
      }
    }
    context.popOnFailure();
    return null;
  }
}
