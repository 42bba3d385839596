/*
 * Obtains an integer count by running a query through execute$Query_0_1 on the input term, then
 * converting the first cell of the first result row. Which query is built depends only on whether
 * hasSubType succeeds on the input. If it fails, a query list is built around type$Name_0_0 of
 * typeTerm; if it succeeds, the list is built around get$Sub$Type$Query_0_1 of typeTerm and
 * subTypeTerm. The repeated blocks share only input and queryTerm_0_0, and each block resets both
 * before it starts.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class get$Fixed$Id$Count_1_2 extends Strategy 
{ 
  /**
   * Shared singleton; callers run this strategy through instance.invoke.
   */
  public static get$Fixed$Id$Count_1_2 instance = new get$Fixed$Id$Count_1_2();

  // Runs a count query (a sub-type query when hasSubType succeeds on the current term) and reads
  // the first cell as an int; the same attempt is made five times before failing.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy hasSubType, IStrategoTerm typeTerm, IStrategoTerm subTypeTerm)
  { 
    ITermFactory factory = context.getFactory();
    // Pushes a trace frame; every path below pops it exactly once.
    context.push("getFixedIdCount_1_2");
    org.spoofax.interpreter.terms.IStrategoTerm 
      input = null;
    IStrategoTerm 
      queryTerm_0_0;
    // input is the term that every attempt restarts from, because each step below overwrites term.
    input = term;
    // queryTerm_0_0 keeps the input for execute$Query_0_1, because hasSubType's result replaces
    // term on the next line.
    queryTerm_0_0 = term;
    // hasSubType runs on the input, not on typeTerm. Only whether it returns null matters, and its
    // result is discarded.
    term = hasSubType.invoke(context, term);
    if(term == null)
    {
      // type$Name_0_0 takes typeTerm as its current term; its result becomes the second element of
      // the query list.
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null) 
      {
        // The query list is [const44, typeName | constCons15]. execute$Query_0_1 receives it as an
        // argument, with the saved input as its current term.
        term = factory.makeListCons(editor_2.const44, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          // getfirst with the identity strategy returns the first list element and fails on an
          // empty list. It is applied twice, first to get the first row, then that row's first
          // cell. For example, the result [["7","x"],["9"]] gives ["7","x"], then "7", then the
          // int 7.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              // string_to_int fails on a cell that is not integer text, and control then moves on
              // to the next attempt.
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    else
    {
      // get$Sub$Type$Query_0_1 runs with typeTerm as its current term and subTypeTerm as its
      // argument.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if(term != null) 
      {
        // The sub-type query list is [const42, subQuery | constCons13], and it runs against the
        // same saved input.
        term = factory.makeListCons(editor_2.const42, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt, a step-for-step copy of the first. Each call gets the same terms, so it can
    // end differently only if a called strategy answers differently on a repeated call.
    term = input;
    queryTerm_0_0 = term;
    term = hasSubType.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const44, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    else
    {
      // The branch is chosen again by a fresh hasSubType call, so a later attempt may take the
      // other branch if that call's outcome changes.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const42, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Third attempt: the input is restored and the same steps are taken.
    term = input;
    queryTerm_0_0 = term;
    term = hasSubType.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const44, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    else
    {
      term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const42, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Fourth attempt, with the same steps and fall-through on failure.
    term = input;
    queryTerm_0_0 = term;
    term = hasSubType.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const44, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons15));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    else
    {
      term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if(term != null) 
      {
        term = factory.makeListCons(editor_2.const42, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons13));
        term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
        if(term != null) 
        {
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term != null) 
          {
            term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
            if(term != null) 
            {
              term = string_to_int_0_0.instance.invoke(context, term);
              if(term != null) 
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Fifth and last attempt. Here each failure pops the frame and returns null at once instead of
    // falling through, and both branches share the row and cell extraction after they join.
    term = input;
    queryTerm_0_0 = term;
    term = hasSubType.invoke(context, term);
    if(term == null)
    {
      term = type$Name_0_0.instance.invoke(context, typeTerm);
      // Without a type name no query can be built, so the whole strategy fails.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
      term = factory.makeListCons(editor_2.const44, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons15));
      term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
      // A null result from the query run ends the strategy, because no attempt is left.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
    }
    else
    {
      term = get$Sub$Type$Query_0_1.instance.invoke(context, typeTerm, subTypeTerm);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
      term = factory.makeListCons(editor_2.const42, factory.makeListCons(term, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons13));
      term = execute$Query_0_1.instance.invoke(context, queryTerm_0_0, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      
    }
    // term now holds the query result from whichever branch ran.
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    // A non-numeric first cell here makes the whole strategy fail.
    term = string_to_int_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    // The returned term is the int converted from the first cell, not the raw query result.
    context.popOnSuccess();
    return term;
  }
}
