/*
 * Compares two lists element by element and builds the list of transformations that turns the left
 * one into the right one, recursing on the tails. Each case works on the original input pair; when
 * a case fails, term is restored so the next case starts from the same pair, and the strategy
 * fails only when every case has failed. The index path carried in path is advanced for each
 * consumed position, while bound limits how heavy a removal or addition may be. The last case
 * shares its references with lifted1115, lifted1116 and lifted1117 and picks its result with
 * get$Simplest_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Derives the transformations that turn the left list into the right list. The cases are tried in
 * order: both empty gives []; equal heads are skipped; an empty right side means removals; an
 * empty left side means additions; otherwise alternatives are tried and the simplest is kept. Each
 * removal or addition divides the bound passed down to the tail by its weight.
 */
public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_path, IStrategoTerm ref_bound) {
    ITermFactory factory = context.getFactory();
    // path and bound are kept in references because the alternative objects in the last case read
    // them through these same references.
    TermReference path = new TermReference(ref_path);
    TermReference bound = new TermReference(ref_bound);
    context.push("deriveTransformationListRecursive_0_2");
    IStrategoTerm input = term;
    IStrategoTerm emptyLeft;
    IStrategoTerm emptyRight;
    // two empty lists need no transformation
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (emptyLeft = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList) emptyLeft).isEmpty() || (emptyRight = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList) emptyRight).isEmpty()) {
      term = input;
      IStrategoTerm beforeSkip = term;
      // equal heads: step over them
      IStrategoTerm skipHead = null;
      IStrategoTerm skipLeftTail = null;
      IStrategoTerm skipRightTail = null;
      IStrategoTerm skipNextPath = null;
      IStrategoTerm skipPath = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm skipLeft = term.getSubterm(0);
        if (skipLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) skipLeft).isEmpty()) {
          skipHead = ((IStrategoList) skipLeft).head();
          skipLeftTail = ((IStrategoList) skipLeft).tail();
          IStrategoTerm skipRight = term.getSubterm(1);
          if (skipRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) skipRight).isEmpty() && (((IStrategoList) skipRight)
              .head() == skipHead || skipHead.match(((IStrategoList) skipRight).head()))) {
            skipRightTail = ((IStrategoList) skipRight).tail();
            // A null path makes this case fail, and the same holds in the removal, addition and
            // pair cases.
            if (path.value != null) {
              skipPath = path.value;
              // The index step is appended and then merged by combine$Index$Step_0_0, so the tails
              // are compared one position further on. For example, ([a, b], [a, c]) recurses on
              // ([b], [c]) with the advanced path.
              term = extend$A$Path_0_1.instance.invoke(context, skipPath, editor_2.constAbbrIndexStep0);
              if (term != null) {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  skipNextPath = term;
                  term = factory.makeTuple(new IStrategoTerm[]{skipLeftTail, skipRightTail});
                  // The skipped heads add nothing, so the recursive result is returned as it is.
                  // If the recursion fails, the removal, addition and pair cases are tried on the
                  // original pair.
                  term = invoke(context, term, skipNextPath, bound.value);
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
      term = beforeSkip;
      IStrategoTerm beforeRemoval = term;
      // right list exhausted: remove the left head
      IStrategoTerm removalTail = null;
      IStrategoTerm removed = null;
      IStrategoTerm removal = null;
      IStrategoTerm removalBound = null;
      IStrategoTerm removalInput = null;
      IStrategoTerm removalPath = null;
      IStrategoTerm removalRest = null;
      IStrategoTerm removalSaved = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm removalLeft = term.getSubterm(0);
        if (removalLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) removalLeft).isEmpty()) {
          removed = ((IStrategoList) removalLeft).head();
          removalTail = ((IStrategoList) removalLeft).tail();
          IStrategoTerm removalRight = term.getSubterm(1);
          // This case needs a non-empty left list and an empty right list.
          if (removalRight.getTermType() == IStrategoTerm.LIST && ((IStrategoList) removalRight).isEmpty()) {
            removalInput = term;
            if (path.value != null) {
              removalPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, removalPath, editor_2.constAbbrIndexStep0);
              if (term != null) {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  // The transformation is Transformation(indexPath, Removal(head), []).
                  // set$Weight$To$Anno_0_0 attaches its weight as an annotation, which the bound
                  // checks below read.
                  term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, factory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{removed}), editor_2.constNil0});
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null) {
                    removal = term;
                    // Only the success of this check matters; its result is overwritten on the
                    // next line. A removal weighing less than the bound fails this case.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null) {
                      // The tail gets the bound divided by this removal's weight.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                      if (term != null) {
                        removalBound = term;
                        removalSaved = removalInput;
                        term = factory.makeTuple(new IStrategoTerm[]{removalTail, editor_2.constNil0});
                        // The tail recursion gets path.value unchanged, not the advanced index
                        // path. So every removal in a run such as ([a, b, c], []) uses the same
                        // index path, with three removals in total, one per element.
                        term = invoke(context, term, path.value, removalBound);
                        if (term != null) {
                          removalRest = term;
                          term = removalSaved;
                          // checkListTail gives null unless the recursive result is a list, and
                          // null fails this case. Otherwise the removal is put in front, so the
                          // removals keep the order of the left list.
                          IStrategoList removalList = Term.checkListTail(removalRest);
                          if (removalList != null) {
                            term = factory.makeListCons(removal, removalList);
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
      term = beforeRemoval;
      IStrategoTerm beforeAddition = term;
      // left list exhausted: add the right head
      IStrategoTerm additionTail = null;
      IStrategoTerm additionIndexPath = null;
      IStrategoTerm added = null;
      IStrategoTerm addition = null;
      IStrategoTerm additionBound = null;
      IStrategoTerm additionInput = null;
      IStrategoTerm additionPath = null;
      IStrategoTerm additionRest = null;
      IStrategoTerm additionSaved = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
        IStrategoTerm additionLeft = term.getSubterm(0);
        // This case mirrors the removal case: the left list must be empty and the right list
        // non-empty.
        if (additionLeft.getTermType() == IStrategoTerm.LIST && ((IStrategoList) additionLeft).isEmpty()) {
          IStrategoTerm additionRight = term.getSubterm(1);
          if (additionRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) additionRight).isEmpty()) {
            added = ((IStrategoList) additionRight).head();
            additionTail = ((IStrategoList) additionRight).tail();
            additionInput = term;
            if (path.value != null) {
              additionPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, additionPath, editor_2.constAbbrIndexStep0);
              if (term != null) {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null) {
                  additionIndexPath = term;
                  // The transformation gets the combined index path with its last step removed,
                  // while additionIndexPath keeps the full path for the recursion.
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null) {
                    term = factory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term, factory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{added}), editor_2.constNil0});
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null) {
                      addition = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if (term != null) {
                        // As with removals, the remaining bound is divided by this addition's weight
                        // before recursing.
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                        if (term != null) {
                          additionBound = term;
                          additionSaved = additionInput;
                          term = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, additionTail});
                          // Unlike the removal case, the recursion advances the path, so in ([],
                          // [x, y]) the addition for y is derived one index position after the one
                          // for x.
                          term = invoke(context, term, additionIndexPath, additionBound);
                          if (term != null) {
                            additionRest = term;
                            term = additionSaved;
                            IStrategoList additionList = Term.checkListTail(additionRest);
                            if (additionList != null) {
                              // The addition goes in front of the rest, so the additions keep the
                              // order of the right list.
                              term = factory.makeListCons(addition, additionList);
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
      term = beforeAddition;
      // different heads: try the alternatives and keep the simplest
      TermReference consumePath = new TermReference();
      TermReference headChanges = new TermReference();
      TermReference tailChanges = new TermReference();
      TermReference createdTransformation = new TermReference();
      TermReference addHead = new TermReference();
      TermReference addHeadBound = new TermReference();
      TermReference addHeadRest = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference leftHead = new TermReference();
      TermReference removeHead = new TermReference();
      TermReference leftTail = new TermReference();
      TermReference rightHead = new TermReference();
      TermReference rightTail = new TermReference();
      TermReference removeHeadBound = new TermReference();
      TermReference removeHeadRest = new TermReference();
      IStrategoTerm pairInput = null;
      IStrategoTerm basePath = null;
      IStrategoTerm stepPath = null;
      pair: {
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) {
          IStrategoTerm pairLeft = term.getSubterm(0);
          if (pairLeft.getTermType() == IStrategoTerm.LIST && !((IStrategoList) pairLeft).isEmpty()) {
            // leftHead is still unbound on this path, so it takes the head. Each break leaves the
            // labelled block and reaches the failure at its end.
            if (leftHead.value == null) {
              leftHead.value = ((IStrategoList) pairLeft).head();
            } else if (leftHead.value != ((IStrategoList) pairLeft).head()
                && !leftHead.value.match(((IStrategoList) pairLeft).head())) {
              break pair;
            }
            if (leftTail.value == null) {
              leftTail.value = ((IStrategoList) pairLeft).tail();
            } else if (leftTail.value != ((IStrategoList) pairLeft).tail()
                && !leftTail.value.match(((IStrategoList) pairLeft).tail())) {
              break pair;
            }
            IStrategoTerm pairRight = term.getSubterm(1);
            if (pairRight.getTermType() == IStrategoTerm.LIST && !((IStrategoList) pairRight).isEmpty()) {
              if (rightHead.value == null) {
                rightHead.value = ((IStrategoList) pairRight).head();
              } else if (rightHead.value != ((IStrategoList) pairRight).head()
                  && !rightHead.value.match(((IStrategoList) pairRight).head())) {
                break pair;
              }
              if (rightTail.value == null) {
                rightTail.value = ((IStrategoList) pairRight).tail();
              } else if (rightTail.value != ((IStrategoList) pairRight).tail()
                  && !rightTail.value.match(((IStrategoList) pairRight).tail())) {
                break pair;
              }
              pairInput = term;
              IStrategoTerm beforeEq = term;
              // Equal heads leave this case and fail. Both lists are non-empty here, so the
              // removal and addition cases do not apply either, and a pair with equal heads can
              // only succeed through the skip case above.
              if (leftHead.value != null && rightHead.value != null) {
                term = factory.makeTuple(new IStrategoTerm[]{leftHead.value, rightHead.value});
                term = eq_0_0.instance.invoke(context, term);
                if (term != null) {
                  break pair;
                }
              }
              term = beforeEq;
              term = pairInput;
              if (path.value != null) {
                basePath = path.value;
                // indexPath is built the same way as in the other cases, and consumePath extends
                // it further with the consume step. Both are shared with the alternatives.
                term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrIndexStep0);
                if (term != null) {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if (term != null) {
                    if (indexPath.value == null) {
                      indexPath.value = term;
                    } else if (indexPath.value != term && !indexPath.value.match(term)) {
                      break pair;
                    }
                    if (indexPath.value != null) {
                      stepPath = indexPath.value;
                      term = extend$A$Path_0_1.instance.invoke(context, stepPath, editor_2.constAbbrConsumeStep0);
                      if (term != null) {
                        if (consumePath.value == null) {
                          consumePath.value = term;
                        } else if (consumePath.value != term && !consumePath.value.match(term)) {
                          break pair;
                        }
                        term = editor_2.constNil0;
                        lifted1115 lifted11150 = new lifted1115();
                        lifted11150.k_456 = leftHead;
                        lifted11150.n_456 = rightHead;
                        lifted11150.b_456 = consumePath;
                        lifted11150.s_556 = bound;
                        lifted11150.m_456 = leftTail;
                        lifted11150.o_456 = rightTail;
                        lifted11150.j_456 = indexPath;
                        lifted11150.c_456 = headChanges;
                        lifted11150.f_456 = createdTransformation;
                        lifted11150.d_456 = tailChanges;
                        // try applies lifted1115 to [] and keeps [] if it fails, so created is
                        // either [] or whatever lifted1115 produced.
                        term = try_1_0.instance.invoke(context, term, lifted11150);
                        if (term != null) {
                          IStrategoTerm created = term;
                          IStrategoTerm single = term;
                          IStrategoTerm singleTail;
                          // a single transformation of weight 1.0 needs no further alternatives
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()
                              && (singleTail = ((IStrategoList) term).tail()).getTermType() == IStrategoTerm.LIST
                              && ((IStrategoList) singleTail).isEmpty()
                              && createdTransformation.value != null
                              && (term = weight_0_0.instance.invoke(context, createdTransformation.value)) != null
                              && term.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal) term).realValue()) {
                            // This branch is reached only when the single weight is a real term
                            // equal to exactly 1.0. An integer weight, any other value, or a list
                            // of another length goes to the else branch.
                            term = single;
                          } else {
                            // Both remaining alternatives run in turn on the collected list, each
                            // through try, so one that fails leaves the list unchanged. For
                            // example, a single candidate of weight 2.0 still lets lifted1116 and
                            // then lifted1117 run.
                            term = created;
                            lifted1116 lifted11160 = new lifted1116();
                            lifted11160.n_456 = rightHead;
                            lifted11160.s_556 = bound;
                            lifted11160.k_456 = leftHead;
                            lifted11160.m_456 = leftTail;
                            lifted11160.o_456 = rightTail;
                            lifted11160.j_456 = indexPath;
                            lifted11160.g_456 = addHead;
                            lifted11160.h_456 = addHeadBound;
                            lifted11160.i_456 = addHeadRest;
                            term = try_1_0.instance.invoke(context, term, lifted11160);
                            if (term == null) {
                              break pair;
                            }
                            lifted1117 lifted11170 = new lifted1117();
                            lifted11170.j_456 = indexPath;
                            lifted11170.k_456 = leftHead;
                            lifted11170.s_556 = bound;
                            lifted11170.m_456 = leftTail;
                            lifted11170.n_456 = rightHead;
                            lifted11170.o_456 = rightTail;
                            lifted11170.r_556 = path;
                            lifted11170.l_456 = removeHead;
                            lifted11170.p_456 = removeHeadBound;
                            lifted11170.q_456 = removeHeadRest;
                            term = try_1_0.instance.invoke(context, term, lifted11170);
                            if (term == null) {
                              break pair;
                            }
                          }
                          // An empty list means no alternative produced a candidate, and the
                          // strategy fails. Otherwise get$Simplest_0_0 chooses among the
                          // candidates and its result is returned.
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
                            term = get$Simplest_0_0.instance.invoke(context, term);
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
      // Every failed match or break in the pair block ends here.
      context.popOnFailure();
      return null;
    }
    // The recursions of the skip, removal and addition cases end here once both lists are used up.
    term = editor_2.constNil0;
    context.popOnSuccess();
    return term;
  }
}
