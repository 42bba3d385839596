/*
 * Computes a weight for a term. An empty list weighs const310. A non-empty list weighs the product
 * of weight_0_0 on its head and compute$Weight_0_0 on its tail. A Transformation whose second
 * child is Removal, Addition or Substitution weighs a constant times the power_0_1 result for the
 * relative size of that child's argument. Alternatives are tried in order from the saved input
 * t_426, and each restores the term when it fails. The first to reach break check supplies the
 * result; if none does, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 

  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a trace frame that every exit must pop exactly once: popOnSuccess after the check
    // block, or popOnFailure before each return null.
    context.push("defaultWeight_0_0");
    IStrategoTerm t_426;
    check : {
      // The empty list is the base case and succeeds at once with const310, without calling any
      // helper.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = editor_2.const310;
      }
      else
      {
        // Keeps the untouched input so that each failing alternative can reset term before the
        // next one is tried.
        t_426 = term;
        IStrategoTerm q_426 = null;
        IStrategoTerm r_426 = null;
        IStrategoTerm s_426 = null;
        if(term.getTermType() == IStrategoTerm.LIST && (!((IStrategoList)term).isEmpty()))
        {
          q_426 = ((IStrategoList)term).head();
          r_426 = ((IStrategoList)term).tail();
          // The list is split into head and tail; a failure here or in the tail weight falls
          // through to the Transformation checks.
          term = weight_0_0.instance.invoke(context, q_426);
          if(term != null)
          {
            s_426 = term;
            // The tail goes to compute$Weight_0_0 rather than back into this strategy.
            term = compute$Weight_0_0.instance.invoke(context, r_426);
            if(term != null)
            {
              // mul_0_0 multiplies the two numbers of a pair; for example, a head weight of 2 and
              // a tail weight of 3 give 6.
              term = termFactory.makeTuple(s_426, term);
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                break check;
              }
            }
          }
        }
        term = t_426;
        IStrategoConstructor cons = null;
        // cons stays null for lists, strings and other non-application terms, so none of the
        // Transformation branches below can match them.
        if (term.getTermType() == IStrategoTerm.APPL)
        {
          cons = ((IStrategoAppl)term).getConstructor();
        }
        if(cons == editor_2._consTransformation_3)
        {
          IStrategoTerm k_426 = null;
          IStrategoTerm p_426 = null;
          // The kind of transformation sits in the second child, index 1, and only a Removal,
          // Addition or Substitution constructor there selects a branch.
          IStrategoTerm tmp_t_445 = term.getSubterm(1);
          if(tmp_t_445.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp_t_445).getConstructor())
          {
            k_426 = tmp_t_445.getSubterm(0);
            // Computes a relative size for the removed node, passes it with const311 to power_0_1,
            // and scales the result by const312.
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, k_426);
            if(term != null)
            {
              p_426 = term;
              term = power_0_1.instance.invoke(context, p_426, editor_2.const311);
              if(term != null)
              {
                term = termFactory.makeTuple(editor_2.const312, term);
                term = mul_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break check;
                }
              }
            }
          }
          // Restores the input because term may now hold a partial result or null from a failed
          // helper.
          term = t_426;
        }
        if(cons == editor_2._consTransformation_3)
        {
          IStrategoTerm e_426 = null;
          IStrategoTerm i_426 = null;
          IStrategoTerm tmp_t_446 = term.getSubterm(1);
          if(tmp_t_446.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmp_t_446).getConstructor())
          {
            e_426 = tmp_t_446.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, e_426);
            if(term != null)
            {
              i_426 = term;
              // Addition shares const311 with Removal but scales by const313 instead of const312.
              term = power_0_1.instance.invoke(context, i_426, editor_2.const311);
              if(term != null)
              {
                term = termFactory.makeTuple(editor_2.const313, term);
                term = mul_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break check;
                }
              }
            }
          }
          term = t_426;
        }
        if(cons == editor_2._consTransformation_3)
        {
          IStrategoTerm y_425 = null;
          IStrategoTerm c_426 = null;
          IStrategoTerm tmp_t_447 = term.getSubterm(1);
          if(tmp_t_447.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmp_t_447).getConstructor())
          {
            y_425 = tmp_t_447.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, y_425);
            if(term != null)
            {
              c_426 = term;
              // Substitution is the only branch that uses const314 and const315.
              term = power_0_1.instance.invoke(context, c_426, editor_2.const314);
              if(term != null)
              {
                term = termFactory.makeTuple(editor_2.const315, term);
                term = mul_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break check;
                }
              }
            }
          }
          term = t_426;
        }
        // A second pass runs the list and Transformation alternatives again from the saved input,
        // with Substitution as the last choice.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm q_425 = null;
          IStrategoTerm r_425 = null;
          IStrategoTerm s_425 = null;
          if(term.getTermType() == IStrategoTerm.LIST && (!((IStrategoList)term).isEmpty()))
          {
            q_425 = ((IStrategoList)term).head();
            r_425 = ((IStrategoList)term).tail();
            term = weight_0_0.instance.invoke(context, q_425);
            if(term != null)
            {
              s_425 = term;
              term = compute$Weight_0_0.instance.invoke(context, r_425);
              if(term != null)
              {
                term = termFactory.makeTuple(s_425, term);
                term = mul_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break check;
                }
              }
            }
          }
          // A failed list attempt resets to t_426 before the constructor is read again into
          // retryCons.
          term = t_426;
          IStrategoConstructor retryCons = null;
          if (term.getTermType() == IStrategoTerm.APPL)
          {
            retryCons = ((IStrategoAppl)term).getConstructor();
          }
          if(retryCons == editor_2._consTransformation_3)
          {
            IStrategoTerm l_425 = null;
            IStrategoTerm p_425 = null;
            IStrategoTerm tmp_t_448 = term.getSubterm(1);
            if(tmp_t_448.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp_t_448).getConstructor())
            {
              l_425 = tmp_t_448.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, l_425);
              if(term != null)
              {
                p_425 = term;
                term = power_0_1.instance.invoke(context, p_425, editor_2.const311);
                if(term != null)
                {
                  term = termFactory.makeTuple(editor_2.const312, term);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break check;
                  }
                }
              }
            }
            term = t_426;
          }
          if(retryCons == editor_2._consTransformation_3)
          {
            IStrategoTerm e_425 = null;
            IStrategoTerm i_425 = null;
            IStrategoTerm tmp_t_449 = term.getSubterm(1);
            if(tmp_t_449.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmp_t_449).getConstructor())
            {
              e_425 = tmp_t_449.getSubterm(0);
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, e_425);
              if(term != null)
              {
                i_425 = term;
                term = power_0_1.instance.invoke(context, i_425, editor_2.const311);
                if(term != null)
                {
                  term = termFactory.makeTuple(editor_2.const313, term);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break check;
                  }
                }
              }
            }
            term = t_426;
          }
          // Anything that is neither a matching list nor a Transformation has no alternative left,
          // so the strategy fails.
          if(retryCons != editor_2._consTransformation_3)
          {
            context.popOnFailure();
            return null;
          }
          IStrategoTerm v_424 = null;
          IStrategoTerm c_425 = null;
          IStrategoTerm tmp_t_450 = term.getSubterm(1);
          // Substitution is the final alternative here, so a mismatch or any failed helper below
          // pops on failure instead of falling through.
          if(tmp_t_450.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)tmp_t_450).getConstructor())
          {
            context.popOnFailure();
            return null;
          }
          v_424 = tmp_t_450.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, v_424);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          c_425 = term;
          term = power_0_1.instance.invoke(context, c_425, editor_2.const314);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = termFactory.makeTuple(editor_2.const315, term);
          // Gives the same product as the earlier Substitution branch: const315 times the
          // power_0_1 result.
          term = mul_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          term = editor_2.const310;
        }
      }
    }
    // Reached by every break check and by the branches that set const310, with term holding the
    // weight.
    context.popOnSuccess();
    return term;
  }
}
