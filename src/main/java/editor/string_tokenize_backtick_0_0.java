/*
 * Turns a list of character codes into a list of tokens, each token itself a list of codes, by
 * recursing over the input. A leading run of twelve backticks (96) ends the current token, and any
 * other element is prepended to the first token produced for the rest of the list. The empty list
 * yields the constant constCons31, and a non-list input fails. The work is done in two stages in
 * sequence. In the first attempt, inside the firstAttempt block, failures jump out of the block.
 * The second attempt runs the same tests, but its failures pop the trace frame and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class string_tokenize_backtick_0_0 extends Strategy 
{ 
  
  /**
   * Shared instance. The recursive calls use invoke on the same object, so recursion depth grows
   * with the list length: one call and one trace frame per element consumed, or per twelve
   * elements for a separator.
   */
  public static string_tokenize_backtick_0_0 instance = new string_tokenize_backtick_0_0();

  // Splits a list of characters into tokens; a run of twelve backticks (96)
  // separates two tokens and is dropped.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    // The factory builds every new cons cell and applies the carried-over annotations.
    ITermFactory termFactory = context.getFactory();
    // Pushed once per call. Every return below pairs it with popOnSuccess or popOnFailure, so any
    // new return path must do the same.
    context.push("string_tokenize_backtick_0_0");
    IStrategoTerm result = null;
    IStrategoTerm character, head, rest, tokens, first, others, extended;
    // IStrategoList views are needed because makeListCons takes a list as its tail.
    IStrategoList tokenList, firstTail, othersTail, annos;
    // Base case of the recursion: an empty list returns constCons31 as it is, with no factory
    // call. This is what the deepest recursive call hands back to the element-prepending steps.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) result = editor_2.constCons31;
    else {
      result = term;
      // Labeled block for the first attempt: a break leaves it and continues with the second
      // attempt, instead of failing at once.
      firstAttempt: {
        // Separator test: each nested level checks that the remaining list is non-empty and that
        // its head is the integer 96, then advances result to the tail. Twelve levels in a row
        // must match.
        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
        {
          character = ((IStrategoList)result).head();
          // A non-integer head or any other integer drops out here, skipping to the single-element
          // step after these nested tests.
          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
          {
            result = ((IStrategoList)result).tail();
            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
            {
              character = ((IStrategoList)result).head();
              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
              {
                result = ((IStrategoList)result).tail();
                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                {
                  character = ((IStrategoList)result).head();
                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                  {
                    result = ((IStrategoList)result).tail();
                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                    {
                      character = ((IStrategoList)result).head();
                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                      {
                        result = ((IStrategoList)result).tail();
                        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                        {
                          character = ((IStrategoList)result).head();
                          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                          {
                            result = ((IStrategoList)result).tail();
                            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                            {
                              character = ((IStrategoList)result).head();
                              // Sixth backtick. A run that stops before the twelfth, such as
                              // eleven backticks then 97, fails a later test, and those backticks
                              // are then handled as ordinary elements.
                              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                              {
                                result = ((IStrategoList)result).tail();
                                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                {
                                  character = ((IStrategoList)result).head();
                                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                  {
                                    result = ((IStrategoList)result).tail();
                                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                    {
                                      character = ((IStrategoList)result).head();
                                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                      {
                                        result = ((IStrategoList)result).tail();
                                        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                        {
                                          character = ((IStrategoList)result).head();
                                          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                          {
                                            result = ((IStrategoList)result).tail();
                                            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                            {
                                              character = ((IStrategoList)result).head();
                                              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                              {
                                                result = ((IStrategoList)result).tail();
                                                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                                {
                                                  character = ((IStrategoList)result).head();
                                                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                                  {
                                                    result = ((IStrategoList)result).tail();
                                                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                                    {
                                                      character = ((IStrategoList)result).head();
                                                      // Twelfth backtick: the whole run is consumed and
                                                      // never appears in any token.
                                                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                                      {
                                                        // rest excludes all twelve backticks. With thirteen
                                                        // in a row, rest starts with one 96, which the
                                                        // recursive call treats as an ordinary element and
                                                        // puts at the front of the next token.
                                                        rest = ((IStrategoList)result).tail();
                                                        result = term;
                                                        // Recursive tokenization of everything after the
                                                        // separator. A null here breaks to the second
                                                        // attempt, which repeats this test and this
                                                        // recursion on the same tail.
                                                        tokens = invoke(context, rest);
                                                        if(tokens == null) break firstAttempt;
                                                        // checkListTail gives the recursive result as an
                                                        // IStrategoList so it can serve as a cons tail; a
                                                        // null from it also breaks out.
                                                        tokenList = Term.checkListTail(tokens);
                                                        if(tokenList == null) break firstAttempt;
                                                        // constNil0 becomes a fresh first token ahead of the
                                                        // tokens found after the separator. Enclosing calls
                                                        // for the elements before the separator then prepend
                                                        // into it, which is how the run splits one token
                                                        // from the next. For [97, twelve 96s, 98], the call
                                                        // on the part after the run returns some list T,
                                                        // this call gives [constNil0 | T], and the outer
                                                        // call prepends 97 into constNil0.
                                                        result = termFactory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return result;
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

        // Single-element step, reached when the separator test did not match: take the head and
        // tokenize the tail recursively.
        result = term;
        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
        {
          head = ((IStrategoList)result).head();
          rest = ((IStrategoList)result).tail();
          // A null here leaves the block, and the second attempt redoes the same recursion.
          result = invoke(context, rest);
          if(result != null)
          {
            // prepend the character to the first token
            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
            {
              // The recursive result is split into its first token and the remaining tokens. The
              // outer list's annotations are saved so they can be put back on the rebuilt list.
              first = ((IStrategoList)result).head();
              others = ((IStrategoList)result).tail();
              annos = result.getAnnotations();
              // The first token must itself be a list for the head to go in front of it.
              firstTail = Term.checkListTail(first);
              if(firstTail != null)
              {
                // Example: head 97 with recursive result [[98, 99], [100]] gives extended [97, 98,
                // 99] and the rebuilt list [[97, 98, 99], [100]].
                extended = termFactory.makeListCons(head, firstTail);
                othersTail = Term.checkListTail(others);
                if(othersTail != null)
                {
                  // The recursive result's annotations are re-applied to the new outer list
                  // through checkListAnnos, so they survive each prepend.
                  result = termFactory.annotateTerm(termFactory.makeListCons(extended, othersTail), Term.checkListAnnos(termFactory, annos));
                  context.popOnSuccess();
                  return result;
                }
              }
            }

            // Fallback when the recursive result is not a non-empty list whose first token is a
            // list. The head starts a one-element token and the recursive result is discarded, so
            // head 97 gives [[97]]. This also covers an empty recursive result.
            result = termFactory.makeListCons(termFactory.makeListCons(head, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            context.popOnSuccess();
            return result;
          }
        }
      }
      // Second attempt, reached after a break or a failed recursion in the first. It runs the same
      // tests on the original input, but failures now end the call.
      result = term;
      if(result.getTermType() != IStrategoTerm.LIST || !((IStrategoList)result).isEmpty())
      {
        // Same twelve-backtick test as in the first attempt, applied again from the head of the
        // input.
        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
        {
          character = ((IStrategoList)result).head();
          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
          {
            result = ((IStrategoList)result).tail();
            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
            {
              character = ((IStrategoList)result).head();
              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
              {
                result = ((IStrategoList)result).tail();
                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                {
                  character = ((IStrategoList)result).head();
                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                  {
                    result = ((IStrategoList)result).tail();
                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                    {
                      character = ((IStrategoList)result).head();
                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                      {
                        result = ((IStrategoList)result).tail();
                        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                        {
                          character = ((IStrategoList)result).head();
                          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                          {
                            result = ((IStrategoList)result).tail();
                            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                            {
                              character = ((IStrategoList)result).head();
                              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                              {
                                result = ((IStrategoList)result).tail();
                                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                {
                                  character = ((IStrategoList)result).head();
                                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                  {
                                    result = ((IStrategoList)result).tail();
                                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                    {
                                      character = ((IStrategoList)result).head();
                                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                      {
                                        result = ((IStrategoList)result).tail();
                                        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                        {
                                          character = ((IStrategoList)result).head();
                                          if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                          {
                                            result = ((IStrategoList)result).tail();
                                            if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                            {
                                              character = ((IStrategoList)result).head();
                                              if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                              {
                                                result = ((IStrategoList)result).tail();
                                                if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                                {
                                                  character = ((IStrategoList)result).head();
                                                  if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                                  {
                                                    result = ((IStrategoList)result).tail();
                                                    if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
                                                    {
                                                      character = ((IStrategoList)result).head();
                                                      if(character.getTermType() == IStrategoTerm.INT && 96 == ((IStrategoInt)character).intValue())
                                                      {
                                                        // On a match the tail after the run is tokenized
                                                        // again. Here a failed recursion or a non-list
                                                        // result pops the frame and returns null, rather
                                                        // than trying the single-element step.
                                                        rest = ((IStrategoList)result).tail();
                                                        result = term;
                                                        tokens = invoke(context, rest);
                                                        if(tokens == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        tokenList = Term.checkListTail(tokens);
                                                        if(tokenList == null)
                                                        {
                                                          context.popOnFailure();
                                                          return null;
                                                        }
                                                        // Same construction as in the first attempt:
                                                        // constNil0 opens a new first token ahead of the
                                                        // tokens found after the separator.
                                                        result = termFactory.makeListCons(editor_2.constNil0, tokenList);
                                                        context.popOnSuccess();
                                                        return result;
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
        // Single-element step of the second attempt. A non-list input, such as an integer term,
        // fails here, and so does any failure of the recursive call.
        result = term;
        if(result.getTermType() != IStrategoTerm.LIST || ((IStrategoList)result).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        head = ((IStrategoList)result).head();
        rest = ((IStrategoList)result).tail();
        result = invoke(context, rest);
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
        // Same reshaping as in the first attempt, but the checks form one if/else chain, so each
        // failed shape check falls back to [[head]] instead of leaving a block.
        if(result.getTermType() == IStrategoTerm.LIST && !((IStrategoList)result).isEmpty())
        {
          first = ((IStrategoList)result).head();
          others = ((IStrategoList)result).tail();
          annos = result.getAnnotations();
          firstTail = Term.checkListTail(first);
          if(firstTail != null)
          {
            extended = termFactory.makeListCons(head, firstTail);
            othersTail = Term.checkListTail(others);
            if(othersTail != null)
            {
              // The recursive result's annotations are carried onto the rebuilt outer list, as in
              // the first attempt.
              result = termFactory.annotateTerm(termFactory.makeListCons(extended, othersTail), Term.checkListAnnos(termFactory, annos));
            } else {
              // The fallback discards the recursive result; for head 97 it gives [[97]].
              result = termFactory.makeListCons(termFactory.makeListCons(head, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
            }
          } else {
            result = termFactory.makeListCons(termFactory.makeListCons(head, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
          }
        } else {
          result = termFactory.makeListCons(termFactory.makeListCons(head, (IStrategoList)editor_2.constNil0), (IStrategoList)editor_2.constNil0);
        }
      } else {
        result = editor_2.constCons31;
      }
    }
    // Shared success exit for the empty-list base case and for the second attempt's single-element
    // step.
    context.popOnSuccess();
    return result;
  }

}
