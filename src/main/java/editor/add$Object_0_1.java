/*
 * Puts the object s_547 into the current term, choosing a form by that term's shape. A
 * ModelDatabase whose third subterm is None gets update$Object_1_1 directly. Any other
 * ModelDatabase needs s_547 with exactly two arguments, and a list built from its first argument
 * and constructor goes to execute$Update_0_1 before update$Object_1_1 runs. A list gets s_547
 * prepended. Otherwise on$Bundle_1_1 is tried with s_547's constructor, and then $Model_1_0 with a
 * recursive call on its result. Each alternative starts from the entry term.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  public static add$Object_0_1 instance = new add$Object_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm initialS547)
  {
    ITermFactory termFactory = context.getFactory();
    // s_547 lives in a TermReference so that lifted184 and lifted189 share the cell with this
    // method; every branch reads s_547.value.
    TermReference s_547 = new TermReference(initialS547);
    context.push("addObject_0_1");
    IStrategoTerm original = wTerm;
    // The constructor is read once from the entry term and is null for non-application terms, so
    // the ModelDatabase tests fail for lists and other kinds.
    IStrategoConstructor constructor = wTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)wTerm).getConstructor() : null;
    done:
    {
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm subterm = wTerm.getSubterm(2);
        // Third subterm None: update$Object_1_1 receives _Fail as its strategy argument and
        // s_547.value as its term argument.
        if(subterm.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm).getConstructor())
        {
          wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
          if(wTerm != null)
          {
            break done;
          }
        }
        // On failure the entry term is restored before the next test, since wTerm may hold the
        // null from update$Object_1_1.
        wTerm = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm z_97 = null;
        IStrategoTerm c_98 = null;
        IStrategoTerm d_98 = null;
        IStrategoTerm f_98 = null;
        IStrategoTerm e_98 = null;
        IStrategoTerm h_98 = null;
        z_97 = wTerm.getSubterm(2);
        // f_98 and e_98 both keep the database: e_98 is given to execute$Update_0_1 and f_98 to
        // update$Object_1_1 afterwards.
        f_98 = wTerm;
        e_98 = wTerm;
        wTerm = z_97;
        IStrategoTerm original2 = wTerm;
        // This branch needs the third subterm to be anything but None; the None case belongs to
        // the block before.
        if(wTerm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)wTerm).getConstructor())
        {
          wTerm = original2;
          if(s_547.value != null)
          {
            wTerm = s_547.value;
            IStrategoTerm sConstructor = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            d_98 = sConstructor;
            IStrategoTerm sArguments = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            // s_547.value must have exactly two arguments; c_98 is the first and d_98 the
            // constructor name.
            if(sArguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sArguments).isEmpty())
            {
              c_98 = ((IStrategoList)sArguments).head();
              IStrategoTerm rest = ((IStrategoList)sArguments).tail();
              if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
              {
                IStrategoTerm rest2 = ((IStrategoList)rest).tail();
                if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty())
                {
                  h_98 = e_98;
                  // The update list holds editor_2.const25, c_98, editor_2.const24 and d_98,
                  // followed by the elements of editor_2.constCons8. Example: for s_547 = Foo(k,
                  // v) it holds const25, k, const24 and the constructor name of Foo, then
                  // constCons8's elements.
                  wTerm = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(c_98, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(d_98, (IStrategoList)editor_2.constCons8))));
                  // execute$Update_0_1 only has to succeed; update$Object_1_1 then runs on f_98,
                  // the database as it was before this call.
                  wTerm = execute$Update_0_1.instance.invoke(context, h_98, wTerm);
                  if(wTerm != null)
                  {
                    wTerm = f_98;
                    wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
                    if(wTerm != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        wTerm = original;
      }
      // The pair of ModelDatabase alternatives repeats three more times before the list case, each
      // from the entry term.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm subterm2 = wTerm.getSubterm(2);
        if(subterm2.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm2).getConstructor())
        {
          wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
          if(wTerm != null)
          {
            break done;
          }
        }
        wTerm = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm d_97 = null;
        IStrategoTerm e_97 = null;
        IStrategoTerm g_97 = null;
        IStrategoTerm k_97 = null;
        IStrategoTerm h_97 = null;
        IStrategoTerm m_97 = null;
        d_97 = wTerm.getSubterm(2);
        k_97 = wTerm;
        h_97 = wTerm;
        wTerm = d_97;
        IStrategoTerm original3 = wTerm;
        if(wTerm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)wTerm).getConstructor())
        {
          wTerm = original3;
          if(s_547.value != null)
          {
            wTerm = s_547.value;
            IStrategoTerm sConstructor2 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            g_97 = sConstructor2;
            IStrategoTerm sArguments2 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            if(sArguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sArguments2).isEmpty())
            {
              e_97 = ((IStrategoList)sArguments2).head();
              IStrategoTerm rest3 = ((IStrategoList)sArguments2).tail();
              if(rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest3).isEmpty())
              {
                IStrategoTerm rest4 = ((IStrategoList)rest3).tail();
                if(rest4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest4).isEmpty())
                {
                  m_97 = h_97;
                  wTerm = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(e_97, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(g_97, (IStrategoList)editor_2.constCons8))));
                  wTerm = execute$Update_0_1.instance.invoke(context, m_97, wTerm);
                  if(wTerm != null)
                  {
                    wTerm = k_97;
                    wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
                    if(wTerm != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        wTerm = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm subterm3 = wTerm.getSubterm(2);
        if(subterm3.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm3).getConstructor())
        {
          wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
          if(wTerm != null)
          {
            break done;
          }
        }
        wTerm = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm p_96 = null;
        IStrategoTerm q_96 = null;
        IStrategoTerm r_96 = null;
        IStrategoTerm t_96 = null;
        IStrategoTerm s_96 = null;
        IStrategoTerm v_96 = null;
        p_96 = wTerm.getSubterm(2);
        t_96 = wTerm;
        s_96 = wTerm;
        wTerm = p_96;
        IStrategoTerm original4 = wTerm;
        if(wTerm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)wTerm).getConstructor())
        {
          wTerm = original4;
          if(s_547.value != null)
          {
            wTerm = s_547.value;
            IStrategoTerm sConstructor3 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            r_96 = sConstructor3;
            IStrategoTerm sArguments3 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            if(sArguments3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sArguments3).isEmpty())
            {
              q_96 = ((IStrategoList)sArguments3).head();
              IStrategoTerm rest5 = ((IStrategoList)sArguments3).tail();
              if(rest5.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest5).isEmpty())
              {
                IStrategoTerm rest6 = ((IStrategoList)rest5).tail();
                if(rest6.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest6).isEmpty())
                {
                  v_96 = s_96;
                  wTerm = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(q_96, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(r_96, (IStrategoList)editor_2.constCons8))));
                  wTerm = execute$Update_0_1.instance.invoke(context, v_96, wTerm);
                  if(wTerm != null)
                  {
                    wTerm = t_96;
                    wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
                    if(wTerm != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        wTerm = original;
      }
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm subterm4 = wTerm.getSubterm(2);
        if(subterm4.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm4).getConstructor())
        {
          wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
          if(wTerm != null)
          {
            break done;
          }
        }
        wTerm = original;
      }
      // Fourth copy of the non-None branch; if it fails, wTerm is reset and the list case follows.
      if(constructor == editor_2._consModelDatabase_3)
      {
        IStrategoTerm c_96 = null;
        IStrategoTerm d_96 = null;
        IStrategoTerm e_96 = null;
        IStrategoTerm g_96 = null;
        IStrategoTerm f_96 = null;
        IStrategoTerm i_96 = null;
        c_96 = wTerm.getSubterm(2);
        g_96 = wTerm;
        f_96 = wTerm;
        wTerm = c_96;
        IStrategoTerm original5 = wTerm;
        if(wTerm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)wTerm).getConstructor())
        {
          wTerm = original5;
          if(s_547.value != null)
          {
            wTerm = s_547.value;
            IStrategoTerm sConstructor4 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            e_96 = sConstructor4;
            IStrategoTerm sArguments4 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            if(sArguments4.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sArguments4).isEmpty())
            {
              d_96 = ((IStrategoList)sArguments4).head();
              IStrategoTerm rest7 = ((IStrategoList)sArguments4).tail();
              if(rest7.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest7).isEmpty())
              {
                IStrategoTerm rest8 = ((IStrategoList)rest7).tail();
                if(rest8.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest8).isEmpty())
                {
                  i_96 = f_96;
                  wTerm = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(d_96, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(e_96, (IStrategoList)editor_2.constCons8))));
                  wTerm = execute$Update_0_1.instance.invoke(context, i_96, wTerm);
                  if(wTerm != null)
                  {
                    wTerm = g_96;
                    wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
                    if(wTerm != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        wTerm = original;
      }
      // A plain list gets the object prepended
      IStrategoTerm original6 = wTerm;
      IStrategoTerm z_95 = null;
      IStrategoTerm a_96 = null;
      z_95 = wTerm;
      a_96 = wTerm;
      // is_list_0_0 serves only as a test; a_96 restores the list before the build.
      wTerm = is_list_0_0.instance.invoke(context, wTerm);
      if(wTerm != null)
      {
        wTerm = a_96;
        if(s_547.value != null)
        {
          // checkListTail gives the current term back as a list, so the result is [s_547.value |
          // list]. Example: [A, B] with object C becomes [C, A, B]. A null s_547.value skips this
          // case.
          IStrategoList tailList = Term.checkListTail(z_95);
          if(tailList != null)
          {
            wTerm = termFactory.makeListCons(s_547.value, tailList);
            break done;
          }
        }
      }
      wTerm = original6;
      IStrategoTerm original7 = wTerm;
      // The constructor is read again from the entry term, and one more pair of ModelDatabase
      // alternatives follows.
      IStrategoConstructor constructor2 = wTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)wTerm).getConstructor() : null;
      if(constructor2 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm subterm5 = wTerm.getSubterm(2);
        if(subterm5.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)subterm5).getConstructor())
        {
          wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
          if(wTerm != null)
          {
            break done;
          }
        }
        wTerm = original7;
      }
      if(constructor2 == editor_2._consModelDatabase_3)
      {
        IStrategoTerm j_95 = null;
        IStrategoTerm l_95 = null;
        IStrategoTerm m_95 = null;
        IStrategoTerm o_95 = null;
        IStrategoTerm n_95 = null;
        IStrategoTerm q_95 = null;
        j_95 = wTerm.getSubterm(2);
        o_95 = wTerm;
        n_95 = wTerm;
        wTerm = j_95;
        IStrategoTerm original8 = wTerm;
        if(wTerm.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)wTerm).getConstructor())
        {
          wTerm = original8;
          if(s_547.value != null)
          {
            wTerm = s_547.value;
            IStrategoTerm sConstructor5 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            m_95 = sConstructor5;
            IStrategoTerm sArguments5 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
            if(sArguments5.getTermType() == IStrategoTerm.LIST && !((IStrategoList)sArguments5).isEmpty())
            {
              l_95 = ((IStrategoList)sArguments5).head();
              IStrategoTerm rest9 = ((IStrategoList)sArguments5).tail();
              if(rest9.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest9).isEmpty())
              {
                IStrategoTerm rest10 = ((IStrategoList)rest9).tail();
                if(rest10.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest10).isEmpty())
                {
                  q_95 = n_95;
                  wTerm = termFactory.makeListCons(editor_2.const25, termFactory.makeListCons(l_95, termFactory.makeListCons(editor_2.const24, termFactory.makeListCons(m_95, (IStrategoList)editor_2.constCons8))));
                  wTerm = execute$Update_0_1.instance.invoke(context, q_95, wTerm);
                  if(wTerm != null)
                  {
                    wTerm = o_95;
                    wTerm = update$Object_1_1.instance.invoke(context, wTerm, _Fail.instance, s_547.value);
                    if(wTerm != null)
                    {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        wTerm = original7;
      }
      IStrategoTerm original9 = wTerm;
      IStrategoTerm y_94 = null;
      IStrategoTerm z_94 = null;
      z_94 = wTerm;
      if(s_547.value != null)
      {
        // on$Bundle_1_1 receives the constructor name of s_547.value as y_94, and a lifted184
        // closure that shares s_547.
        wTerm = get_constructor_0_0.instance.invoke(context, s_547.value);
        if(wTerm != null)
        {
          y_94 = wTerm;
          wTerm = z_94;
          lifted184 closure184 = new lifted184();
          closure184.s_547 = s_547;
          wTerm = on$Bundle_1_1.instance.invoke(context, wTerm, closure184, y_94);
          if(wTerm != null)
          {
            break done;
          }
        }
      }
      wTerm = original9;
      lifted189 closure189 = new lifted189();
      closure189.s_547 = s_547;
      // $Model_1_0 runs with a lifted189 closure, and its result goes back through this whole
      // method with the same object; failure of either call fails the strategy.
      wTerm = $Model_1_0.instance.invoke(context, wTerm, closure189);
      if(wTerm == null || (wTerm = invoke(context, wTerm, s_547.value)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return wTerm;
  }
}
