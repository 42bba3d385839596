/*
 * Builds a new list with the term sep placed between each pair of neighbouring elements, recursing
 * on the tail. An empty list or a one-element list comes back with the same content. A list of two
 * or more becomes its head, then sep, then the recursive result. For example, [a,b,c] with sep s
 * recurses on [b,c], which recurses on [c] and gets [c]; that yields [b,s,c] and finally
 * [a,s,b,s,c]. The cases are tried once. If none succeeds, an outer block tries them again, and
 * there a mismatch, a rest that is not a list, or a failed recursion makes the whole call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  /**
   * sep is never inspected and is inserted as given, so it may be any term.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep)
  {
    ITermFactory factory = context.getFactory();

    context.push("interleave_0_1");

    IStrategoTerm t_4 = term;
    // An empty list maps to the shared empty-list constant rather than to a fresh term.
    if ((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) term).isEmpty()) { 
      term = editor_2.constNil0;

    } else {
      term = t_4;

      IStrategoTerm t_5 = term;
      IStrategoTerm t_6 = null;
      // A one-element list needs no separator, so a new singleton holding the same element is
      // returned at once.
      if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty()) {
        t_6 = ((IStrategoList) term).head();

        IStrategoTerm t_7 = ((IStrategoList) term).tail();
        if ((t_7.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) t_7).isEmpty()) { 
          term = factory.makeListCons(t_6, (IStrategoList) editor_2.constNil0);

          context.popOnSuccess();
          return term;
        }
      }
      term = t_5;
      IStrategoTerm t_8 = term;
      IStrategoTerm t_9 = null;
      IStrategoTerm t_10 = null;
      IStrategoTerm t_11 = null;
      IStrategoTerm t_12 = null;
      IStrategoTerm t_13 = null;
      // Two or more elements: t_9 is the head, t_10 the second element and t_11 the rest.
      if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty()) {
        t_9 = ((IStrategoList) term).head();

        IStrategoTerm t_14 = ((IStrategoList) term).tail();
        if ((t_14.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) t_14).isEmpty()) {
          t_10 = ((IStrategoList) t_14).head();

          t_11 = ((IStrategoList) t_14).tail();
          t_13 = term;
          // checkListTail yields null when the rest is not a list term, which makes this case fail
          // instead of building a malformed cons.
          IStrategoList t_15 = Term.checkListTail(t_11);
          if (t_15 != null) {
            t_11 = t_15;

            term = t_10;
            t_12 = t_11;

            // The tail [t_10 | t_11] is rebuilt and interleaved recursively, so the recursion
            // depth grows with the list length.
            term = factory.makeListCons(term, (IStrategoList) t_12);
            term = invoke(context, term, sep);
            if (term != null) {
              t_12 = term;

              term = t_13;
              IStrategoList t_16 = Term.checkListTail(t_12);
              if (t_16 != null) {
                term = t_16;

                t_12 = term;

                // sep goes between the head and the interleaved tail, which already carries its
                // own separators.
                term = factory.makeListCons(sep, (IStrategoList) t_12);
                term = factory.makeListCons(t_9, (IStrategoList) term);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Reached when the cases above did not succeed; they are retried below, and here every
      // mismatch returns null after popOnFailure.
      term = t_8;
      IStrategoTerm t_17 = term;
      if ((term.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) term).isEmpty()) { 
        term = editor_2.constNil0;

      } else {
        term = t_17;

        IStrategoTerm t_18 = term;
        IStrategoTerm t_19 = null;
        if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty()) {
          t_19 = ((IStrategoList) term).head();

          IStrategoTerm t_20 = ((IStrategoList) term).tail();
          if ((t_20.getTermType() == IStrategoTerm.LIST) && ((IStrategoList) t_20).isEmpty()) { 
            term = factory.makeListCons(t_19, (IStrategoList) editor_2.constNil0);

            context.popOnSuccess();
            return term;
          }
        }
        term = t_18;
        IStrategoTerm t_21 = null;
        IStrategoTerm t_22 = null;
        IStrategoTerm t_23 = null;
        IStrategoTerm t_24 = null;
        IStrategoTerm t_26 = null;
        if ((term.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) term).isEmpty()) {
          t_21 = ((IStrategoList) term).head();

          IStrategoTerm t_27 = ((IStrategoList) term).tail();
          if ((t_27.getTermType() == IStrategoTerm.LIST) && !((IStrategoList) t_27).isEmpty()) {
            t_22 = ((IStrategoList) t_27).head();

            t_23 = ((IStrategoList) t_27).tail();
            t_26 = term;
            IStrategoList t_28 = Term.checkListTail(t_23);
            if (t_28 == null) { 
              context.popOnFailure();
              return null;
            } else {
              t_23 = t_28;

              term = t_22;
              t_24 = t_23;

              term = factory.makeListCons(term, (IStrategoList) t_24);
              term = invoke(context, term, sep);
              if (term == null) { 
                context.popOnFailure();
                return null;
              } else {
                t_24 = term;

                term = t_26;
                IStrategoList t_29 = Term.checkListTail(t_24);
                if (t_29 == null) { 
                  context.popOnFailure();
                  return null;
                } else {
                  term = t_29;

                  t_24 = term;

                  term = factory.makeListCons(sep, (IStrategoList) t_24);
                  term = factory.makeListCons(t_21, (IStrategoList) term);
                }
              }
            }
          } else {
            context.popOnFailure();
            return null;
          }
        } else {
          context.popOnFailure();
          return null;
        }
      }
    }
    // The empty-list result and the result built in the outer block both leave through here with
    // popOnSuccess, balancing the earlier push.
    context.popOnSuccess();
    return term;
  }
}
