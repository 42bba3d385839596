/*
 * Derives transformations between two different terms that share a constructor and have the same
 * number of arguments, by descending into their argument lists in pairs. The input is a pair
 * (left, right). The path is extended by a step naming the shared constructor. Each pair of
 * arguments is handled by lifted1114 with that extended path and the bound, and the per-argument
 * results are joined into one list. Any unmet condition, such as differing constructors, equal
 * sides, unequal arity or a primitive left term, makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path, IStrategoTerm ref_bound) {
    ITermFactory factory = context.getFactory();
    // bound is wrapped in a reference so that the same value can be handed to the zipper object
    // below.
    TermReference bound = new TermReference(ref_bound);
    // Every return after this push is paired with popOnSuccess or popOnFailure, which keeps the
    // context's trace stack balanced.
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm leftArgs = null;
    IStrategoTerm rightArgs = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    TermReference childPath = new TermReference();
    IStrategoTerm leftLength = null;
    IStrategoTerm currentPath = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      IStrategoTerm leftTerm = term.getSubterm(0);
      left = leftTerm;
      IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      constructor = leftConstructor;
      IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{leftTerm});
      leftArgs = leftArguments;
      IStrategoTerm rightTerm = term.getSubterm(1);
      IStrategoTerm rightConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
      // both sides must share the constructor
      if (rightConstructor == constructor || constructor.match(rightConstructor)) {
        IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{rightTerm});
        rightArgs = rightArguments;
        IStrategoTerm beforeEq = term;
        // eq succeeds when both elements of the pair are equal, and this case continues only when
        // it fails. Identical sides are therefore never handled here, and term is restored to the
        // pair afterwards.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeEq;
          term = length_0_0.instance.invoke(context, leftArgs);
          if (term != null) {
            leftLength = term;
            term = length_0_0.instance.invoke(context, rightArgs);
            if (term != null) {
              // The two lengths are paired and compared. For example, three arguments against two
              // fails here, so zip never sees argument lists of unequal length.
              term = factory.makeTuple(new IStrategoTerm[]{leftLength, term});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null) {
                term = left;
                IStrategoTerm leftSaved = term;
                IStrategoTerm beforeList = term;
                // only non-primitive terms are descended into
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = beforeList;
                  IStrategoTerm beforeString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = beforeString;
                    IStrategoTerm beforeReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = is_int_0_0.instance.invoke(context, beforeReal);
                      if (term == null) {
                        term = leftSaved;
                        currentPath = path;
                        // The new step is AbbrFwdStep(NameTest(c)), where c is the shared
                        // constructor, so the child path selects this node by its constructor
                        // name.
                        term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{constructor})});
                        term = extend$A$Path_0_1.instance.invoke(context, currentPath, term);
                        if (term != null) {
                          // childPath starts unbound here, so it takes the extended path. The same
                          // reference is handed to the zipper, so every argument pair sees this
                          // path.
                          if (childPath.value == null) {
                            childPath.value = term;
                          } else if (childPath.value != term && !childPath.value.match(term)) {
                            context.popOnFailure();
                            return null;
                          }
                          term = factory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                          lifted1114 zipper = new lifted1114();
                          zipper.h_455 = childPath;
                          zipper.c_455 = bound;
                          // zip walks both argument lists together and applies the zipper to each
                          // (leftArg, rightArg) pair. It fails if any application fails, and
                          // otherwise gives one entry per argument.
                          term = zip_1_0.instance.invoke(context, term, zipper);
                          if (term != null) {
                            // concat joins the per-argument lists into one list. For example,
                            // [[t1], [], [t2, t3]] becomes [t1, t2, t3].
                            term = concat_0_0.instance.invoke(context, term);
                            if (term != null) {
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
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
