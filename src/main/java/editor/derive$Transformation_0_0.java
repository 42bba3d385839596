/*
 * Entry point of the derivation. It takes a pair of options and a tree, records the tree's node
 * count in a dynamic rule, computes a weight bound from the input, and derives the transformations
 * starting from constAPath0. The derived result then goes through a fixed chain of post-processing
 * strategies and is wrapped in a TransformationList term. A failure at any step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
  public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformation_0_0");
    IStrategoTerm tree = null;
    IStrategoTerm nodeCount = null;
    IStrategoTerm options = null;
    IStrategoTerm input = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm countTerm = null;
    IStrategoTerm countTermCopy = null;
    IStrategoTerm ruleTerm = null;
    IStrategoTerm startPath = null;
    IStrategoTerm savedInput = null;
    IStrategoTerm boundInput = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      options = term.getSubterm(0);
      tree = term.getSubterm(1);
      input = term;
      // nr$Nodes_0_0 counts the nodes of the tree alone, not of the options.
      term = nr$Nodes_0_0.instance.invoke(context, tree);
      if (term != null) {
        nodeCount = term;
        countTerm = term;
        ruleName = editor_2.const335;
        countTermCopy = countTerm;
        ruleKey = editor_2.constCons29;
        ruleTerm = countTermCopy;
        // remember the node count in a dynamic rule
        term = factory.makeTuple(new IStrategoTerm[]{editor_2.const336, nodeCount});
        // dr_set_rule_0_3 stores the rule under ruleName and ruleKey, with the tuple as its value.
        // The node count is also the current term of the call.
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
        if (term != null) {
          savedInput = input;
          startPath = editor_2.constAPath0;
          term = savedInput;
          boundInput = savedInput;
          // The bound is computed from the whole (options, tree) pair. That same pair, not just
          // the tree, is then passed to derive$Transformation_0_2 together with the start path.
          term = get$Weight$Bound_0_0.instance.invoke(context, term);
          if (term != null) {
            term = derive$Transformation_0_2.instance.invoke(context, boundInput, startPath, term);
            if (term != null) {
              // Post-processing order: chop the paths, advance using the options, make the
              // removals Removal() top-down, and strip the weight annotations last. A failure at any step fails the
              // whole strategy.
              term = chop$All$A$Paths_0_0.instance.invoke(context, term);
              if (term != null) {
                // This is the only step that uses options.
                term = advance$Transformations_0_1.instance.invoke(context, term, options);
                if (term != null) {
                  term = topdown_1_0.instance.invoke(context, term, lifted997.instance);
                  if (term != null) {
                    term = remove$Weight$Annos_0_0.instance.invoke(context, term);
                    if (term != null) {
                      term = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{term});
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
