/*
 * Rewrites one property term into an Att term, picking the rule from the property's kind and sort
 * and failing with null when no rule fits. PropertyNoAnno is first rebuilt as a Property with an
 * empty annotation list and run again. Property is tried against four rules in order: Simple kind
 * with a simple sort, Comp or Ref with a simple sort, with Set(T), and with List(T). Each rule
 * turns the annotations through attribute$Annotations2m3_0_0 and puts its own cardinality markers
 * in front. A rule that fails puts the input back so the next rule starts from the original term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * A stateless strategy. Every call works only on its arguments and the context's stack, so the one
 * shared instance can be reused.
 */
public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Callers reach the strategy through this single instance, and the recursive retry below goes
   * through invoke on it as well.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // Pushes a named frame for stack traces. Every return path below pops it once, with
    // popOnSuccess or popOnFailure, so the context's stack stays balanced even when this strategy
    // fails.
    context.push("prop2m3_0_0");
    IStrategoTerm original = term;
    // A term that is not a constructor application gets a null cons, matches no branch and ends in
    // failure at the check before the List rule.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // PropertyNoAnno(name, kind, sort): retry as a Property with no annotations
    if (cons == editor_2._consPropertyNoAnno_3)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      // Wraps the three parts in a four-argument Property whose annotation list is empty, so one
      // set of Property rules serves both shapes.
      term = termFactory.makeAppl(editor_2._consProperty_4,
          new IStrategoTerm[]{name, kind, sort, editor_2.constNil0});
      // The recursion goes only one level deep, because the rebuilt term has the Property
      // constructor and never comes back into this branch.
      term = invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // When the retry fails, cons is still PropertyNoAnno, so all Property branches are skipped
      // and the call fails with null.
      term = original;
    }

    // Simple property with a simple sort: primitive typed attribute with cardinality 1..1
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm typeName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm newAnnotations = null;
      IStrategoTerm property = null;
      IStrategoTerm kind = term.getSubterm(1);
      // Breaking out of this labeled block abandons the rule: control goes to the reset below and
      // then on to the next rule.
      simpleCase: {
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
        {
          IStrategoTerm sort = term.getSubterm(2);
          if (sort.getTermType() == IStrategoTerm.APPL
              && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
          {
            typeName = sort.getSubterm(0);
            annotations = term.getSubterm(3);
            property = term;
            // The converted annotations are only used if they come back as a list; a failure or
            // any other result goes to the failure report.
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
            convertAnnotations: {
              if (term != null)
              {
                IStrategoList tail = Term.checkListTail(term);
                if (tail != null)
                {
                  // The result is [constMinCard1, constMaxCard1 | converted]. For example, a
                  // converted list [A] becomes [constMinCard1, constMaxCard1, A].
                  term = termFactory.makeListCons(editor_2.constMinCard1,
                      termFactory.makeListCons(editor_2.constMaxCard1, tail));
                  newAnnotations = term;
                  break convertAnnotations;
                }
              }
              term = property;
              IStrategoTerm failed = term;
              // To report the failure, the stack frame names are first collected for the report,
              // with the untouched property kept in failed.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                break simpleCase;
              }
              IStrategoTerm frames = term;
              // When the report gives back null, the rule is abandoned. When it gives back a term,
              // newAnnotations is still null, so the check below also drops to the next rule.
              term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const197, frames);
              if (term == null)
              {
                break simpleCase;
              }
            }
            term = property;
            if (newAnnotations != null)
            {
              // Builds Att(Name(name), PrimType(Name(typeName)), newAnnotations). For example, a
              // Simple property x with SimpleSort(t) gives Att(Name(x), PrimType(Name(t)),
              // [constMinCard1, constMaxCard1 | converted]).
              term = termFactory.makeAppl(editor_2._consAtt_3,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{name}),
                  termFactory.makeAppl(editor_2._consPrimType_1,
                  new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                  new IStrategoTerm[]{typeName})}), newAnnotations});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // Restores the input, because the annotation call and the report overwrote term. The next
      // rule reads its subterms from term again.
      term = original;
    }

    // Composite or reference property with a simple sort: declared type with cardinality 0..1
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm typeName = null;
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm annotations = null;
      IStrategoTerm newAnnotations = null;
      IStrategoTerm property = null;
      IStrategoTerm sort = term.getSubterm(2);
      singleCase: {
        if (sort.getTermType() == IStrategoTerm.APPL
            && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
        {
          typeName = sort.getSubterm(0);
          annotations = term.getSubterm(3);
          property = term;
          // eq_0_0 succeeds only when both parts of the tuple are equal. So the kind must equal
          // constComp0, or failing that constRef0, or the rule is dropped before any annotation
          // work is done.
          term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
          term = eq_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
            term = eq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              break singleCase;
            }
          }
          term = property;
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          convertAnnotations: {
            if (term != null)
            {
              IStrategoList tail = Term.checkListTail(term);
              if (tail != null)
              {
                // Same as the simple rule but with constMinCard0 in front of constMaxCard1, so the
                // property becomes optional rather than required.
                term = termFactory.makeListCons(editor_2.constMinCard0,
                    termFactory.makeListCons(editor_2.constMaxCard1, tail));
                newAnnotations = term;
                break convertAnnotations;
              }
            }
            term = property;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            if (term == null)
            {
              break singleCase;
            }
            IStrategoTerm frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const197, frames);
            if (term == null)
            {
              break singleCase;
            }
          }
          term = property;
          if (newAnnotations != null)
          {
            // Same shape as the primitive result, except that the type is wrapped in DeclType
            // instead of PrimType.
            term = termFactory.makeAppl(editor_2._consAtt_3,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{name}),
                termFactory.makeAppl(editor_2._consDeclType_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{typeName})}), newAnnotations});
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restores the input so the Set rule can match on the original Property.
      term = original;
    }

    // Composite or reference property of sort Set(T): declared type with cardinality 0..*
    if (cons == editor_2._consProperty_4)
    {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm typeName = null;
      IStrategoTerm kind = term.getSubterm(1);
      IStrategoTerm annotations = null;
      IStrategoTerm newAnnotations = null;
      IStrategoTerm property = null;
      IStrategoTerm sort = term.getSubterm(2);
      setCase: {
        if (sort.getTermType() == IStrategoTerm.APPL
            && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        {
          IStrategoTerm sortName = sort.getSubterm(0);
          // The generic sort must be named exactly "Set". Any other name, including "List", skips
          // this rule and is left for the last one.
          if (sortName.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortName).stringValue()))
          {
            IStrategoTerm sortArgs = sort.getSubterm(1);
            if (sortArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            {
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if (elementSort.getTermType() == IStrategoTerm.APPL
                  && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              {
                // Only the first argument becomes the element type, but it must be a SimpleSort.
                typeName = elementSort.getSubterm(0);
                IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
                // The argument list must hold exactly one sort. For example, Set with
                // [SimpleSort(A)] matches, while Set with [SimpleSort(A), SimpleSort(B)] or with
                // an empty list does not.
                if (restArgs.getTermType() == IStrategoTerm.LIST && ((IStrategoList)restArgs).isEmpty())
                {
                  annotations = term.getSubterm(3);
                  property = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      break setCase;
                    }
                  }
                  term = property;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  convertAnnotations: {
                    if (term != null)
                    {
                      // try_1_0 leaves the converted annotations as they are when lifted892 fails,
                      // so only a failed conversion itself reaches the report below.
                      term = try_1_0.instance.invoke(context, term, lifted892.instance);
                      if (term != null)
                      {
                        IStrategoList tail = Term.checkListTail(term);
                        if (tail != null)
                        {
                          // Both markers here are constMinCard0 and constMaxCard0, giving a result
                          // like [constMinCard0, constMaxCard0 | converted].
                          term = termFactory.makeListCons(editor_2.constMinCard0,
                              termFactory.makeListCons(editor_2.constMaxCard0, tail));
                          newAnnotations = term;
                          break convertAnnotations;
                        }
                      }
                    }
                    term = property;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                    {
                      break setCase;
                    }
                    IStrategoTerm frames = term;
                    term = report_with_failure_0_2.instance.invoke(context, failed,
                        editor_2.const197, frames);
                    if (term == null)
                    {
                      break setCase;
                    }
                  }
                  term = property;
                  if (newAnnotations != null)
                  {
                    // Builds Att(Name(name), DeclType(Name(T)), ...) where T is the element type
                    // taken from Set(T), not the Set sort itself.
                    term = termFactory.makeAppl(editor_2._consAtt_3,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{name}),
                        termFactory.makeAppl(editor_2._consDeclType_1,
                        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                        new IStrategoTerm[]{typeName})}), newAnnotations});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input before the last rule.
      term = original;
    }

    // Composite or reference property of sort List(T): indexed declared type with cardinality 0..*
    if (cons != editor_2._consProperty_4)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm typeName = null;
    IStrategoTerm kind = term.getSubterm(1);
    IStrategoTerm annotations = null;
    IStrategoTerm newAnnotations = null;
    IStrategoTerm property = null;
    IStrategoTerm sort = term.getSubterm(2);
    if (sort.getTermType() != IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortName = sort.getSubterm(0);
    // Here the generic sort must be named exactly "List", with the same one-argument SimpleSort
    // element rule as Set.
    if (sortName.getTermType() != IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortName).stringValue()))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortArgs = sort.getSubterm(1);
    if (sortArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
    if (elementSort.getTermType() != IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    typeName = elementSort.getSubterm(0);
    IStrategoTerm restArgs = ((IStrategoList)sortArgs).tail();
    if (restArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)restArgs).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    annotations = term.getSubterm(3);
    property = term;
    // Same kind test as the other declared-type rules: the kind must equal constComp0 or
    // constRef0.
    term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constComp0});
    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{kind, editor_2.constRef0});
      term = eq_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
    convertAnnotations: {
      if (term != null)
      {
        // Uses lifted893 rather than the Set rule's lifted892, and again wrapped in try so that a
        // failing step keeps the list.
        term = try_1_0.instance.invoke(context, term, lifted893.instance);
        if (term != null)
        {
          IStrategoList tail = Term.checkListTail(term);
          if (tail != null)
          {
            // Adds constIndexed0 after the two cardinality markers. For example, Property(n, k,
            // GenericSort("List", [SimpleSort(T)]), anns) gives Att(Name(n), DeclType(Name(T)),
            // [constMinCard0, constMaxCard0, constIndexed0 | converted]).
            term = termFactory.makeListCons(editor_2.constMinCard0,
                termFactory.makeListCons(editor_2.constMaxCard0,
                termFactory.makeListCons(editor_2.constIndexed0, tail)));
            newAnnotations = term;
            break convertAnnotations;
          }
        }
      }
      term = property;
      IStrategoTerm failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const197, frames);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    // A report that returned a term still leaves no annotations to build from, so the rewrite
    // fails here.
    if (newAnnotations == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3,
        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}),
        termFactory.makeAppl(editor_2._consDeclType_1,
        new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName})}), newAnnotations});
    context.popOnSuccess();
    return term;
  }
}
