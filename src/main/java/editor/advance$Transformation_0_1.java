/*
 * Rewrites a list of Transformation terms whose head adds or removes an element. The head and a
 * later transformation chosen by helper strategies are replaced by a single Move. The head's
 * position and element are bound into TermReference cells that are shared with lifted helpers.
 * getfirst with one helper picks the partner from the tail, and filter with a second helper
 * produces the list that follows the new head. Four labelled attempts run in order from the
 * original list (addition, removal, addition, removal). The first one that builds a list is
 * returned; if none does, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy
{ 
  /**
   * Shared instance; it holds no per-call state.
   */
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  { ITermFactory termFactory = context.getFactory();
    // Every return path pops this frame exactly once, with popOnSuccess or popOnFailure.
    context.push("advanceTransformation_0_1");
    // Each attempt restarts from this term, because a failed attempt may have replaced term with
    // the tail or a helper's result.
    IStrategoTerm original = term;
    // head is an addition: turn it into a move to the matching later transformation
    additionFirst:
    { IStrategoTerm otherPosition = null;
      // The cells are fresh for each attempt, so values bound in an earlier attempt never leak
      // into a later one. position.value is therefore null at its first check and simply takes the
      // head's position.
      TermReference position = new TermReference();
      TermReference element = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      // Only non-empty lists qualify; anything else skips to the next attempt.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { IStrategoTerm head = ((IStrategoList)term).head();
        // The head must be a Transformation application. Its first subterm is the position bound
        // below.
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        { if(position.value == null)
          { position.value = head.getSubterm(0);
          }
          else if(position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          { break additionFirst;
          }
          // The head's second subterm is the change, and only an Addition continues this attempt.
          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          { if(element.value == null)
            { element.value = change.getSubterm(0);
            }
            else if(element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
            { break additionFirst;
            }
            // The partner search and the filtering both work on the tail, so the head is never
            // considered as its own partner.
            rest = ((IStrategoList)term).tail();
            list = term;
            term = rest;
            // The helper holds the same position and element cells, so it sees the values just
            // bound from the head.
            lifted989 findMatch = new lifted989();
            findMatch.f_416 = position;
            findMatch.g_416 = element;
            // getfirst returns the first tail element the helper accepts, or null when there is
            // none. The result must itself be a Transformation, and its position becomes
            // otherPosition.
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
               && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            { otherPosition = term.getSubterm(0);
              // term is reset to the tail because getfirst replaced it with the partner.
              term = rest;
              lifted990 dropMatch = new lifted990();
              dropMatch.f_416 = position;
              dropMatch.g_416 = element;
              // filter keeps the tail elements that the second helper succeeds on, in the form the
              // helper returns. That list replaces the old tail.
              term = filter_1_0.instance.invoke(context, term, dropMatch);
              if(term != null)
              { filtered = term;
                // term is set back to the whole list. The result is built only from filtered and
                // the bound values.
                term = list;
                if(position.value != null)
                { IStrategoList tail = Term.checkListTail(filtered);
                  if(tail != null)
                  { term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { position.value
                                                                                                                                 , termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { otherPosition })
                                                                                                                                 , editor_2.constNil0 }), tail);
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
    // The removal attempt has the same steps as the addition one but uses lifted991 and lifted992
    // as its helpers.
    term = original;
    // head is a removal: the matching later transformation becomes a move from the head's position
    removalFirst:
    { IStrategoTerm otherPosition = null;
      TermReference position = new TermReference();
      TermReference element = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { IStrategoTerm head = ((IStrategoList)term).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        { if(position.value == null)
          { position.value = head.getSubterm(0);
          }
          else if(position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          { break removalFirst;
          }
          IStrategoTerm change = head.getSubterm(1);
          // Only a Removal change continues this attempt.
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
          { if(element.value == null)
            { element.value = change.getSubterm(0);
            }
            else if(element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
            { break removalFirst;
            }
            rest = ((IStrategoList)term).tail();
            list = term;
            term = rest;
            lifted991 findMatch = new lifted991();
            findMatch.y_415 = position;
            findMatch.z_415 = element;
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            // As in the addition case, the partner must be a Transformation. Its position is what
            // the new head leads with.
            if(term != null && term.getTermType() == IStrategoTerm.APPL
               && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            { otherPosition = term.getSubterm(0);
              term = rest;
              lifted992 dropMatch = new lifted992();
              dropMatch.y_415 = position;
              dropMatch.z_415 = element;
              term = filter_1_0.instance.invoke(context, term, dropMatch);
              if(term != null)
              { filtered = term;
                term = list;
                if(position.value != null)
                { IStrategoList tail = Term.checkListTail(filtered);
                  if(tail != null)
                  { term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { otherPosition
                                                                                                                                 , termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { position.value })
                                                                                                                                 , editor_2.constNil0 }), tail);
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
    term = original;
    // Same shape as the first attempt, with lifted993 and lifted994 as helpers. It runs only when
    // both earlier attempts built nothing.
    additionSecond:
    { IStrategoTerm otherPosition = null;
      TermReference position = new TermReference();
      TermReference element = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm filtered = null;
      IStrategoTerm list = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { IStrategoTerm head = ((IStrategoList)term).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)head).getConstructor())
        { if(position.value == null)
          { position.value = head.getSubterm(0);
          }
          else if(position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
          { break additionSecond;
          }
          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
          { if(element.value == null)
            { element.value = change.getSubterm(0);
            }
            else if(element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
            { break additionSecond;
            }
            rest = ((IStrategoList)term).tail();
            list = term;
            term = rest;
            lifted993 findMatch = new lifted993();
            findMatch.r_415 = position;
            findMatch.s_415 = element;
            term = getfirst_1_0.instance.invoke(context, term, findMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
               && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
            { otherPosition = term.getSubterm(0);
              term = rest;
              lifted994 dropMatch = new lifted994();
              dropMatch.r_415 = position;
              dropMatch.s_415 = element;
              term = filter_1_0.instance.invoke(context, term, dropMatch);
              if(term != null)
              { filtered = term;
                term = list;
                if(position.value != null)
                { IStrategoList tail = Term.checkListTail(filtered);
                  if(tail != null)
                  { term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { position.value
                                                                                                                                 , termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { otherPosition })
                                                                                                                                 , editor_2.constNil0 }), tail);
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
    term = original;
    // The last attempt is the removal case again. Here every failed check pops the frame and
    // returns null instead of falling through.
    IStrategoTerm otherPosition = null;
    TermReference position = new TermReference();
    TermReference element = new TermReference();
    IStrategoTerm rest = null;
    IStrategoTerm filtered = null;
    IStrategoTerm list = null;
    // A non-list or an empty list fails outright.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList)term).head();
    if(head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl)head).getConstructor())
    { context.popOnFailure();
      return null;
    }
    if(position.value == null)
    { position.value = head.getSubterm(0);
    }
    else if(position.value != head.getSubterm(0) && !position.value.match(head.getSubterm(0)))
    { context.popOnFailure();
      return null;
    }
    IStrategoTerm change = head.getSubterm(1);
    // A head whose change is not a Removal ends the strategy.
    if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl)change).getConstructor())
    { context.popOnFailure();
      return null;
    }
    if(element.value == null)
    { element.value = change.getSubterm(0);
    }
    else if(element.value != change.getSubterm(0) && !element.value.match(change.getSubterm(0)))
    { context.popOnFailure();
      return null;
    }
    rest = ((IStrategoList)term).tail();
    list = term;
    term = rest;
    lifted995 findMatch = new lifted995();
    findMatch.k_415 = position;
    findMatch.l_415 = element;
    term = getfirst_1_0.instance.invoke(context, term, findMatch);
    // The strategy also ends if getfirst finds nothing or if the partner is not a Transformation.
    if(term == null || term.getTermType() != IStrategoTerm.APPL
       || editor_2._consTransformation_3 != ((IStrategoAppl)term).getConstructor())
    { context.popOnFailure();
      return null;
    }
    otherPosition = term.getSubterm(0);
    term = rest;
    lifted996 dropMatch = new lifted996();
    dropMatch.k_415 = position;
    dropMatch.l_415 = element;
    term = filter_1_0.instance.invoke(context, term, dropMatch);
    if(term == null)
    { context.popOnFailure();
      return null;
    }
    filtered = term;
    term = list;
    IStrategoList tail;
    // The assignment inside the condition keeps the checked tail for the result built below.
    if(position.value == null || (tail = Term.checkListTail(filtered)) == null)
    { context.popOnFailure();
      return null;
    }
    // The layout is the same swapped one as in the earlier removal attempt: the partner's position
    // leads and the head's position goes into the Move.
    term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { otherPosition
                                                                                                               , termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[] { position.value })
                                                                                                               , editor_2.constNil0 }), tail);
    context.popOnSuccess();
    return term;
  }
}
