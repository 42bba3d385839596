/*
 * Rewrites a list of integer codes by recursing from its front. At each position it tries the four
 * backslash alternatives, which consume two elements and emit an editor_2 constant, and otherwise
 * keeps the head element as it is. The rest of the list is rewritten by a nested call before each
 * cons cell is rebuilt, so the result is assembled from the end of the list toward the front.
 * Every recursion bottoms out at the empty list, which succeeds unchanged, while an input that is
 * not a list fails. Apart from the shared instance the class has no fields, so all per-call data
 * lives in locals and in the context's frame stack.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Walks a list of character codes and replaces each backslash escape
 * (backslash followed by a backslash, 'r', 'n' or 't') with the matching constant.
 */
public class replace$Escapes_0_0 extends Strategy 
{ 
  /**
   * Shared instance for callers; the recursion below calls invoke on this same object directly
   * rather than going through this field.
   */
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The factory builds every new cons cell and attaches the copied annotations to it.
    final ITermFactory termFactory = context.getFactory();
    // Each exit pops this frame exactly once: popOnFailure right before returning null,
    // popOnSuccess before returning a rebuilt list or an unchanged empty list.
    context.push("replaceEscapes_0_0");

    // chars 92, 114, 110, 116 are '\\', 'r', 'n', 't'
    org.spoofax.interpreter.terms.IStrategoTerm input = term;
    // escaped will hold the list after a leading backslash and firstAttempt the whole input, so a
    // failed alternative can restart from the right list.
    org.spoofax.interpreter.terms.IStrategoTerm escaped = null;
    org.spoofax.interpreter.terms.IStrategoTerm firstAttempt = term;
    // Each successful alternative leaves its result in term and breaks out of this block; falling
    // off its end happens only for the empty list, which is then returned as is.
    matched: 
    {
      // An escape needs two elements, but this guard checks for one; a lone trailing backslash
      // passes it and then fails all four tests below because the list after it is empty.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        org.spoofax.interpreter.terms.IStrategoTerm firstChar1 = ((IStrategoList)term).head();
        // The INT type test guards the cast, so a non-integer element never counts as a backslash
        // and is left to the copy path.
        if(firstChar1.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)firstChar1).intValue())
        {
          // From here term is the list after the backslash; each of the four alternatives restarts
          // from it and tests its head.
          escaped = ((IStrategoList)term).tail();
          term = escaped;
          org.spoofax.interpreter.terms.IStrategoTerm savedEscaped1 = term;
          org.spoofax.interpreter.terms.IStrategoTerm head1 = null;
          org.spoofax.interpreter.terms.IStrategoTerm tail1 = null;
          org.spoofax.interpreter.terms.IStrategoTerm replacement1 = null;
          org.spoofax.interpreter.terms.IStrategoTerm rest1 = null;
          org.spoofax.interpreter.terms.IStrategoTerm annos1 = null;
          // Needs a second element after the backslash; without one, control passes to the next
          // alternative and in the end to the copy path.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            head1 = ((IStrategoList)term).head();
            tail1 = ((IStrategoList)term).tail();
            // The rebuilt cell gets the annotations of the list after the backslash, not those of
            // the input list, which only the copy path uses.
            IStrategoList listAnnos1 = term.getAnnotations();
            annos1 = listAnnos1;
            term = head1;
            if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
            {
              // The replacement is chosen before recursing, and the recursion on tail1 skips both
              // the backslash and the escaped character.
              replacement1 = editor_2.const285;
              // A null result abandons this alternative and the next character test runs, even
              // though the nested call may already have rewritten part of the rest.
              term = invoke(context, tail1);
              if(term != null)
              {
                rest1 = term;
                // Term.checkListTail has to hand back the recursive result as a list for
                // makeListCons; a null from it fails the alternative just like a failed recursion.
                IStrategoList restList1 = Term.checkListTail(rest1);
                if(restList1 != null)
                {
                  // Builds the replacement followed by the rewritten rest; the break then skips
                  // every later alternative and both copy attempts.
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement1, restList1), Term.checkListAnnos(termFactory, annos1));
                  break matched;
                }
              }
            }
          }
          // Restoring from savedEscaped1 undoes the move to head1 and the recursive result, so the
          // next test sees the same list after the backslash.
          term = savedEscaped1;
          org.spoofax.interpreter.terms.IStrategoTerm savedEscaped2 = term;
          org.spoofax.interpreter.terms.IStrategoTerm head2 = null;
          org.spoofax.interpreter.terms.IStrategoTerm tail2 = null;
          org.spoofax.interpreter.terms.IStrategoTerm replacement2 = null;
          org.spoofax.interpreter.terms.IStrategoTerm rest2 = null;
          org.spoofax.interpreter.terms.IStrategoTerm annos2 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            head2 = ((IStrategoList)term).head();
            tail2 = ((IStrategoList)term).tail();
            IStrategoList listAnnos2 = term.getAnnotations();
            annos2 = listAnnos2;
            term = head2;
            // The 'r', 'n' and 't' alternatives repeat the backslash one step for step, differing
            // only in the code tested and the editor_2 constant emitted.
            if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
            {
              replacement2 = editor_2.const286;
              term = invoke(context, tail2);
              if(term != null)
              {
                rest2 = term;
                IStrategoList restList2 = Term.checkListTail(rest2);
                if(restList2 != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement2, restList2), Term.checkListAnnos(termFactory, annos2));
                  break matched;
                }
              }
            }
          }
          term = savedEscaped2;
          org.spoofax.interpreter.terms.IStrategoTerm savedEscaped3 = term;
          org.spoofax.interpreter.terms.IStrategoTerm head3 = null;
          org.spoofax.interpreter.terms.IStrategoTerm tail3 = null;
          org.spoofax.interpreter.terms.IStrategoTerm replacement3 = null;
          org.spoofax.interpreter.terms.IStrategoTerm rest3 = null;
          org.spoofax.interpreter.terms.IStrategoTerm annos3 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            head3 = ((IStrategoList)term).head();
            tail3 = ((IStrategoList)term).tail();
            IStrategoList listAnnos3 = term.getAnnotations();
            annos3 = listAnnos3;
            term = head3;
            if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
            {
              replacement3 = editor_2.const287;
              term = invoke(context, tail3);
              if(term != null)
              {
                rest3 = term;
                IStrategoList restList3 = Term.checkListTail(rest3);
                if(restList3 != null)
                {
                  // Example: for [92, 110, 92, 92] the backslash and 'r' tests fail on 110, this
                  // one matches and recurses on [92, 92], where the backslash alternative yields
                  // [const285]; the result is [const287, const285].
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement3, restList3), Term.checkListAnnos(termFactory, annos3));
                  break matched;
                }
              }
            }
          }
          // The 't' alternative is the last; if it fails too, control drops out of both enclosing
          // ifs and reaches the copy path with firstAttempt.
          term = savedEscaped3;
          org.spoofax.interpreter.terms.IStrategoTerm head4 = null;
          org.spoofax.interpreter.terms.IStrategoTerm tail4 = null;
          org.spoofax.interpreter.terms.IStrategoTerm replacement4 = null;
          org.spoofax.interpreter.terms.IStrategoTerm rest4 = null;
          org.spoofax.interpreter.terms.IStrategoTerm annos4 = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            head4 = ((IStrategoList)term).head();
            tail4 = ((IStrategoList)term).tail();
            IStrategoList listAnnos4 = term.getAnnotations();
            annos4 = listAnnos4;
            term = head4;
            if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
            {
              replacement4 = editor_2.const288;
              term = invoke(context, tail4);
              if(term != null)
              {
                rest4 = term;
                IStrategoList restList4 = Term.checkListTail(rest4);
                if(restList4 != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(replacement4, restList4), Term.checkListAnnos(termFactory, annos4));
                  break matched;
                }
              }
            }
          }
        }
      }
      // no escape at the head: keep the head and recurse into the tail
      term = firstAttempt;
      // savedInput1 is the whole input again, used below to tell the empty-list base case apart
      // from a real failure.
      org.spoofax.interpreter.terms.IStrategoTerm savedInput1 = term;
      org.spoofax.interpreter.terms.IStrategoTerm copyHead1 = null;
      org.spoofax.interpreter.terms.IStrategoTerm copyTail1 = null;
      org.spoofax.interpreter.terms.IStrategoTerm keptHead1 = null;
      org.spoofax.interpreter.terms.IStrategoTerm copyRest1 = null;
      org.spoofax.interpreter.terms.IStrategoTerm copyAnnos1 = null;
      // Only a nonempty list is needed here, so a backslash before some other code or at the end
      // is kept: [92] keeps 92 and recurses on [], giving [92], and [92, 120] comes back
      // unchanged.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        copyHead1 = ((IStrategoList)term).head();
        copyTail1 = ((IStrategoList)term).tail();
        IStrategoList copyListAnnos1 = term.getAnnotations();
        copyAnnos1 = copyListAnnos1;
        // Every element of any type is kept as it is, with no check on the head at all.
        keptHead1 = copyHead1;
        // Each kept element or escape pair adds one nested invoke call, so the Java call depth
        // grows with the length of the list.
        term = invoke(context, copyTail1);
        if(term != null)
        {
          copyRest1 = term;
          IStrategoList copyRestList1 = Term.checkListTail(copyRest1);
          if(copyRestList1 != null)
          {
            // Unlike the escape alternatives, this rebuilt cell takes its annotations from the
            // input list itself.
            term = termFactory.annotateTerm(termFactory.makeListCons(keptHead1, copyRestList1), Term.checkListAnnos(termFactory, copyAnnos1));
            break matched;
          }
        }
      }
      // term is the input again; an empty list makes the following test false, so the block is
      // left and [] is returned as the base case.
      term = savedInput1;
      // an empty list succeeds unchanged; anything else gets the same rules a second time
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // Only a non-list, or a nonempty list whose first attempt failed, reaches this point.
        term = input;
        org.spoofax.interpreter.terms.IStrategoTerm escapedAgain = null;
        org.spoofax.interpreter.terms.IStrategoTerm secondAttempt = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          org.spoofax.interpreter.terms.IStrategoTerm firstChar2 = ((IStrategoList)term).head();
          if(firstChar2.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)firstChar2).intValue())
          {
            escapedAgain = ((IStrategoList)term).tail();
            term = escapedAgain;
            org.spoofax.interpreter.terms.IStrategoTerm savedEscaped5 = term;
            org.spoofax.interpreter.terms.IStrategoTerm head5 = null;
            org.spoofax.interpreter.terms.IStrategoTerm tail5 = null;
            org.spoofax.interpreter.terms.IStrategoTerm replacement5 = null;
            org.spoofax.interpreter.terms.IStrategoTerm rest5 = null;
            org.spoofax.interpreter.terms.IStrategoTerm annos5 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              head5 = ((IStrategoList)term).head();
              tail5 = ((IStrategoList)term).tail();
              IStrategoList listAnnos5 = term.getAnnotations();
              annos5 = listAnnos5;
              term = head5;
              if(term.getTermType() == IStrategoTerm.INT && 92 == ((IStrategoInt)term).intValue())
              {
                replacement5 = editor_2.const285;
                term = invoke(context, tail5);
                if(term != null)
                {
                  rest5 = term;
                  IStrategoList restList5 = Term.checkListTail(rest5);
                  if(restList5 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement5, restList5), Term.checkListAnnos(termFactory, annos5));
                    break matched;
                  }
                }
              }
            }
            term = savedEscaped5;
            org.spoofax.interpreter.terms.IStrategoTerm savedEscaped6 = term;
            org.spoofax.interpreter.terms.IStrategoTerm head6 = null;
            org.spoofax.interpreter.terms.IStrategoTerm tail6 = null;
            org.spoofax.interpreter.terms.IStrategoTerm replacement6 = null;
            org.spoofax.interpreter.terms.IStrategoTerm rest6 = null;
            org.spoofax.interpreter.terms.IStrategoTerm annos6 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              head6 = ((IStrategoList)term).head();
              tail6 = ((IStrategoList)term).tail();
              IStrategoList listAnnos6 = term.getAnnotations();
              annos6 = listAnnos6;
              term = head6;
              if(term.getTermType() == IStrategoTerm.INT && 114 == ((IStrategoInt)term).intValue())
              {
                replacement6 = editor_2.const286;
                term = invoke(context, tail6);
                if(term != null)
                {
                  rest6 = term;
                  IStrategoList restList6 = Term.checkListTail(rest6);
                  if(restList6 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement6, restList6), Term.checkListAnnos(termFactory, annos6));
                    break matched;
                  }
                }
              }
            }
            term = savedEscaped6;
            org.spoofax.interpreter.terms.IStrategoTerm savedEscaped7 = term;
            org.spoofax.interpreter.terms.IStrategoTerm head7 = null;
            org.spoofax.interpreter.terms.IStrategoTerm tail7 = null;
            org.spoofax.interpreter.terms.IStrategoTerm replacement7 = null;
            org.spoofax.interpreter.terms.IStrategoTerm rest7 = null;
            org.spoofax.interpreter.terms.IStrategoTerm annos7 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              head7 = ((IStrategoList)term).head();
              tail7 = ((IStrategoList)term).tail();
              IStrategoList listAnnos7 = term.getAnnotations();
              annos7 = listAnnos7;
              term = head7;
              if(term.getTermType() == IStrategoTerm.INT && 110 == ((IStrategoInt)term).intValue())
              {
                replacement7 = editor_2.const287;
                term = invoke(context, tail7);
                if(term != null)
                {
                  rest7 = term;
                  IStrategoList restList7 = Term.checkListTail(rest7);
                  if(restList7 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement7, restList7), Term.checkListAnnos(termFactory, annos7));
                    break matched;
                  }
                }
              }
            }
            term = savedEscaped7;
            org.spoofax.interpreter.terms.IStrategoTerm head8 = null;
            org.spoofax.interpreter.terms.IStrategoTerm tail8 = null;
            org.spoofax.interpreter.terms.IStrategoTerm replacement8 = null;
            org.spoofax.interpreter.terms.IStrategoTerm rest8 = null;
            org.spoofax.interpreter.terms.IStrategoTerm annos8 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              head8 = ((IStrategoList)term).head();
              tail8 = ((IStrategoList)term).tail();
              IStrategoList listAnnos8 = term.getAnnotations();
              annos8 = listAnnos8;
              term = head8;
              if(term.getTermType() == IStrategoTerm.INT && 116 == ((IStrategoInt)term).intValue())
              {
                replacement8 = editor_2.const288;
                term = invoke(context, tail8);
                if(term != null)
                {
                  rest8 = term;
                  IStrategoList restList8 = Term.checkListTail(rest8);
                  if(restList8 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(replacement8, restList8), Term.checkListAnnos(termFactory, annos8));
                    break matched;
                  }
                }
              }
            }
          }
        }
        // secondAttempt is the same input term, so this copy attempt starts from exactly the list
        // the first one did.
        term = secondAttempt;
        org.spoofax.interpreter.terms.IStrategoTerm savedInput2 = term;
        org.spoofax.interpreter.terms.IStrategoTerm copyHead2 = null;
        org.spoofax.interpreter.terms.IStrategoTerm copyTail2 = null;
        org.spoofax.interpreter.terms.IStrategoTerm keptHead2 = null;
        org.spoofax.interpreter.terms.IStrategoTerm copyRest2 = null;
        org.spoofax.interpreter.terms.IStrategoTerm copyAnnos2 = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          copyHead2 = ((IStrategoList)term).head();
          copyTail2 = ((IStrategoList)term).tail();
          IStrategoList copyListAnnos2 = term.getAnnotations();
          copyAnnos2 = copyListAnnos2;
          keptHead2 = copyHead2;
          term = invoke(context, copyTail2);
          if(term != null)
          {
            copyRest2 = term;
            IStrategoList copyRestList2 = Term.checkListTail(copyRest2);
            if(copyRestList2 != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(keptHead2, copyRestList2), Term.checkListAnnos(termFactory, copyAnnos2));
              break matched;
            }
          }
        }
        term = savedInput2;
        // The term tested here is the same input that passed the test guarding the enclosing
        // block, so at this point the test holds and the strategy fails, as for any non-list
        // input.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached after any break out of the block or for an empty input; term holds the rebuilt list
    // or the unchanged empty list.
    context.popOnSuccess();
    return term;
  }
}
