/*
 * Interprets a small query language over Stratego terms: the expression is the current term and
 * the context node is the term argument. One invoke call tries a fixed sequence of labelled blocks
 * keyed on the expression's constructor, and the first block that succeeds jumps to the end of the
 * success block with its result. Path and axis forms build lists of terms, and node tests succeed
 * or fail on the node. Binary forms evaluate both operands against the same node through split_2_0
 * and hand the pair to a stratego_lib operator. Nested expressions recurse through invoke,
 * per-element work goes to lifted closure objects that share the expression and node through
 * TermReference fields, and each failed block restores the saved input before the next is tried.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Evaluates a path query expression (the current term) against a node
 * (the term argument), trying each expression form in turn.
 */
public class eval_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; callers go through this instance, while the recursive evaluations below call
   * invoke on the current object directly.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns the evaluation result, or null when no form accepts the expression. Path forms yield
   * lists, so callers that combine results (Step, Predicate, the descendant axes) rely on the list
   * shape of nested results.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm nodeArg)
  {
    ITermFactory termFactory = context.getFactory();
    // The node sits in a TermReference so the closures built below can share it through their
    // argument fields (and eval_0_1_fragment_0 through q_556).
    TermReference node = new TermReference(nodeArg);
    // Pushes a trace frame named after the strategy; each of the two exits below pops it
    // (popOnFailure before returning null, popOnSuccess before returning a result), so any new
    // return path must pop too.
    context.push("eval_0_1");
    // The untouched expression, kept so the first fallback (before RootPath) can reset term after
    // the Step block has overwritten it with intermediate results.
    IStrategoTerm input = term;
    IStrategoTerm stepPath = null;
    TermReference stepNext = new TermReference();
    IStrategoTerm single = null;
    success: {
      stepCase: {
        // Step(path, next): the path is evaluated against the node first, and next is then applied
        // to whatever the path produced.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) {
          stepPath = term.getSubterm(0);
          if (stepNext.value == null) {
            stepNext.value = term.getSubterm(1);
          } else if (stepNext.value != term.getSubterm(1) && !stepNext.value.match(term.getSubterm(1))) {
            break stepCase;
          }
          // The path is evaluated against the same node this call received; if it fails, the Step
          // block is left and the remaining forms are tried on the restored input.
          term = invoke(context, stepPath, node.value);
          if (term != null) {
            IStrategoTerm stepResult = term;
            // is_list_0_0 returns null for anything that is not a list, which selects the
            // single-result branch. A list result goes to the mapping branch instead.
            term = is_list_0_0.instance.invoke(context, term);
            if (term == null) {
              term = stepResult;
              single = stepResult;
              if (stepNext.value != null) {
                // With a single non-list result, next is evaluated with that result as its node,
                // and its output is returned as is, without being wrapped in a list.
                term = invoke(context, stepNext.value, single);
                if (term != null) {
                  break success;
                }
              }
            } else {
              // The closure receives next through the shared stepNext reference; map_1_0 applies
              // it to every element and fails as a whole if it fails on any one element.
              lifted1069 mapStep = new lifted1069();
              mapStep.candidate = stepNext;
              term = map_1_0.instance.invoke(context, term, mapStep);
              if (term != null) {
                // Flattens the per-element lists: if the path gave [a, b], next gave [x] on a and
                // [y, z] on b, the result is [x, y, z].
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Resets term to the expression, because the Step block may have replaced it with the path's
      // result before failing.
      term = input;
      IStrategoTerm beforePath = term;
      // pathCons is null for anything that is not an application, so none of the
      // constructor checks below can match such a term. Constructors are compared by reference
      // against the editor_2 constants.
      IStrategoConstructor pathCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // RootPath returns the current node as a one-element list rather than climbing to an
      // enclosing root; with no node the block fails and evaluation moves on.
      if (pathCons == editor_2._consRootPath_0) {
        if (node.value != null) {
          // For node N this builds the list [N], using the shared empty list constant as its tail.
          term = termFactory.makeListCons(node.value, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = beforePath;
      }
      // AbsPath(p) evaluates p against the same node this call got, so its result is whatever p
      // produces there.
      if (pathCons == editor_2._consAbsPath_1) {
        IStrategoTerm absPath = null;
        absPath = term.getSubterm(0);
        // A null node is passed on unchanged; the nested evaluation then only succeeds through
        // forms that do not need a node.
        term = invoke(context, absPath, node.value);
        if (term != null) {
          break success;
        }
        term = beforePath;
      }
      // FwdStep with the self axis: the node test is evaluated on the node itself.
      if (pathCons == editor_2._consFwdStep_2) {
        IStrategoTerm selfTest = null;
        IStrategoTerm selfAxis = term.getSubterm(0);
        if (selfAxis.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl) selfAxis).getConstructor()) {
          selfTest = term.getSubterm(1);
          term = invoke(context, selfTest, node.value);
          // A failing test gives the empty list instead of failing the whole evaluation, so a self
          // step that matches nothing still succeeds; a passing test yields its result wrapped in
          // a one-element list.
          if (term == null) {
            term = editor_2.constNil0;
            break success;
          }
          term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
          break success;
        }
        term = beforePath;
      }
      // Saved so the child-axis block can start from the expression again if the descendant block
      // fails partway.
      IStrategoTerm beforeDescendant = term;
      TermReference descendantTest = new TermReference();
      descendantCase: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantAxis = term.getSubterm(0);
          if (descendantAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendant_0 == ((IStrategoAppl) descendantAxis).getConstructor()) {
            if (descendantTest.value == null) {
              descendantTest.value = term.getSubterm(1);
            } else if (descendantTest.value != term.getSubterm(1) && !descendantTest.value.match(term.getSubterm(1))) {
              break descendantCase;
            }
            // The descendant, descendant-or-self and child axes all need a node; with a null node
            // each block is skipped.
            if (node.value != null) {
              term = node.value;
              // The descendants are collected below each of the node's direct subterms (a list's
              // elements), so the node itself is not among them.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              lifted1070 descendantMap = new lifted1070();
              descendantMap.candidate = descendantTest;
              // The closure built from the step's test is mapped over the node's direct subterms,
              // and the per-subterm lists are then concatenated, so the result is a flat list that
              // keeps the order of the subterms.
              term = map_1_0.instance.invoke(context, term, descendantMap);
              if (term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null) {
                  break success;
                }
              }
            }
          }
        }
      }
      // Resets term, because the descendant block may have left it holding the argument list or a
      // partial result.
      term = beforeDescendant;
      IStrategoTerm beforeDescendantOrSelf = term;
      TermReference descendantOrSelfTest = new TermReference();
      descendantOrSelfCase: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm descendantOrSelfAxis = term.getSubterm(0);
          if (descendantOrSelfAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl) descendantOrSelfAxis).getConstructor()) {
            if (descendantOrSelfTest.value == null) {
              descendantOrSelfTest.value = term.getSubterm(1);
            } else if (descendantOrSelfTest.value != term.getSubterm(1) && !descendantOrSelfTest.value.match(term.getSubterm(1))) {
              break descendantOrSelfCase;
            }
            if (node.value != null) {
              // collect_all_1_0 starts at the node itself, so the node is a candidate here, unlike
              // on the descendant axis, where the search starts at its subterms.
              term = node.value;
              lifted1072 collectMatches = new lifted1072();
              collectMatches.candidate = descendantOrSelfTest;
              // collect_all_1_0 gathers the results of the closure at every matching position into
              // a list; an empty list counts as success, so this block succeeds for any non-null
              // node.
              term = collect_all_1_0.instance.invoke(context, term, collectMatches);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeDescendantOrSelf;
      IStrategoTerm beforeChild = term;
      TermReference childTest = new TermReference();
      childCase: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl) term).getConstructor()) {
          IStrategoTerm childAxis = term.getSubterm(0);
          if (childAxis.getTermType() == IStrategoTerm.APPL
              && editor_2._consAxisChild_0 == ((IStrategoAppl) childAxis).getConstructor()) {
            if (childTest.value == null) {
              childTest.value = term.getSubterm(1);
            } else if (childTest.value != term.getSubterm(1) && !childTest.value.match(term.getSubterm(1))) {
              break childCase;
            }
            if (node.value != null) {
              term = node.value;
              // The direct subterms of the node; for a list node these are its elements.
              IStrategoTerm childArgs = context.invokePrimitive("SSL_get_arguments", term,
                  Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              term = childArgs;
              lifted1073 childFilter = new lifted1073();
              childFilter.candidate = childTest;
              // filter_1_0 applies the closure to each subterm and keeps only the results where it
              // succeeds, so a node whose subterms all fail the test yields an empty list instead
              // of failure.
              term = filter_1_0.instance.invoke(context, term, childFilter);
              if (term != null) {
                break success;
              }
            }
          }
        }
      }
      term = beforeChild;
      IStrategoTerm beforeFwdStep = term;
      // Computed once and shared by the annotation-axis block and the indexed-child block, which
      // both key on FwdStep and then tell the two cases apart by their axis.
      IStrategoConstructor stepCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (stepCons == editor_2._consFwdStep_2) {
        IStrategoTerm annotationTest = null;
        IStrategoTerm annotationAxis = term.getSubterm(0);
        // Annotation axis: the step's test is evaluated against the node's annotations, not its
        // subterms.
        if (annotationAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisAnnotation_0 == ((IStrategoAppl) annotationAxis).getConstructor()) {
          annotationTest = term.getSubterm(1);
          IStrategoTerm beforeAnnos = term;
          if (node.value != null) {
            term = node.value;
            IStrategoTerm nodeTerm = term;
            // A node without annotations yields the empty list straight away, so the test never
            // runs on an empty annotation list.
            term = has_annos_0_0.instance.invoke(context, term);
            if (term == null) {
              term = nodeTerm;
              term = editor_2.constNil0;
              break success;
            }
          }
          term = beforeAnnos;
          IStrategoTerm annoTest = null;
          term = annotationTest;
          annoTest = annotationTest;
          if (node.value != null) {
            // The test runs once against the whole annotation list taken as a single node, not
            // against each annotation; on success its result is wrapped in a one-element list.
            term = get_annotations_0_0.instance.invoke(context, node.value);
            if (term != null) {
              term = invoke(context, annoTest, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
          }
          // Both a failed lookup and a failed test end here with the empty list, so once the axis
          // is the annotation axis this block never falls through to later forms.
          term = editor_2.constNil0;
          break success;
        }
        term = beforeFwdStep;
      }
      // Indexed child axis: ChildIndexed(i) selects one subterm of the node by position.
      if (stepCons == editor_2._consFwdStep_2) {
        IStrategoTerm childIndex = null;
        IStrategoTerm indexedArgs = null;
        IStrategoTerm indexedAxis = term.getSubterm(0);
        if (indexedAxis.getTermType() == IStrategoTerm.APPL
            && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl) indexedAxis).getConstructor()) {
          // The index is taken from the axis term; the step's second subterm is not read in this
          // block.
          childIndex = indexedAxis.getSubterm(0);
          if (node.value != null) {
            term = node.value;
            IStrategoTerm nodeArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                new IStrategoTerm[]{term});
            indexedArgs = nodeArgs;
            // The index is converted with make_int_0_0 before the lookup; if the conversion fails,
            // the block returns the empty list below.
            term = make_int_0_0.instance.invoke(context, childIndex);
            if (term != null) {
              // index_0_0 takes an (index, list) pair and returns the element at that position,
              // failing when the position is out of range.
              term = termFactory.makeTuple(new IStrategoTerm[]{term, indexedArgs});
              term = index_0_0.instance.invoke(context, term);
              if (term != null) {
                term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
                break success;
              }
            }
            // An unconvertible index or an out-of-range position gives the empty list rather than
            // failure; only a null node makes this block fall through.
            term = editor_2.constNil0;
            break success;
          }
        }
        term = beforeFwdStep;
      }
      IStrategoTerm beforePredicate = term;
      IStrategoTerm predicatePath = null;
      TermReference predicateExpr = new TermReference();
      predicateCase: {
        // Predicate(path, expr): the path is evaluated against the node first, and the path's
        // results are then filtered with a closure built from expr.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl) term).getConstructor()) {
          predicatePath = term.getSubterm(0);
          if (predicateExpr.value == null) {
            predicateExpr.value = term.getSubterm(1);
          } else if (predicateExpr.value != term.getSubterm(1) && !predicateExpr.value.match(term.getSubterm(1))) {
            break predicateCase;
          }
          term = invoke(context, predicatePath, node.value);
          if (term != null) {
            lifted1074 predicateFilter = new lifted1074();
            predicateFilter.candidate = predicateExpr;
            // filter_1_0 needs a list, so a path that yields a single non-list term makes this
            // block fail and evaluation moves on; elements where the closure fails are dropped.
            term = filter_1_0.instance.invoke(context, term, predicateFilter);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforePredicate;
      IStrategoTerm beforeTests = term;
      IStrategoConstructor testCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // NameTest(name) compares the node's constructor with the expected name, first by identity
      // and then by structural match.
      if (testCons == editor_2._consNameTest_1) {
        IStrategoTerm expectedName = null;
        expectedName = term.getSubterm(0);
        if (node.value != null) {
          term = node.value;
          // SSL_get_constructor yields the node's constructor name as a term, which is what the
          // expected name is matched against.
          IStrategoTerm actualCons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
              new IStrategoTerm[]{term});
          if (actualCons == expectedName || expectedName.match(actualCons)) {
            // On a match term still holds the node, so the node itself is the result.
            break success;
          }
        }
        term = beforeTests;
      }
      // Wildcard accepts any non-null node and returns that node.
      if (testCons == editor_2._consWildcard_0) {
        if (node.value != null) {
          term = node.value;
          break success;
        }
        term = beforeTests;
      }
      // ConsTest succeeds, returning the node, only when the node is none of string, int, tuple or
      // list; each is_ check fails with null, and term is reset to the node before the next check.
      if (testCons == editor_2._consConsTest_0) {
        if (node.value != null) {
          term = node.value;
          IStrategoTerm checkedString = term;
          term = is_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = checkedString;
            IStrategoTerm checkedInt = term;
            term = is_int_0_0.instance.invoke(context, term);
            if (term == null) {
              term = checkedInt;
              IStrategoTerm checkedTuple = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if (term == null) {
                term = checkedTuple;
                IStrategoTerm checkedList = term;
                term = is_list_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = checkedList;
                  break success;
                }
              }
            }
          }
        }
        term = beforeTests;
      }
      // AnnotationTest succeeds with the result of has_annotation_0_0 on the node.
      if (testCons == editor_2._consAnnotationTest_0) {
        if (node.value != null) {
          term = has_annotation_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      // The List, Tuple, String and Int tests each return the result of the matching is_ check on
      // the node, and fail when the node is null or of another kind.
      if (testCons == editor_2._consListTest_0) {
        if (node.value != null) {
          term = is_list_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consTupleTest_0) {
        if (node.value != null) {
          term = is_tuple_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consStringTest_0) {
        if (node.value != null) {
          term = is_string_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      if (testCons == editor_2._consIntTest_0) {
        if (node.value != null) {
          term = is_int_0_0.instance.invoke(context, node.value);
          if (term != null) {
            break success;
          }
        }
        term = beforeTests;
      }
      IStrategoTerm beforeEq = term;
      TermReference eqLeft = new TermReference();
      TermReference eqRight = new TermReference();
      eqCase: {
        // Eq(l, r): both operands are evaluated against the same node, and the block succeeds only
        // if eq_0_0 accepts the pair of results.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (eqLeft.value == null) {
            eqLeft.value = term.getSubterm(0);
          } else if (eqLeft.value != term.getSubterm(0) && !eqLeft.value.match(term.getSubterm(0))) {
            break eqCase;
          }
          if (eqRight.value == null) {
            eqRight.value = term.getSubterm(1);
          } else if (eqRight.value != term.getSubterm(1) && !eqRight.value.match(term.getSubterm(1))) {
            break eqCase;
          }
          // Each closure is given its operand through candidate and the node through argument; the
          // same wiring is used by every binary form below.
          lifted1076 eqRightEval = new lifted1076();
          lifted1075 eqLeftEval = new lifted1075();
          eqRightEval.candidate = eqRight;
          eqRightEval.argument = node;
          eqLeftEval.candidate = eqLeft;
          eqLeftEval.argument = node;
          // split_2_0 applies both closures to the same current term and pairs their results as
          // (left, right), failing if either closure fails.
          term = split_2_0.instance.invoke(context, term, eqLeftEval, eqRightEval);
          if (term != null) {
            term = eq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeEq;
      IStrategoTerm beforeNeq = term;
      TermReference neqLeft = new TermReference();
      TermReference neqRight = new TermReference();
      neqCase: {
        // Neq(l, r): evaluates like Eq, but succeeds exactly when eq_0_0 rejects the pair.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (neqLeft.value == null) {
            neqLeft.value = term.getSubterm(0);
          } else if (neqLeft.value != term.getSubterm(0) && !neqLeft.value.match(term.getSubterm(0))) {
            break neqCase;
          }
          if (neqRight.value == null) {
            neqRight.value = term.getSubterm(1);
          } else if (neqRight.value != term.getSubterm(1) && !neqRight.value.match(term.getSubterm(1))) {
            break neqCase;
          }
          lifted1078 neqRightEval = new lifted1078();
          lifted1077 neqLeftEval = new lifted1077();
          neqRightEval.candidate = neqRight;
          neqRightEval.argument = node;
          neqLeftEval.candidate = neqLeft;
          neqLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, neqLeftEval, neqRightEval);
          if (term != null) {
            IStrategoTerm neqPair = term;
            term = eq_0_0.instance.invoke(context, term);
            if (term == null) {
              // The pair of evaluated operands becomes the result, because eq_0_0 returned null
              // and left nothing else to use.
              term = neqPair;
              break success;
            }
          }
        }
      }
      term = beforeNeq;
      IStrategoTerm beforeGt = term;
      TermReference gtLeft = new TermReference();
      TermReference gtRight = new TermReference();
      gtCase: {
        // Gt(l, r): succeeds when gt_0_0 accepts the evaluated pair, for example (5, 3), and fails
        // for (3, 5) or for equal values.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (gtLeft.value == null) {
            gtLeft.value = term.getSubterm(0);
          } else if (gtLeft.value != term.getSubterm(0) && !gtLeft.value.match(term.getSubterm(0))) {
            break gtCase;
          }
          if (gtRight.value == null) {
            gtRight.value = term.getSubterm(1);
          } else if (gtRight.value != term.getSubterm(1) && !gtRight.value.match(term.getSubterm(1))) {
            break gtCase;
          }
          lifted1080 gtRightEval = new lifted1080();
          lifted1079 gtLeftEval = new lifted1079();
          gtRightEval.candidate = gtRight;
          gtRightEval.argument = node;
          gtLeftEval.candidate = gtLeft;
          gtLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, gtLeftEval, gtRightEval);
          if (term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGt;
      IStrategoTerm beforeGeq = term;
      TermReference geqLeft = new TermReference();
      TermReference geqRight = new TermReference();
      geqCase: {
        // Geq(l, r): like Gt but also accepts equal values, so (4, 4) succeeds here.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (geqLeft.value == null) {
            geqLeft.value = term.getSubterm(0);
          } else if (geqLeft.value != term.getSubterm(0) && !geqLeft.value.match(term.getSubterm(0))) {
            break geqCase;
          }
          if (geqRight.value == null) {
            geqRight.value = term.getSubterm(1);
          } else if (geqRight.value != term.getSubterm(1) && !geqRight.value.match(term.getSubterm(1))) {
            break geqCase;
          }
          lifted1082 geqRightEval = new lifted1082();
          lifted1081 geqLeftEval = new lifted1081();
          geqRightEval.candidate = geqRight;
          geqRightEval.argument = node;
          geqLeftEval.candidate = geqLeft;
          geqLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, geqLeftEval, geqRightEval);
          if (term != null) {
            term = geq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeGeq;
      IStrategoTerm beforeLt = term;
      TermReference ltLeft = new TermReference();
      TermReference ltRight = new TermReference();
      ltCase: {
        // Lt(l, r): succeeds when lt_0_0 accepts the evaluated pair, for example (2, 9).
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl) term).getConstructor()) {
          if (ltLeft.value == null) {
            ltLeft.value = term.getSubterm(0);
          } else if (ltLeft.value != term.getSubterm(0) && !ltLeft.value.match(term.getSubterm(0))) {
            break ltCase;
          }
          if (ltRight.value == null) {
            ltRight.value = term.getSubterm(1);
          } else if (ltRight.value != term.getSubterm(1) && !ltRight.value.match(term.getSubterm(1))) {
            break ltCase;
          }
          lifted1084 ltRightEval = new lifted1084();
          lifted1083 ltLeftEval = new lifted1083();
          ltRightEval.candidate = ltRight;
          ltRightEval.argument = node;
          ltLeftEval.candidate = ltLeft;
          ltLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, ltLeftEval, ltRightEval);
          if (term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLt;
      IStrategoTerm beforeLeq = term;
      TermReference leqLeft = new TermReference();
      TermReference leqRight = new TermReference();
      leqCase: {
        // Leq(l, r): succeeds when leq_0_0 accepts the evaluated pair, which includes equal
        // values.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl) term).getConstructor()) {
          if (leqLeft.value == null) {
            leqLeft.value = term.getSubterm(0);
          } else if (leqLeft.value != term.getSubterm(0) && !leqLeft.value.match(term.getSubterm(0))) {
            break leqCase;
          }
          if (leqRight.value == null) {
            leqRight.value = term.getSubterm(1);
          } else if (leqRight.value != term.getSubterm(1) && !leqRight.value.match(term.getSubterm(1))) {
            break leqCase;
          }
          lifted1086 leqRightEval = new lifted1086();
          lifted1085 leqLeftEval = new lifted1085();
          leqRightEval.candidate = leqRight;
          leqRightEval.argument = node;
          leqLeftEval.candidate = leqLeft;
          leqLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, leqLeftEval, leqRightEval);
          if (term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeLeq;
      IStrategoTerm beforeLogic = term;
      IStrategoConstructor logicCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Or(l, r) short-circuits: the right side is evaluated only if the left side fails, and the
      // first success is the result.
      if (logicCons == editor_2._consOr_2) {
        IStrategoTerm orLeft = null;
        IStrategoTerm orRight = null;
        orLeft = term.getSubterm(0);
        orRight = term.getSubterm(1);
        term = invoke(context, orLeft, node.value);
        if (term != null) {
          break success;
        }
        term = invoke(context, orRight, node.value);
        if (term != null) {
          break success;
        }
        term = beforeLogic;
      }
      // And(l, r) fails as soon as the left side fails, and the right side is not evaluated then.
      if (logicCons == editor_2._consAnd_2) {
        IStrategoTerm andLeft = null;
        IStrategoTerm andRight = null;
        andLeft = term.getSubterm(0);
        andRight = term.getSubterm(1);
        term = invoke(context, andLeft, node.value);
        if (term != null) {
          // Both sides run against the same node, and the right side's result is the result.
          term = invoke(context, andRight, node.value);
          if (term != null) {
            break success;
          }
        }
        // Reached when either side of And fails; the restored expression then goes on to the
        // arithmetic forms.
        term = beforeLogic;
      }
      IStrategoTerm beforeMinus = term;
      TermReference minusLeft = new TermReference();
      TermReference minusRight = new TermReference();
      minusCase: {
        // Minus(l, r): the evaluated operands are subtracted in order; if l gives 7 and r gives 3,
        // split builds (7, 3) and subt_0_0 returns 4.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (minusLeft.value == null) {
            minusLeft.value = term.getSubterm(0);
          } else if (minusLeft.value != term.getSubterm(0) && !minusLeft.value.match(term.getSubterm(0))) {
            break minusCase;
          }
          if (minusRight.value == null) {
            minusRight.value = term.getSubterm(1);
          } else if (minusRight.value != term.getSubterm(1) && !minusRight.value.match(term.getSubterm(1))) {
            break minusCase;
          }
          lifted1088 minusRightEval = new lifted1088();
          lifted1087 minusLeftEval = new lifted1087();
          minusRightEval.candidate = minusRight;
          minusRightEval.argument = node;
          minusLeftEval.candidate = minusLeft;
          minusLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, minusLeftEval, minusRightEval);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeMinus;
      IStrategoTerm beforeUMinus = term;
      TermReference negated = new TermReference();
      uminusCase: {
        // UMinus(e): the operand is evaluated against the node and becomes the right side of a
        // subtraction.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl) term).getConstructor()) {
          if (negated.value == null) {
            negated.value = term.getSubterm(0);
          } else if (negated.value != term.getSubterm(0) && !negated.value.match(term.getSubterm(0))) {
            break uminusCase;
          }
          lifted1090 negatedEval = new lifted1090();
          negatedEval.candidate = negated;
          negatedEval.argument = node;
          // The left side of the pair comes from lifted1057.instance, applied to the UMinus term
          // itself, so the result is that value minus the operand's value.
          term = split_2_0.instance.invoke(context, term, lifted1057.instance, negatedEval);
          if (term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeUMinus;
      IStrategoTerm beforePlus = term;
      TermReference plusLeft = new TermReference();
      TermReference plusRight = new TermReference();
      plusCase: {
        // Plus(l, r): add_0_0 sums the evaluated pair, so (2, 3) gives 5.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl) term).getConstructor()) {
          if (plusLeft.value == null) {
            plusLeft.value = term.getSubterm(0);
          } else if (plusLeft.value != term.getSubterm(0) && !plusLeft.value.match(term.getSubterm(0))) {
            break plusCase;
          }
          if (plusRight.value == null) {
            plusRight.value = term.getSubterm(1);
          } else if (plusRight.value != term.getSubterm(1) && !plusRight.value.match(term.getSubterm(1))) {
            break plusCase;
          }
          lifted1060 plusRightEval = new lifted1060();
          lifted1059 plusLeftEval = new lifted1059();
          plusRightEval.candidate = plusRight;
          plusRightEval.argument = node;
          plusLeftEval.candidate = plusLeft;
          plusLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, plusLeftEval, plusRightEval);
          if (term != null) {
            term = add_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforePlus;
      IStrategoTerm beforeMul = term;
      TermReference mulLeft = new TermReference();
      TermReference mulRight = new TermReference();
      mulCase: {
        // Mul(l, r): mul_0_0 multiplies the evaluated pair, so (4, 3) gives 12.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl) term).getConstructor()) {
          if (mulLeft.value == null) {
            mulLeft.value = term.getSubterm(0);
          } else if (mulLeft.value != term.getSubterm(0) && !mulLeft.value.match(term.getSubterm(0))) {
            break mulCase;
          }
          if (mulRight.value == null) {
            mulRight.value = term.getSubterm(1);
          } else if (mulRight.value != term.getSubterm(1) && !mulRight.value.match(term.getSubterm(1))) {
            break mulCase;
          }
          lifted1062 mulRightEval = new lifted1062();
          lifted1061 mulLeftEval = new lifted1061();
          mulRightEval.candidate = mulRight;
          mulRightEval.argument = node;
          mulLeftEval.candidate = mulLeft;
          mulLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, mulLeftEval, mulRightEval);
          if (term != null) {
            term = mul_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeMul;
      IStrategoTerm beforeDiv = term;
      TermReference divLeft = new TermReference();
      TermReference divRight = new TermReference();
      divCase: {
        // Div(l, r): div_0_0 divides the left value by the right; for two ints such as (7, 2) the
        // result is the integer 3.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl) term).getConstructor()) {
          if (divLeft.value == null) {
            divLeft.value = term.getSubterm(0);
          } else if (divLeft.value != term.getSubterm(0) && !divLeft.value.match(term.getSubterm(0))) {
            break divCase;
          }
          if (divRight.value == null) {
            divRight.value = term.getSubterm(1);
          } else if (divRight.value != term.getSubterm(1) && !divRight.value.match(term.getSubterm(1))) {
            break divCase;
          }
          lifted1064 divRightEval = new lifted1064();
          lifted1063 divLeftEval = new lifted1063();
          divRightEval.candidate = divRight;
          divRightEval.argument = node;
          divLeftEval.candidate = divLeft;
          divLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, divLeftEval, divRightEval);
          if (term != null) {
            term = div_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeDiv;
      IStrategoTerm beforeMod = term;
      TermReference modLeft = new TermReference();
      TermReference modRight = new TermReference();
      modCase: {
        // Mod(l, r): mod_0_0 gives the remainder of the evaluated pair, so (7, 2) gives 1.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl) term).getConstructor()) {
          if (modLeft.value == null) {
            modLeft.value = term.getSubterm(0);
          } else if (modLeft.value != term.getSubterm(0) && !modLeft.value.match(term.getSubterm(0))) {
            break modCase;
          }
          if (modRight.value == null) {
            modRight.value = term.getSubterm(1);
          } else if (modRight.value != term.getSubterm(1) && !modRight.value.match(term.getSubterm(1))) {
            break modCase;
          }
          lifted1066 modRightEval = new lifted1066();
          lifted1065 modLeftEval = new lifted1065();
          modRightEval.candidate = modRight;
          modRightEval.argument = node;
          modLeftEval.candidate = modLeft;
          modLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, modLeftEval, modRightEval);
          if (term != null) {
            term = mod_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeMod;
      IStrategoTerm beforeUnion = term;
      TermReference unionLeft = new TermReference();
      TermReference unionRight = new TermReference();
      unionCase: {
        // Union(l, r): both operands are evaluated against the node, normally to lists of matched
        // terms, and union_0_0 merges them into one list.
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl) term).getConstructor()) {
          if (unionLeft.value == null) {
            unionLeft.value = term.getSubterm(0);
          } else if (unionLeft.value != term.getSubterm(0) && !unionLeft.value.match(term.getSubterm(0))) {
            break unionCase;
          }
          if (unionRight.value == null) {
            unionRight.value = term.getSubterm(1);
          } else if (unionRight.value != term.getSubterm(1) && !unionRight.value.match(term.getSubterm(1))) {
            break unionCase;
          }
          lifted1068 unionRightEval = new lifted1068();
          lifted1067 unionLeftEval = new lifted1067();
          unionRightEval.candidate = unionRight;
          unionRightEval.argument = node;
          unionLeftEval.candidate = unionLeft;
          unionLeftEval.argument = node;
          term = split_2_0.instance.invoke(context, term, unionLeftEval, unionRightEval);
          if (term != null) {
            // union_0_0 works on lists, so non-list operand results make this block fail.
            term = union_0_0.instance.invoke(context, term);
            if (term != null) {
              break success;
            }
          }
        }
      }
      term = beforeUnion;
      IStrategoTerm beforeLiteral = term;
      IStrategoConstructor literalCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      // Literal(v) returns v unevaluated. This branch leaves the if and then the success block
      // normally, so it reaches popOnSuccess without a break.
      if (literalCons == editor_2._consLiteral_1) {
        IStrategoTerm literalValue = null;
        literalValue = term.getSubterm(0);
        term = literalValue;
      } else {
        // Numeric(v): a string numeral is converted to an int; a value that is already not a
        // string passes through.
        if (literalCons == editor_2._consNumeric_1) {
          IStrategoTerm numericValue = null;
          IStrategoTerm numericResult = null;
          numericValue = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, numericValue);
          if (term == null) {
            // non-string numerals are returned unchanged
            term = numericValue;
            numericResult = numericValue;
            term = numericResult;
            break success;
          }
          // string_to_int_0_0 turns a numeral such as "42" into the int 42; a string it cannot
          // parse falls through to the remaining cases with the original expression.
          term = string_to_int_0_0.instance.invoke(context, term);
          if (term != null) {
            numericResult = term;
            term = numericResult;
            break success;
          }
          term = beforeLiteral;
        }
        // Reached by any expression that is neither Literal nor an accepted Numeric, with term
        // holding the original expression; the fragment gets the node through q_556.
        eval_0_1_fragment_0 remainingCases = new eval_0_1_fragment_0();
        remainingCases.q_556 = node;
        term = remainingCases.invoke(context, term);
        // A failed fragment means no form accepted the expression, so the frame is popped as a
        // failure and the whole evaluation fails with null.
        if (term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every success path ends here, through a break or through the Literal branch, so the frame
    // pushed on entry is popped exactly once.
    context.popOnSuccess();
    return term;
  }

  /**
   * The forms of eval_0_1 after Literal and Numeric, on the node q_556. Every form of the path
   * language is handled before it, so what reaches this point is no expression: it fails.
   */
  static final class eval_0_1_fragment_0 extends Strategy
  {
    TermReference q_556;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term)
    {
      // Returning null is a Strategy's failure signal; eval_0_1.invoke turns it into its own
      // failure after popping its frame.
      return null;
    }
  }
}
