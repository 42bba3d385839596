/*
 * Applies each attribute in a list of Att(Name(n), type, annotations) terms to an accumulator, one
 * after another. For each head it reads an annotation value under const115, falling back to
 * errf_0_1 with const297, and converts that value with make_int_0_0. It then passes the integer, n
 * and the attribute type to add$Default$Attributes_0_4, and the recursive call continues on the
 * tail. The same head steps are written out three times: the first two attempts fall through to
 * the next one on any failure, while the third returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Folds a list of Att terms into accumulator. An empty list returns accumulator unchanged;
 * otherwise the head attribute updates the accumulator and the tail is processed recursively.
 */
public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  type, IStrategoTerm  accumulator)
  {
    context.push("completeObjectCardinality_0_2"); 
    // list keeps the input so that each later attempt can restart from it after term has been
    // overwritten.
    IStrategoTerm  list = term;
    // The empty list is the base case: the accumulator becomes the result and no calls are made.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = accumulator;
    }
    else
    {
      firstAttempt:
      {
        // A non-list input, or a head that is not Att(Name(_), _, _), skips this attempt; the
        // third attempt then fails on the same check.
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm  att = ((IStrategoList)term).head();
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm  nameNode = att.getSubterm(0);
            if(nameNode.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameNode).getConstructor())
            {
              IStrategoTerm  attName = nameNode.getSubterm(0);
              IStrategoTerm  attType = att.getSubterm(1);
              IStrategoTerm  attAnnotations = att.getSubterm(2);
              IStrategoTerm  atts = ((IStrategoList)term).tail();
              // Annotations are taken from the attribute's third subterm and looked up under
              // const115.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, attAnnotations, editor_2.const115);
              if(term == null)
              {
                // No annotation value: fall back to errf
                term = errf_0_1.instance.invoke(context, attAnnotations, editor_2.const297);
                if(term == null)
                {
                  break firstAttempt;
                }
              }
              IStrategoTerm  annValue = term;
              // If make_int_0_0 cannot turn the value into an integer, this attempt ends without
              // trying errf_0_1, because that fallback applies only when the value is missing.
              term = make_int_0_0.instance.invoke(context, annValue);
              if(term != null)
              {
                // Argument order matters: accumulator, type, integer, attribute name, attribute
                // type.
                term = add$Default$Attributes_0_4.instance.invoke(context, accumulator, type, term, attName, attType);
                // Example: for [Att(Name("a"), T, anns)], with a value that make_int_0_0 turns
                // into 2, the accumulator acc becomes the result of add$Default$Attributes_0_4 on
                // acc, type, 2, "a" and T, and the recursive call on the empty tail returns that
                // result unchanged.
                if(term != null)
                {
                  // The recursion takes the updated accumulator as its new accumulator. Depth equals the
                  // number of remaining attributes, and one failing element fails the whole list.
                  term = invoke(context, atts, type, term);
                  // Because the recursive call sits inside the attempt, a failure anywhere in the
                  // tail makes this level run its head steps again in the next attempt.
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
      }
      term = list;
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = accumulator;
      }
      else
      {
        secondAttempt:
        {
          // The second attempt repeats the first one with the same inputs; a failure falls through
          // to the third attempt.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            IStrategoTerm  att = ((IStrategoList)term).head();
            if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
            {
              IStrategoTerm  nameNode = att.getSubterm(0);
              if(nameNode.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameNode).getConstructor())
              {
                IStrategoTerm  attName = nameNode.getSubterm(0);
                IStrategoTerm  attType = att.getSubterm(1);
                IStrategoTerm  attAnnotations = att.getSubterm(2);
                IStrategoTerm  atts = ((IStrategoList)term).tail();
                term = get$Att$Ann$Value_0_1.instance.invoke(context, attAnnotations, editor_2.const115);
                if(term == null)
                {
                  term = errf_0_1.instance.invoke(context, attAnnotations, editor_2.const297);
                  if(term == null)
                  {
                    break secondAttempt;
                  }
                }
                IStrategoTerm  annValue = term;
                term = make_int_0_0.instance.invoke(context, annValue);
                if(term != null)
                {
                  term = add$Default$Attributes_0_4.instance.invoke(context, accumulator, type, term, attName, attType);
                  if(term != null)
                  {
                    term = invoke(context, atts, type, term);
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
        }
        // The third attempt repeats the steps once more, but it returns null at the first failing
        // step instead of falling through.
        term = list;
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          // Non-list input reaches this point and fails here.
          if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm  att = ((IStrategoList)term).head();
          if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm  nameNode = att.getSubterm(0);
          if(nameNode.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameNode).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm  attName = nameNode.getSubterm(0);
          IStrategoTerm  attType = att.getSubterm(1);
          IStrategoTerm  attAnnotations = att.getSubterm(2);
          IStrategoTerm  atts = ((IStrategoList)term).tail();
          term = get$Att$Ann$Value_0_1.instance.invoke(context, attAnnotations, editor_2.const115);
          if(term == null)
          {
            term = errf_0_1.instance.invoke(context, attAnnotations, editor_2.const297);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          IStrategoTerm  annValue = term;
          term = make_int_0_0.instance.invoke(context, annValue);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, accumulator, type, term, attName, attType);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = invoke(context, atts, type, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          // An empty list again yields the accumulator unchanged.
          term = accumulator;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }

}
