/*
 * Decides whether the first element of a pair is reached from the second by climbing its supertype
 * chain, resolving names against types with get$Type_0_1. Four cases are tried in order. First,
 * run _2_0 with lifted747 and lifted748, resolve the two values left in shared references, and
 * recurse on the resolved pair. Second, accept two equal elements. Third and fourth, for a Type or
 * AbstractType second element with a Some(Name(n)) second subterm, resolve n and recurse with it.
 * The same four cases then run once more with fresh references. Success returns the pair matched
 * by the winning case; failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public  class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();

  

  /**
   * term is the pair to test and types is the collection that get$Type_0_1 searches. Each call
   * pushes one frame and every return pops it; recursive calls nest their own frames.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm types)  {
    ITermFactory termFactory = context.getFactory();

    context.push("isSuper_0_1");
    IStrategoTerm input = term;

    // pair of type names: look up both types and compare them
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm firstType = null;
    IStrategoTerm secondType = null;
    IStrategoTerm pair = null;
    IStrategoTerm result = null;
    lifted748 matchSecond = new lifted748();
    lifted747 matchFirst = new lifted747();
    matchSecond.a_273 = secondName;
    matchFirst.z_272 = firstName;
    // A null here skips block l1 and goes straight to the equality case.
    term = _2_0.instance.invoke(context, term, matchFirst, matchSecond);
    l1: {
      if(term != null) {
        pair = term;
        IStrategoTerm pairCopy = term;
        // Both names must resolve. Breaking out of l2 with both types set skips the failure
        // reporting below.
        term = get$Type_0_1.instance.invoke(context, types, firstName.value);
        l2: {
          if(term != null) {
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, types, secondName.value);
            if(term != null) {
              secondType = term;
              break l2;
            }
          }
          // Reached when either lookup fails. failedTerm is always empty at this point, so it
          // simply captures the pair, and the stack frame names are passed with it to
          // report_failure_1_0 through LogCritical.
          term = pairCopy;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null) {
            failedTerm.value = term;
          } else if(failedTerm.value != term && !failedTerm.value.match(term)) {
            break l1;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) {
            break l1;
          }
          LogCritical reportFailure = new LogCritical();
          reportFailure.failedTerm = failedTerm;
          // If reporting returns non-null, control continues below with at least one type still
          // null, so the recursion is skipped and the next case runs. A null result leaves block
          // l1 directly.
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null) {
            break l1;
          }
        }
        // The term produced by the match, not the resolved types, is what a success in this case
        // returns.
        term = pair;
        result = pair;
        // Recursing on the resolved type terms turns a question about names into one that the
        // equality and supertype cases can answer.
        if(firstType != null && secondType != null) {
          term = termFactory.makeTuple(new IStrategoTerm []{firstType, secondType});
          term = invoke(context, term, types);
          if(term != null) {
            term = result;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // same type on both sides
    term = input;
    IStrategoTerm beforeEqual = term;
    IStrategoTerm left = null;
    // Accepts a two-element tuple whose elements are the same object or structurally match,
    // returning it unchanged. This is the base case that stops the recursion.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left = term.getSubterm(0);
      if(term.getSubterm(1) == left || left.match(term.getSubterm(1))) {
        context.popOnSuccess();
        return term;
      }
    }

    // second is a Type with a supertype: continue with that supertype
    term = beforeEqual;
    IStrategoTerm beforeType = term;
    IStrategoTerm superOfType = null;
    IStrategoTerm superNameOfType = null;
    IStrategoTerm typeResult = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      superOfType = term.getSubterm(0);
      IStrategoTerm typeTerm = term.getSubterm(1);
      // Matches a Type whose first subterm is a Name and whose second is Some(Name(n)); a Type
      // without that Some fails this case.
      if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeTerm).getConstructor()) {
        IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
          IStrategoTerm extendsTerm = typeTerm.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor()) {
            IStrategoTerm extendsNameTerm = extendsTerm.getSubterm(0);
            if(extendsNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsNameTerm).getConstructor()) {
              superNameOfType = extendsNameTerm.getSubterm(0);
              typeResult = term;
              // Replaces the second element with its resolved supertype and recurses, climbing one
              // level per call. For example, with B extending A and get$Type_0_1 returning A's
              // term, the pair (A, B) becomes (A, A) and succeeds by equality.
              term = get$Type_0_1.instance.invoke(context, types, superNameOfType);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm []{superOfType, term});
                term = invoke(context, term, types);
                if(term != null) {
                  // On success the input pair is returned, not the result of the recursion.
                  term = typeResult;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // second is an AbstractType with a supertype: continue with that supertype
    term = beforeType;
    IStrategoTerm beforeAbstractType = term;
    IStrategoTerm superOfAbstractType = null;
    IStrategoTerm superNameOfAbstractType = null;
    IStrategoTerm abstractTypeResult = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      superOfAbstractType = term.getSubterm(0);
      IStrategoTerm typeTerm = term.getSubterm(1);
      // Same as the Type case but for AbstractType, so abstract ancestors are climbed the same
      // way. A failed lookup or failed recursion falls through.
      if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeTerm).getConstructor()) {
        IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
          IStrategoTerm extendsTerm = typeTerm.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor()) {
            IStrategoTerm extendsNameTerm = extendsTerm.getSubterm(0);
            if(extendsNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsNameTerm).getConstructor()) {
              superNameOfAbstractType = extendsNameTerm.getSubterm(0);
              abstractTypeResult = term;
              term = get$Type_0_1.instance.invoke(context, types, superNameOfAbstractType);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm []{superOfAbstractType, term});
                term = invoke(context, term, types);
                if(term != null) {
                  term = abstractTypeResult;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // pair of type names: look up both types and compare them
    term = beforeAbstractType;
    // The second round repeats the four cases in the same order, with lifted751 and lifted750
    // holding the new references secondName2 and firstName2.
    IStrategoTerm beforeLookup2 = term;
    TermReference firstName2 = new TermReference();
    TermReference secondName2 = new TermReference();
    IStrategoTerm firstType2 = null;
    IStrategoTerm secondType2 = null;
    IStrategoTerm pair2 = null;
    IStrategoTerm result2 = null;
    lifted751 matchSecond2 = new lifted751();
    lifted750 matchFirst2 = new lifted750();
    matchSecond2.s_271 = secondName2;
    matchFirst2.r_271 = firstName2;
    // As in the first round, a null here skips block l3.
    term = _2_0.instance.invoke(context, term, matchFirst2, matchSecond2);
    l3: {
      if(term != null) {
        pair2 = term;
        IStrategoTerm pairCopy2 = term;
        term = get$Type_0_1.instance.invoke(context, types, firstName2.value);
        l4: {
          if(term != null) {
            firstType2 = term;
            term = get$Type_0_1.instance.invoke(context, types, secondName2.value);
            if(term != null) {
              secondType2 = term;
              break l4;
            }
          }
          // Failure is reported as above; even a non-null report still leaves the recursion below
          // skipped.
          term = pairCopy2;
          TermReference failedTerm2 = new TermReference();
          if(failedTerm2.value == null) {
            failedTerm2.value = term;
          } else if(failedTerm2.value != term && !failedTerm2.value.match(term)) {
            break l3;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) {
            break l3;
          }
          LogCritical reportFailure2 = new LogCritical();
          reportFailure2.failedTerm = failedTerm2;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure2);
          if(term == null) {
            break l3;
          }
        }
        term = pair2;
        result2 = pair2;
        if(firstType2 != null && secondType2 != null) {
          term = termFactory.makeTuple(new IStrategoTerm []{firstType2, secondType2});
          // The recursive call starts again from the first round, now with the resolved type
          // terms.
          term = invoke(context, term, types);
          if(term != null) {
            term = result2;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // same type on both sides
    term = beforeLookup2;
    IStrategoTerm beforeEqual2 = term;
    IStrategoTerm left2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      left2 = term.getSubterm(0);
      // Equality base case again, applied to the untouched input.
      if(term.getSubterm(1) == left2 || left2.match(term.getSubterm(1))) {
        context.popOnSuccess();
        return term;
      }
    }

    // second is a Type with a supertype: continue with that supertype
    term = beforeEqual2;
    IStrategoTerm beforeType2 = term;
    IStrategoTerm superOfType2 = null;
    IStrategoTerm superNameOfType2 = null;
    IStrategoTerm typeResult2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      superOfType2 = term.getSubterm(0);
      IStrategoTerm typeTerm = term.getSubterm(1);
      if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeTerm).getConstructor()) {
        IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
          IStrategoTerm extendsTerm = typeTerm.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor()) {
            IStrategoTerm extendsNameTerm = extendsTerm.getSubterm(0);
            if(extendsNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsNameTerm).getConstructor()) {
              superNameOfType2 = extendsNameTerm.getSubterm(0);
              typeResult2 = term;
              term = get$Type_0_1.instance.invoke(context, types, superNameOfType2);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm []{superOfType2, term});
                // Climbs one supertype level for a Type second element and returns the input pair
                // on success.
                term = invoke(context, term, types);
                if(term != null) {
                  term = typeResult2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // second is an AbstractType with a supertype: continue with that supertype
    term = beforeType2;
    IStrategoTerm superOfAbstractType2 = null;
    IStrategoTerm superNameOfAbstractType2 = null;
    IStrategoTerm abstractTypeResult2 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
      superOfAbstractType2 = term.getSubterm(0);
      IStrategoTerm typeTerm = term.getSubterm(1);
      if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeTerm).getConstructor()) {
        IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
        if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()) {
          IStrategoTerm extendsTerm = typeTerm.getSubterm(1);
          if(extendsTerm.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)extendsTerm).getConstructor()) {
            IStrategoTerm extendsNameTerm = extendsTerm.getSubterm(0);
            if(extendsNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)extendsNameTerm).getConstructor()) {
              superNameOfAbstractType2 = extendsNameTerm.getSubterm(0);
              abstractTypeResult2 = term;
              term = get$Type_0_1.instance.invoke(context, types, superNameOfAbstractType2);
              if(term != null) {
                term = termFactory.makeTuple(new IStrategoTerm []{superOfAbstractType2, term});
                // Climbs one level for an AbstractType second element; this is the last case
                // tried.
                term = invoke(context, term, types);
                if(term != null) {
                  term = abstractTypeResult2;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // Reached only after all eight attempts have failed.
    context.popOnFailure();
    return null;
  }
}
