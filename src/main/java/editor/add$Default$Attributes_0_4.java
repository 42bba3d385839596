/*
 * Rewrites a two-argument term C(l, m) by prepending copies of a default-valued term to its second
 * argument m. count_1_0 with a closure over c_547 runs on m, and subt_0_0 takes b_547 minus that
 * count as the number of copies n. get$Default$Value_0_0 derives the default g from d_547. When
 * geq_0_0 accepts (n, editor_2.const2), the result is C(l, copies ++ m), each copy being
 * c_547.value(g); otherwise C(l, m) is rebuilt. The rule is attempted up to four times, each with
 * its own closure class, and only the fourth attempt's failure fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm a_547, IStrategoTerm b_547, IStrategoTerm initialC547, IStrategoTerm d_547)
  {
    ITermFactory termFactory = context.getFactory();
    // c_547 is held in a TermReference shared with every closure below; whatever the cell holds
    // after count_1_0 runs is the constructor used for each copy.
    TermReference c_547 = new TermReference(initialC547);
    context.push("addDefaultAttributes_0_4");
    IStrategoTerm original = wTerm;
    IStrategoTerm f_70 = null;
    IStrategoTerm g_70 = null;
    IStrategoTerm h_70 = null;
    IStrategoTerm i_70 = null;
    IStrategoTerm l_70 = null;
    IStrategoTerm m_70 = null;
    IStrategoTerm q_70 = null;
    IStrategoTerm x_70 = null;
    // SSL_get_constructor and SSL_get_arguments split the current term into its constructor name
    // i_70 and its argument list; the output is rebuilt from these parts with SSL_mkterm rather
    // than by changing the input.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    i_70 = constructor;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    match1:
    {
      // Only terms with exactly two arguments are handled
      if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
      {
        // l_70 is the first argument, carried into every output unchanged; m_70 is the second, the
        // one that may be extended.
        l_70 = ((IStrategoList)arguments).head();
        IStrategoTerm rest = ((IStrategoList)arguments).tail();
        if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
        {
          m_70 = ((IStrategoList)rest).head();
          IStrategoTerm rest2 = ((IStrategoList)rest).tail();
          if(rest2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest2).isEmpty())
          {
            // x_70 and original2 both hold the input: original2 is given to the failure report,
            // and x_70 is restored before checking whether a result q_70 was built.
            x_70 = wTerm;
            IStrategoTerm original2 = wTerm;
            wTerm = m_70;
            lifted761 closure761 = new lifted761();
            closure761.constructorRef = c_547;
            // count_1_0 runs on the second argument alone; if it fails, wTerm is null and control
            // goes straight to the report path below.
            wTerm = count_1_0.instance.invoke(context, wTerm, closure761);
            built1:
            {
              report1:
              {
                if(wTerm != null)
                {
                  // subt_0_0 computes b_547 minus the count. Example: b_547 = 5 and a count of 3
                  // give f_70 = 2, and a count of 7 gives -2. A non-numeric operand makes subt_0_0
                  // fail and sends control to the report path.
                  wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_547, wTerm});
                  wTerm = subt_0_0.instance.invoke(context, wTerm);
                  if(wTerm != null)
                  {
                    f_70 = wTerm;
                    wTerm = d_547;
                    IStrategoTerm original3 = wTerm;
                    // The default comes from d_547, not from the current term; if
                    // get$Default$Value_0_0 fails, errf_0_1 is tried on d_547 with editor_2.const1
                    // and its result serves as g_70 instead.
                    wTerm = get$Default$Value_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original3;
                      IStrategoTerm b_71 = null;
                      b_71 = wTerm;
                      wTerm = errf_0_1.instance.invoke(context, b_71, editor_2.const1);
                      if(wTerm == null)
                      {
                        break report1;
                      }
                    }
                    g_70 = wTerm;
                    IStrategoTerm original4 = wTerm;
                    IStrategoTerm r_70 = null;
                    r_70 = wTerm;
                    // Only the success or failure of geq_0_0 on (f_70, editor_2.const2) matters
                    // here; it picks between the unchanged rebuild and the extended term.
                    wTerm = termFactory.makeTuple(new IStrategoTerm[]{f_70, editor_2.const2});
                    wTerm = geq_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original4;
                      // When the comparison fails, the term is rebuilt from its own constructor
                      // and both original arguments, so the result has the input's shape and still
                      // counts as a success.
                      IStrategoTerm built15 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{i_70, termFactory.makeListCons(l_70, termFactory.makeListCons(m_70, (IStrategoList)editor_2.constNil0))});
                      if(built15 != null)
                      {
                        wTerm = built15;
                        q_70 = built15;
                        break built1;
                      }
                    }
                    else 
                    {
                      // wTerm is reset to the default value, since geq_0_0 replaced it with the
                      // comparison result.
                      wTerm = r_70;
                      IStrategoTerm c_71 = null;
                      IStrategoTerm d_71 = null;
                      // If c_547 holds no value at this point, no copy can be built; control falls
                      // through to the report path.
                      if(c_547.value != null)
                      {
                        // built13 is the one-argument term c_547.value(g_70): SSL_mkterm takes the
                        // constructor and an argument list, here g_70 followed by
                        // editor_2.constNil0.
                        IStrategoTerm built13 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{c_547.value, termFactory.makeListCons(g_70, (IStrategoList)editor_2.constNil0)});
                        if(built13 != null)
                        {
                          wTerm = termFactory.makeTuple(new IStrategoTerm[]{f_70, built13});
                          // copy_0_0 turns (n, t) into a list of n copies of t. Example: f_70 = 2
                          // gives [c(g), c(g)]; with m_70 = [x], conc_0_0 then yields [c(g), c(g),
                          // x] as the new second argument.
                          wTerm = copy_0_0.instance.invoke(context, wTerm);
                          if(wTerm != null)
                          {
                            h_70 = wTerm;
                            d_71 = wTerm;
                            wTerm = termFactory.makeTuple(new IStrategoTerm[]{h_70, m_70});
                            // conc_0_0 needs both parts to be lists; if m_70 is not a list it
                            // fails and the report path runs instead of a build.
                            wTerm = conc_0_0.instance.invoke(context, wTerm);
                            if(wTerm != null)
                            {
                              c_71 = wTerm;
                              wTerm = d_71;
                              // The final term keeps the input's constructor i_70 and first
                              // argument l_70 and replaces only the second argument.
                              IStrategoTerm built14 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{i_70, termFactory.makeListCons(l_70, termFactory.makeListCons(c_71, (IStrategoList)editor_2.constNil0))});
                              if(built14 != null)
                              {
                                wTerm = built14;
                                q_70 = built14;
                                break built1;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Reached from any failure inside report1. The names of all current stack frames are
              // fetched and passed, with the input term and editor_2.const3, to
              // report_with_failure_0_2; whatever that call returns, q_70 is still null
              // afterwards, so this attempt yields no result.
              wTerm = original2;
              IStrategoTerm s_70 = null;
              IStrategoTerm t_70 = null;
              IStrategoTerm h_71 = null;
              s_70 = wTerm;
              wTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", wTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(wTerm == null)
              {
                // A null from the primitive abandons this attempt and moves on to the next one,
                // which starts again from the entry term.
                break match1;
              }
              t_70 = wTerm;
              h_71 = s_70;
              wTerm = report_with_failure_0_2.instance.invoke(context, h_71, editor_2.const3, t_70);
              if(wTerm == null)
              {
                break match1;
              }
            }
            wTerm = x_70;
            // q_70 is set only on the two build paths, so a null here means the report path ran
            // and the next attempt follows.
            if(q_70 != null)
            {
              wTerm = q_70;
              context.popOnSuccess();
              return wTerm;
            }
          }
        }
      }
    }
    // Second attempt on the same input with fresh locals. The inputs are the same ones, and c_547
    // is the same cell, so any value bound into it during the first attempt carries over.
    wTerm = original;
    IStrategoTerm original5 = wTerm;
    IStrategoTerm j_67 = null;
    IStrategoTerm k_67 = null;
    IStrategoTerm s_67 = null;
    IStrategoTerm t_67 = null;
    IStrategoTerm e_68 = null;
    IStrategoTerm f_68 = null;
    IStrategoTerm d_69 = null;
    IStrategoTerm o_69 = null;
    // t_67, e_68 and f_68 take the roles of constructor, first argument and second argument in
    // this attempt.
    IStrategoTerm constructor2 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    t_67 = constructor2;
    IStrategoTerm arguments2 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    match2:
    {
      if(arguments2.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments2).isEmpty())
      {
        e_68 = ((IStrategoList)arguments2).head();
        IStrategoTerm rest3 = ((IStrategoList)arguments2).tail();
        if(rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest3).isEmpty())
        {
          f_68 = ((IStrategoList)rest3).head();
          IStrategoTerm rest4 = ((IStrategoList)rest3).tail();
          if(rest4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest4).isEmpty())
          {
            o_69 = wTerm;
            IStrategoTerm original6 = wTerm;
            wTerm = f_68;
            lifted76 closure76 = new lifted76();
            closure76.constructorRef = c_547;
            // The count here uses a lifted76 closure, a different class from the first attempt's
            // lifted761, while still sharing c_547 as constructorRef.
            wTerm = count_1_0.instance.invoke(context, wTerm, closure76);
            built2:
            {
              report2:
              {
                if(wTerm != null)
                {
                  wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_547, wTerm});
                  wTerm = subt_0_0.instance.invoke(context, wTerm);
                  if(wTerm != null)
                  {
                    j_67 = wTerm;
                    wTerm = d_547;
                    IStrategoTerm original7 = wTerm;
                    wTerm = get$Default$Value_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original7;
                      IStrategoTerm s_69 = null;
                      s_69 = wTerm;
                      wTerm = errf_0_1.instance.invoke(context, s_69, editor_2.const1);
                      if(wTerm == null)
                      {
                        break report2;
                      }
                    }
                    k_67 = wTerm;
                    IStrategoTerm original8 = wTerm;
                    IStrategoTerm e_69 = null;
                    e_69 = wTerm;
                    // j_67 is the copy count and k_67 the default value; the geq_0_0 test against
                    // editor_2.const2 again chooses between the unchanged rebuild built18 and the
                    // extended term built17.
                    wTerm = termFactory.makeTuple(new IStrategoTerm[]{j_67, editor_2.const2});
                    wTerm = geq_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original8;
                      IStrategoTerm built18 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{t_67, termFactory.makeListCons(e_68, termFactory.makeListCons(f_68, (IStrategoList)editor_2.constNil0))});
                      if(built18 != null)
                      {
                        wTerm = built18;
                        d_69 = built18;
                        break built2;
                      }
                    }
                    else 
                    {
                      wTerm = e_69;
                      IStrategoTerm t_69 = null;
                      IStrategoTerm u_69 = null;
                      if(c_547.value != null)
                      {
                        // built16 wraps the default k_67 as the single argument of constructor
                        // c_547.value.
                        IStrategoTerm built16 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{c_547.value, termFactory.makeListCons(k_67, (IStrategoList)editor_2.constNil0)});
                        if(built16 != null)
                        {
                          wTerm = termFactory.makeTuple(new IStrategoTerm[]{j_67, built16});
                          wTerm = copy_0_0.instance.invoke(context, wTerm);
                          if(wTerm != null)
                          {
                            s_67 = wTerm;
                            u_69 = wTerm;
                            wTerm = termFactory.makeTuple(new IStrategoTerm[]{s_67, f_68});
                            wTerm = conc_0_0.instance.invoke(context, wTerm);
                            if(wTerm != null)
                            {
                              t_69 = wTerm;
                              wTerm = u_69;
                              IStrategoTerm built17 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{t_67, termFactory.makeListCons(e_68, termFactory.makeListCons(t_69, (IStrategoList)editor_2.constNil0))});
                              if(built17 != null)
                              {
                                wTerm = built17;
                                d_69 = built17;
                                break built2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // As in the first attempt, the report path never sets d_69, so reaching it always
              // leads on to the third attempt.
              wTerm = original6;
              IStrategoTerm k_69 = null;
              IStrategoTerm l_69 = null;
              IStrategoTerm w_69 = null;
              k_69 = wTerm;
              wTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", wTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(wTerm == null)
              {
                break match2;
              }
              l_69 = wTerm;
              w_69 = k_69;
              wTerm = report_with_failure_0_2.instance.invoke(context, w_69, editor_2.const3, l_69);
              if(wTerm == null)
              {
                break match2;
              }
            }
            wTerm = o_69;
            if(d_69 != null)
            {
              wTerm = d_69;
              context.popOnSuccess();
              return wTerm;
            }
          }
        }
      }
    }
    // Third attempt, with a lifted77 closure; h_66, i_66 and j_66 hold the constructor and the two
    // arguments.
    wTerm = original5;
    IStrategoTerm original9 = wTerm;
    IStrategoTerm e_66 = null;
    IStrategoTerm f_66 = null;
    IStrategoTerm g_66 = null;
    IStrategoTerm h_66 = null;
    IStrategoTerm i_66 = null;
    IStrategoTerm j_66 = null;
    IStrategoTerm k_66 = null;
    IStrategoTerm o_66 = null;
    IStrategoTerm constructor3 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    h_66 = constructor3;
    IStrategoTerm arguments3 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    match3:
    {
      if(arguments3.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments3).isEmpty())
      {
        i_66 = ((IStrategoList)arguments3).head();
        IStrategoTerm rest5 = ((IStrategoList)arguments3).tail();
        if(rest5.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest5).isEmpty())
        {
          j_66 = ((IStrategoList)rest5).head();
          IStrategoTerm rest6 = ((IStrategoList)rest5).tail();
          if(rest6.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest6).isEmpty())
          {
            o_66 = wTerm;
            IStrategoTerm original10 = wTerm;
            wTerm = j_66;
            lifted77 closure77 = new lifted77();
            closure77.constructorRef = c_547;
            wTerm = count_1_0.instance.invoke(context, wTerm, closure77);
            built3:
            {
              report3:
              {
                if(wTerm != null)
                {
                  wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_547, wTerm});
                  wTerm = subt_0_0.instance.invoke(context, wTerm);
                  if(wTerm != null)
                  {
                    e_66 = wTerm;
                    wTerm = d_547;
                    IStrategoTerm original11 = wTerm;
                    wTerm = get$Default$Value_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original11;
                      IStrategoTerm s_66 = null;
                      s_66 = wTerm;
                      wTerm = errf_0_1.instance.invoke(context, s_66, editor_2.const1);
                      if(wTerm == null)
                      {
                        break report3;
                      }
                    }
                    f_66 = wTerm;
                    IStrategoTerm original12 = wTerm;
                    IStrategoTerm l_66 = null;
                    l_66 = wTerm;
                    // e_66 is the copy count and f_66 the default; if geq_0_0 rejects e_66, the
                    // term is rebuilt as built21, otherwise the built19 copies are joined in front
                    // of j_66 and built20 is returned.
                    wTerm = termFactory.makeTuple(new IStrategoTerm[]{e_66, editor_2.const2});
                    wTerm = geq_0_0.instance.invoke(context, wTerm);
                    if(wTerm == null)
                    {
                      wTerm = original12;
                      IStrategoTerm built21 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{h_66, termFactory.makeListCons(i_66, termFactory.makeListCons(j_66, (IStrategoList)editor_2.constNil0))});
                      if(built21 != null)
                      {
                        wTerm = built21;
                        k_66 = built21;
                        break built3;
                      }
                    }
                    else 
                    {
                      wTerm = l_66;
                      IStrategoTerm t_66 = null;
                      IStrategoTerm u_66 = null;
                      if(c_547.value != null)
                      {
                        IStrategoTerm built19 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{c_547.value, termFactory.makeListCons(f_66, (IStrategoList)editor_2.constNil0)});
                        if(built19 != null)
                        {
                          wTerm = termFactory.makeTuple(new IStrategoTerm[]{e_66, built19});
                          // If e_66 = 0 passes the geq test, copy_0_0 gives an empty list and
                          // conc_0_0 returns j_66 unchanged, so built20 has the input's arguments.
                          wTerm = copy_0_0.instance.invoke(context, wTerm);
                          if(wTerm != null)
                          {
                            g_66 = wTerm;
                            u_66 = wTerm;
                            wTerm = termFactory.makeTuple(new IStrategoTerm[]{g_66, j_66});
                            wTerm = conc_0_0.instance.invoke(context, wTerm);
                            if(wTerm != null)
                            {
                              t_66 = wTerm;
                              wTerm = u_66;
                              IStrategoTerm built20 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{h_66, termFactory.makeListCons(i_66, termFactory.makeListCons(t_66, (IStrategoList)editor_2.constNil0))});
                              if(built20 != null)
                              {
                                wTerm = built20;
                                k_66 = built20;
                                break built3;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              wTerm = original10;
              IStrategoTerm m_66 = null;
              IStrategoTerm n_66 = null;
              IStrategoTerm w_66 = null;
              m_66 = wTerm;
              wTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", wTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(wTerm == null)
              {
                break match3;
              }
              n_66 = wTerm;
              w_66 = m_66;
              wTerm = report_with_failure_0_2.instance.invoke(context, w_66, editor_2.const3, n_66);
              if(wTerm == null)
              {
                break match3;
              }
            }
            wTerm = o_66;
            if(k_66 != null)
            {
              wTerm = k_66;
              context.popOnSuccess();
              return wTerm;
            }
          }
        }
      }
    }
    // Last attempt, with a lifted78 closure. Unlike the three before, any failed check pops the
    // frame on failure and returns null, so a term without exactly two arguments fails the whole
    // strategy here.
    wTerm = original9;
    IStrategoTerm f_65 = null;
    IStrategoTerm g_65 = null;
    IStrategoTerm h_65 = null;
    IStrategoTerm i_65 = null;
    IStrategoTerm j_65 = null;
    IStrategoTerm k_65 = null;
    IStrategoTerm l_65 = null;
    IStrategoTerm p_65 = null;
    IStrategoTerm constructor4 = context.invokePrimitive("SSL_get_constructor", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    i_65 = constructor4;
    IStrategoTerm arguments4 = context.invokePrimitive("SSL_get_arguments", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{wTerm});
    if(arguments4.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    j_65 = ((IStrategoList)arguments4).head();
    IStrategoTerm rest7 = ((IStrategoList)arguments4).tail();
    if(rest7.getTermType() != IStrategoTerm.LIST || ((IStrategoList)rest7).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    k_65 = ((IStrategoList)rest7).head();
    IStrategoTerm rest8 = ((IStrategoList)rest7).tail();
    if(rest8.getTermType() != IStrategoTerm.LIST || !((IStrategoList)rest8).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    p_65 = wTerm;
    IStrategoTerm original13 = wTerm;
    wTerm = k_65;
    lifted78 closure78 = new lifted78();
    closure78.constructorRef = c_547;
    wTerm = count_1_0.instance.invoke(context, wTerm, closure78);
    built4:
    {
      report4:
      {
        if(wTerm != null)
        {
          wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_547, wTerm});
          wTerm = subt_0_0.instance.invoke(context, wTerm);
          if(wTerm != null)
          {
            f_65 = wTerm;
            wTerm = d_547;
            IStrategoTerm original14 = wTerm;
            wTerm = get$Default$Value_0_0.instance.invoke(context, wTerm);
            if(wTerm == null)
            {
              wTerm = original14;
              IStrategoTerm t_65 = null;
              t_65 = wTerm;
              wTerm = errf_0_1.instance.invoke(context, t_65, editor_2.const1);
              if(wTerm == null)
              {
                break report4;
              }
            }
            g_65 = wTerm;
            IStrategoTerm original15 = wTerm;
            IStrategoTerm m_65 = null;
            m_65 = wTerm;
            // f_65 is b_547 minus the count and g_65 the default; the geq_0_0 test against
            // editor_2.const2 selects the branch.
            wTerm = termFactory.makeTuple(new IStrategoTerm[]{f_65, editor_2.const2});
            wTerm = geq_0_0.instance.invoke(context, wTerm);
            if(wTerm == null)
            {
              wTerm = original15;
              IStrategoTerm built24 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{i_65, termFactory.makeListCons(j_65, termFactory.makeListCons(k_65, (IStrategoList)editor_2.constNil0))});
              if(built24 != null)
              {
                wTerm = built24;
                l_65 = built24;
                break built4;
              }
            }
            else 
            {
              wTerm = m_65;
              IStrategoTerm u_65 = null;
              IStrategoTerm v_65 = null;
              if(c_547.value != null)
              {
                IStrategoTerm built22 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{c_547.value, termFactory.makeListCons(g_65, (IStrategoList)editor_2.constNil0)});
                if(built22 != null)
                {
                  wTerm = termFactory.makeTuple(new IStrategoTerm[]{f_65, built22});
                  // h_65 and v_65 both hold the list of copies; v_65 is put back into wTerm just
                  // before the final build.
                  wTerm = copy_0_0.instance.invoke(context, wTerm);
                  if(wTerm != null)
                  {
                    h_65 = wTerm;
                    v_65 = wTerm;
                    wTerm = termFactory.makeTuple(new IStrategoTerm[]{h_65, k_65});
                    wTerm = conc_0_0.instance.invoke(context, wTerm);
                    if(wTerm != null)
                    {
                      u_65 = wTerm;
                      wTerm = v_65;
                      IStrategoTerm built23 = context.invokePrimitive("SSL_mkterm", wTerm, Term.NO_STRATEGIES, new IStrategoTerm[]{i_65, termFactory.makeListCons(j_65, termFactory.makeListCons(u_65, (IStrategoList)editor_2.constNil0))});
                      if(built23 != null)
                      {
                        wTerm = built23;
                        l_65 = built23;
                        break built4;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Here the report path cannot fall through to another attempt: a null from either call fails
      // at once, and a non-null report still leaves l_65 null, which fails below.
      wTerm = original13;
      IStrategoTerm n_65 = null;
      IStrategoTerm o_65 = null;
      IStrategoTerm x_65 = null;
      n_65 = wTerm;
      wTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", wTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(wTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      o_65 = wTerm;
      x_65 = n_65;
      wTerm = report_with_failure_0_2.instance.invoke(context, x_65, editor_2.const3, o_65);
      if(wTerm == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    wTerm = p_65;
    // l_65 is set only by built23 or built24, so success requires one of those builds.
    if(l_65 == null)
    {
      context.popOnFailure();
      return null;
    }
    wTerm = l_65;
    context.popOnSuccess();
    return wTerm;
  }
}
