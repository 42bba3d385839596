/*
 * Derives a single substitution that replaces the left term of the input pair with the right one,
 * returned as a one-element list. It applies only when the left term is not a list, the two sides
 * differ, and substitution$Denied_0_0 fails on the pair. The path is then extended according to
 * the kind of the left term, and the new Transformation gets its weight annotation. Any failing
 * step makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) {
    ITermFactory factory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm right = null;
    IStrategoTerm left = null;
    IStrategoTerm constructor = null;
    IStrategoTerm substitutionPath = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left = term.getSubterm(0);
      right = term.getSubterm(1);
      term = left;
      IStrategoTerm beforeList = term;
      term = is_list_0_0.instance.invoke(context, term);
      if (term == null) {
        term = beforeList;
        term = factory.makeTuple(new IStrategoTerm[]{left, right});
        IStrategoTerm beforeEq = term;
        // eq succeeds on equal sides, and this case goes on only when it fails, so an equal pair
        // yields no substitution.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null) {
          term = beforeEq;
          term = factory.makeTuple(new IStrategoTerm[]{left, right});
          IStrategoTerm beforeDenied = term;
          // The pair is rebuilt and checked here. A success of substitution$Denied_0_0 ends the
          // case with failure, and only its failure lets the substitution through.
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if (term == null) {
            term = beforeDenied;
            term = left;
            // The constructor is read for every left term but is used only by the last branch
            // below.
            IStrategoTerm leftConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            constructor = leftConstructor;
            IStrategoTerm beforeString = term;
            IStrategoTerm stringCase = term;
            // String and int left terms both get the fixed constAbbrFwdStep1 step. Any other left
            // term, a real included, falls through to the step that names its constructor.
            term = is_string_0_0.instance.invoke(context, left);
            if (term == null) {
              term = beforeString;
              IStrategoTerm intCase = term;
              term = is_int_0_0.instance.invoke(context, left);
              if (term == null) {
                // other terms are addressed by their constructor name
                IStrategoTerm namedPath = path;
                term = factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{constructor})});
                term = extend$A$Path_0_1.instance.invoke(context, namedPath, term);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
                substitutionPath = term;
              } else {
                term = intCase;
                IStrategoTerm intPath = path;
                term = extend$A$Path_0_1.instance.invoke(context, intPath, editor_2.constAbbrFwdStep1);
                if (term == null) {
                  context.popOnFailure();
                  return null;
                }
                substitutionPath = term;
              }
            } else {
              term = stringCase;
              IStrategoTerm stringPath = path;
              term = extend$A$Path_0_1.instance.invoke(context, stringPath, editor_2.constAbbrFwdStep1);
              if (term == null) {
                context.popOnFailure();
                return null;
              }
              substitutionPath = term;
            }
            // The result is Transformation(path, Substitution(right), []), where right is the
            // whole replacement term.
            term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{substitutionPath, factory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[]{right}), editor_2.constNil0});
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            if (term != null) {
              // A one-element list is returned, in the same list form that the other derive
              // strategies produce.
              term = factory.makeListCons(term, (IStrategoList) editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
