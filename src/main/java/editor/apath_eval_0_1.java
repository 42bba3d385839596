package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The nodes of tree that the path APath(e) points at, as a non-empty list. The abbreviated steps
 * and tests of the expression are expanded bottom-up (r_788 with s_788), and it is evaluated
 * (eval_0_1) from the root above the tree, whose only child is the tree itself: the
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
      IStrategoTerm expression = r_788.instance.invoke(context, path.getSubterm(0), s_788.instance);
      IStrategoTerm nodes = eval_0_1.instance.invoke(context, expression, root);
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
