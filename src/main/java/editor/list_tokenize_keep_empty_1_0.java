/*
 * Splits a list into a list of tokens at each element the separator strategy succeeds on, dropping
 * those elements. invoke works right to left by recursion: it tokenizes the tail first, then
 * either puts editor_2.constNil0 in front as a new token when the head is a separator, or prepends
 * the head to the first token of that result. Each alternative restores the input term on failure
 * so the next one sees the same list. A non-list input or a failing recursive call makes the whole
 * call fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
  /**
   * The recursion calls invoke on this same object, which keeps all its working state in locals.
   */
  public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy separator)
  {
    ITermFactory termFactory = context.getFactory();
    // The frame pushed here must be popped on every exit: popOnSuccess before each returned result
    // and popOnFailure before the final null.
    context.push("list_tokenize_keep_empty_1_0");
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm listTerm = null;
    IStrategoTerm restTokens = null;
    IStrategoTerm element = null;
    IStrategoTerm remaining = null;
    IStrategoTerm savedElement = null;
    IStrategoTerm firstToken = null;
    IStrategoTerm otherTokens = null;
    IStrategoTerm annotations = null;
    IStrategoTerm extendedToken = null;
    IStrategoTerm savedToken = null;
    IStrategoTerm tokenTail = null;
    IStrategoTerm tokensTail = null;
    { IStrategoTerm originalTerm1 = term;
      // the empty list yields a single empty token
      if(term.getTermType() == IStrategoTerm.LIST)
      { do
        { if(!((IStrategoList)term).isEmpty())
          { break;
          }
      
          term = editor_2.constCons31;
          
          context.popOnSuccess();
          return term;
        } while(false);
        term = originalTerm1;
      }
      // a separator at the head starts a new empty token
      if(term.getTermType() == IStrategoTerm.LIST)
      { do
        { if(((IStrategoList)term).isEmpty())
          { break;
          }
          { head = ((IStrategoList)term).head();
            tail = ((IStrategoList)term).tail();
            listTerm = term;
            // Only the separator's success or failure matters; its result is discarded, and term
            // is reset to the list afterwards.
            term = separator.invoke(context, head);
            if(term == null)
            { break;
            }
            term = listTerm;
            { term = invoke(context, tail, separator);
              if(term == null)
              { break;
              }
              // The tail is tokenized before this head is handled, so recursion depth grows by one
              // frame per list element.
              restTokens = term;
              
              // If the recursive result is not a list, checkListTail yields null and this
              // alternative fails, falling through to the next.
              IStrategoList list = Term.checkListTail(restTokens);
              if (list == null)
                break;
              
              // Example: for [s, s] where the separator accepts s, constNil0 is put twice in front
              // of the result for [].
              term = termFactory.makeListCons(editor_2.constNil0, list);
              
              context.popOnSuccess();
              return term;
            } 
          } 
        } while(false);
        term = originalTerm1;
      }
      // any other element is prepended to the first token of the tokenized rest
      { IStrategoTerm originalTerm5 = term;
        if(term.getTermType() == IStrategoTerm.LIST)
        { do
          { if(((IStrategoList)term).isEmpty())
            { break;
            }
            { element = ((IStrategoList)term).head();
              remaining = ((IStrategoList)term).tail();
              term = element;
              savedElement = term;
              // The separator runs again on the same head because the previous alternative already
              // tried it; only a head it rejects lets this alternative go on.
              term = separator.invoke(context, term);
              if(term != null)
              { break;
              }
              term = savedElement;
              { term = invoke(context, remaining, separator);
                // A failing recursive call breaks out of this alternative and eventually makes the
                // whole call fail.
                if(term == null)
                { break;
                }
                if(term.getTermType() == IStrategoTerm.LIST)
                { do
                  { if(((IStrategoList)term).isEmpty())
                    { break;
                    }
                    { firstToken = ((IStrategoList)term).head();
                      otherTokens = ((IStrategoList)term).tail();
                      // The annotations of the recursive result list are saved so they can be put
                      // back on the rebuilt outer list.
                      term = term.getAnnotations();
                      annotations = term;
                      term = firstToken;
                      savedToken = term;
                      tokenTail = term;
                      term = savedToken;
                      
                      // The first token must itself be a list; the element becomes its new head.
                      IStrategoList list = Term.checkListTail(tokenTail);
                      if (list == null)
                        break;
                      
                      // Example: for [x, y] with neither being a separator, y is prepended to the
                      // first token of the result for [], then x to that same token, giving x and
                      // y together, in order.
                      term = termFactory.makeListCons(element, list);
                      
                      extendedToken = term;
                      term = otherTokens;
                      { tokensTail = term;
                        
                        IStrategoList list2 = Term.checkListTail(tokensTail);
                        if (list2 == null)
                          break;
                        
                        // The remaining tokens are reused as the tail after the extended token.
                        term = termFactory.makeListCons(extendedToken, list2);
                        
                        term = termFactory.annotateTerm(term
                            , Term.checkListAnnos(termFactory, annotations));
                        
                        context.popOnSuccess();
                        return term;
                      } 
                      
                    } 
                  } while(false);
                  term = originalTerm5;
                }
              } 
            } 
          } while(false);
          term = originalTerm5;
        }
        { IStrategoTerm originalTerm11 = term;
          // This point is reached only when all three alternatives above failed; they are tried
          // again in the same order on the same restored input.
          if(term.getTermType() == IStrategoTerm.LIST)
          { do
            { if(!((IStrategoList)term).isEmpty())
              { break;
              }
          
              term = editor_2.constCons31;
              
              context.popOnSuccess();
              return term;
            } while(false);
            term = originalTerm11;
          }
          // both non-empty cases are tried once more before failing
          if(term.getTermType() == IStrategoTerm.LIST)
          { do
            { if(((IStrategoList)term).isEmpty())
              { break;
              }
              { head = ((IStrategoList)term).head();
                tail = ((IStrategoList)term).tail();
                listTerm = term;
                term = separator.invoke(context, head);
                if(term == null)
                { break;
                }
                term = listTerm;
                { term = invoke(context, tail, separator);
                  if(term == null)
                  { break;
                  }
                  restTokens = term;
                  
                  IStrategoList list3 = Term.checkListTail(restTokens);
                  if (list3 == null)
                    break;
                  
                  term = termFactory.makeListCons(editor_2.constNil0, list3);
                  
                  context.popOnSuccess();
                  return term;
                } 
              } 
            } while(false);
            term = originalTerm11;
          }
          { IStrategoTerm originalTerm18 = term;
            if(term.getTermType() == IStrategoTerm.LIST)
            { do
              { if(((IStrategoList)term).isEmpty())
                { break;
                }
                { element = ((IStrategoList)term).head();
                  remaining = ((IStrategoList)term).tail();
                  term = element;
                  savedElement = term;
                  // On this retry the separator runs on the same head yet again, so a single head
                  // can reach it up to four times before the call fails.
                  term = separator.invoke(context, term);
                  if(term != null)
                  { break;
                  }
                  term = savedElement;
                  { term = invoke(context, remaining, separator);
                    if(term == null)
                    { break;
                    }
                    if(term.getTermType() == IStrategoTerm.LIST)
                    { do
                      { if(((IStrategoList)term).isEmpty())
                        { break;
                        }
                        { firstToken = ((IStrategoList)term).head();
                          otherTokens = ((IStrategoList)term).tail();
                          term = term.getAnnotations();
                          annotations = term;
                          term = firstToken;
                          savedToken = term;
                          tokenTail = term;
                          term = savedToken;
                          
                          IStrategoList list4 = Term.checkListTail(tokenTail);
                          if (list4 == null)
                            break;
                          
                          term = termFactory.makeListCons(element, list4);
                          
                          extendedToken = term;
                          term = otherTokens;
                          { tokensTail = term;
                            
                            IStrategoList list5 = Term.checkListTail(tokensTail);
                            if (list5 == null)
                              break;
                            
                            term = termFactory.makeListCons(extendedToken, list5);
                            
                            term = termFactory.annotateTerm(term
                                , Term.checkListAnnos(termFactory, annotations));
                            
                            context.popOnSuccess();
                            return term;
                          } 
                          
                        } 
                      } while(false);
                      term = originalTerm18;
                    }
                  } 
                } 
              } while(false);
              term = originalTerm18;
            }
            // Every alternative failed, for example because the input is not a list or a recursive
            // call failed, so the frame pushed at entry is popped as a failure.
            context.popOnFailure();
            return null;
          } 
        } 
      } 
    } 
  }
}
