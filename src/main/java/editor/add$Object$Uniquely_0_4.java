/*
 * Walks the Att list in the current term and returns a pair of an object and a collection term. An
 * empty list lets add$Object_0_1 add b_555 to c_555. For a non-empty list, the head attribute's
 * name selects b_555's value, and find$Object$With$Attribute_0_4 looks up c_555 with it. No match
 * moves on to the tail. A different matching object gets b_555's attribute incremented and the
 * whole list rechecked. An equal object is returned. The steps are tried up to three times, and
 * only the third attempt fails outright.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm wTerm, IStrategoTerm b_555, IStrategoTerm c_555, IStrategoTerm initialD555, IStrategoTerm e_555)
  {
    ITermFactory termFactory = context.getFactory();
    // d_555 is held in a cell that closure967 shares; each lookup and recursive call passes
    // d_555.value, the cell's current content.
    TermReference d_555 = new TermReference(initialD555);
    context.push("addObjectUniquely_0_4");
    IStrategoTerm original = wTerm;
    done:
    {
      // With no attributes left to check, the object is added directly
      if(wTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)wTerm).isEmpty() || (wTerm = add$Object_0_1.instance.invoke(context, c_555, b_555)) == null)
      {
        // Reached when the list is non-empty, is not a list, or add$Object_0_1 failed on an empty
        // list; in the last case wTerm holds null, so it is reset.
        wTerm = original;
        IStrategoTerm original2 = wTerm;
        IStrategoTerm y_409 = null;
        IStrategoTerm z_409 = null;
        IStrategoTerm a_410 = null;
        IStrategoTerm b_410 = null;
        IStrategoTerm c_410 = null;
        IStrategoTerm d_410 = null;
        IStrategoTerm e_410 = null;
        // f_410 and g_410 start empty in each attempt, so the head attribute binds them: f_410 to
        // the term inside Name, g_410 to b_555's value for it.
        TermReference f_410 = new TermReference();
        TermReference g_410 = new TermReference();
        // b_410 keeps the full attribute list so that a clash can restart the walk from the first
        // attribute.
        b_410 = wTerm;
        firstAttempt:
        {
          if(wTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)wTerm).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)wTerm).head();
            a_410 = head;
            // The head must be an Att application whose first subterm is a Name application; any
            // other head ends this attempt.
            if(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
            {
              IStrategoTerm nameTerm = head.getSubterm(0);
              if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
              {
                if(f_410.value == null)
                {
                  f_410.value = nameTerm.getSubterm(0);
                }
                else if(f_410.value != nameTerm.getSubterm(0) && !f_410.value.match(nameTerm.getSubterm(0)))
                {
                  break firstAttempt;
                }
                d_410 = ((IStrategoList)wTerm).tail();
                // get$Att_0_1 reads the attribute named by the head from the object b_555; if it
                // fails, the attempt ends.
                wTerm = get$Att_0_1.instance.invoke(context, b_555, f_410.value);
                if(wTerm != null)
                {
                  if(g_410.value == null)
                  {
                    g_410.value = wTerm;
                  }
                  else if(g_410.value != wTerm && !g_410.value.match(wTerm))
                  {
                    break firstAttempt;
                  }
                  // The lookup runs on c_555 with name, value, d_555.value and e_555 and must
                  // yield a pair (y_409, e_410); any other shape ends the attempt. e_410 takes the
                  // place of c_555 in every call that follows.
                  wTerm = find$Object$With$Attribute_0_4.instance.invoke(context, c_555, f_410.value, g_410.value, d_555.value, e_555);
                  if(wTerm != null && wTerm.getTermType() == IStrategoTerm.TUPLE && wTerm.getSubtermCount() == 2)
                  {
                    y_409 = wTerm.getSubterm(0);
                    e_410 = wTerm.getSubterm(1);
                    IStrategoTerm h_410 = null;
                    h_410 = wTerm;
                    // getfirst_1_0 with _Id yields the first element of y_409, so it fails when
                    // y_409 has no elements, which is the no-match case.
                    wTerm = getfirst_1_0.instance.invoke(context, y_409, _Id.instance);
                    if(wTerm == null)
                    {
                      // No match: recurse on the remaining attributes d_410 with the same object
                      // and the collection e_410. Example: with attributes [a, b] and no match for
                      // a, the call continues with [b]; once the list is empty, add$Object_0_1
                      // adds b_555.
                      wTerm = invoke(context, d_410, b_555, e_410, d_555.value, e_555);
                      if(wTerm != null)
                      {
                        lifted967 closure967 = new lifted967();
                        closure967.f_410 = f_410;
                        closure967.g_410 = g_410;
                        closure967.d_555 = d_555;
                        wTerm = _2_0.instance.invoke(context, wTerm, closure967, _Id.instance);
                        if(wTerm != null)
                        {
                          break done;
                        }
                      }
                    }
                    else 
                    {
                      z_409 = wTerm;
                      wTerm = h_410;
                      IStrategoTerm i_410 = null;
                      i_410 = wTerm;
                      wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, z_409});
                      // A match z_409 is compared with b_555 by object$Equals_0_1, which also
                      // receives d_555.value.
                      wTerm = object$Equals_0_1.instance.invoke(context, wTerm, d_555.value);
                      if(wTerm == null)
                      {
                        wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, z_409});
                        // A different object holds the same attribute value: the pair is printed
                        // through debug_1_0 with lifted965, and then inc$Att_0_1 changes b_555
                        // using the head attribute a_410.
                        wTerm = debug_1_0.instance.invoke(context, wTerm, lifted965.instance);
                        if(wTerm != null)
                        {
                          wTerm = b_555;
                          wTerm = inc$Att_0_1.instance.invoke(context, wTerm, a_410);
                          if(wTerm == null)
                          {
                            IStrategoTerm k_410 = null;
                            k_410 = a_410;
                            // If the increment fails, errf_0_1 on the attribute with
                            // editor_2.const295 is the fallback; its result becomes the new object
                            // c_410.
                            wTerm = errf_0_1.instance.invoke(context, k_410, editor_2.const295);
                            if(wTerm == null)
                            {
                              break firstAttempt;
                            }
                          }
                          c_410 = wTerm;
                          wTerm = debug_1_0.instance.invoke(context, wTerm, lifted966.instance);
                          if(wTerm != null)
                          {
                            // The walk restarts on the full list b_410 with the changed object
                            // c_410, so every attribute is checked again against it. Example: with
                            // [a, b] and a clash on a, a is changed and both a and b are
                            // rechecked. This repeats until a lookup finds no match, finds an
                            // equal object, or a step fails.
                            wTerm = invoke(context, b_410, c_410, e_410, d_555.value, e_555);
                            if(wTerm != null)
                            {
                              break done;
                            }
                          }
                        }
                      }
                      else 
                      {
                        wTerm = i_410;
                        if(g_410.value != null)
                        {
                          wTerm = debug_1_0.instance.invoke(context, g_410.value, lifted964.instance);
                          if(wTerm != null)
                          {
                            // Equal object found: the result pairs that existing object z_409 with
                            // the collection e_410, and b_555 is not added.
                            wTerm = termFactory.makeTuple(new IStrategoTerm[]{z_409, e_410});
                            break done;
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
        // After the first attempt fails, the empty-list test runs again, followed by a second
        // attempt with the same closures.
        wTerm = original2;
        IStrategoTerm original3 = wTerm;
        if(wTerm.getTermType() == IStrategoTerm.LIST && ((IStrategoList)wTerm).isEmpty() && (wTerm = add$Object_0_1.instance.invoke(context, c_555, b_555)) != null)
        {
          // Empty list with a successful add: the result pairs b_555 with what add$Object_0_1
          // returned.
          wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, wTerm});
        }
        else 
        {
          wTerm = original3;
          IStrategoTerm original4 = wTerm;
          IStrategoTerm a_409 = null;
          IStrategoTerm b_409 = null;
          IStrategoTerm c_409 = null;
          IStrategoTerm d_409 = null;
          IStrategoTerm f_409 = null;
          IStrategoTerm g_409 = null;
          IStrategoTerm h_409 = null;
          // Second attempt, like the first but with fresh cells i_409 and j_409; c_409 is the head
          // attribute and d_409 the full list.
          TermReference i_409 = new TermReference();
          TermReference j_409 = new TermReference();
          d_409 = wTerm;
          secondAttempt:
          {
            if(wTerm.getTermType() == IStrategoTerm.LIST && !((IStrategoList)wTerm).isEmpty())
            {
              IStrategoTerm head2 = ((IStrategoList)wTerm).head();
              c_409 = head2;
              if(head2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head2).getConstructor())
              {
                IStrategoTerm nameTerm2 = head2.getSubterm(0);
                if(nameTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm2).getConstructor())
                {
                  if(i_409.value == null)
                  {
                    i_409.value = nameTerm2.getSubterm(0);
                  }
                  else if(i_409.value != nameTerm2.getSubterm(0) && !i_409.value.match(nameTerm2.getSubterm(0)))
                  {
                    break secondAttempt;
                  }
                  g_409 = ((IStrategoList)wTerm).tail();
                  wTerm = get$Att_0_1.instance.invoke(context, b_555, i_409.value);
                  if(wTerm != null)
                  {
                    if(j_409.value == null)
                    {
                      j_409.value = wTerm;
                    }
                    else if(j_409.value != wTerm && !j_409.value.match(wTerm))
                    {
                      break secondAttempt;
                    }
                    wTerm = find$Object$With$Attribute_0_4.instance.invoke(context, c_555, i_409.value, j_409.value, d_555.value, e_555);
                    if(wTerm != null && wTerm.getTermType() == IStrategoTerm.TUPLE && wTerm.getSubtermCount() == 2)
                    {
                      a_409 = wTerm.getSubterm(0);
                      h_409 = wTerm.getSubterm(1);
                      IStrategoTerm k_409 = null;
                      k_409 = wTerm;
                      wTerm = getfirst_1_0.instance.invoke(context, a_409, _Id.instance);
                      if(wTerm == null)
                      {
                        wTerm = invoke(context, g_409, b_555, h_409, d_555.value, e_555);
                        if(wTerm != null)
                        {
                          // The closure receives this attempt's cells i_409 and j_409 in its
                          // fields f_410 and g_410, plus the shared d_555.
                          lifted967 closure967 = new lifted967();
                          closure967.f_410 = i_409;
                          closure967.g_410 = j_409;
                          closure967.d_555 = d_555;
                          wTerm = _2_0.instance.invoke(context, wTerm, closure967, _Id.instance);
                          if(wTerm != null)
                          {
                            break done;
                          }
                        }
                      }
                      else 
                      {
                        b_409 = wTerm;
                        wTerm = k_409;
                        IStrategoTerm l_409 = null;
                        l_409 = wTerm;
                        wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, b_409});
                        wTerm = object$Equals_0_1.instance.invoke(context, wTerm, d_555.value);
                        if(wTerm == null)
                        {
                          wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, b_409});
                          wTerm = debug_1_0.instance.invoke(context, wTerm, lifted965.instance);
                          if(wTerm != null)
                          {
                            wTerm = b_555;
                            wTerm = inc$Att_0_1.instance.invoke(context, wTerm, c_409);
                            if(wTerm == null)
                            {
                              IStrategoTerm n_409 = null;
                              n_409 = c_409;
                              wTerm = errf_0_1.instance.invoke(context, n_409, editor_2.const295);
                              if(wTerm == null)
                              {
                                break secondAttempt;
                              }
                            }
                            f_409 = wTerm;
                            wTerm = debug_1_0.instance.invoke(context, wTerm, lifted966.instance);
                            if(wTerm != null)
                            {
                              wTerm = invoke(context, d_409, f_409, h_409, d_555.value, e_555);
                              if(wTerm != null)
                              {
                                break done;
                              }
                            }
                          }
                        }
                        else 
                        {
                          wTerm = l_409;
                          if(j_409.value != null)
                          {
                            wTerm = debug_1_0.instance.invoke(context, j_409.value, lifted964.instance);
                            if(wTerm != null)
                            {
                              wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_409, h_409});
                              break done;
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
          wTerm = original4;
          IStrategoTerm original5 = wTerm;
          // Another empty-list check before the last attempt, calling add$Object_0_1 again with
          // the same c_555 and b_555.
          if(wTerm.getTermType() != IStrategoTerm.LIST || !((IStrategoList)wTerm).isEmpty() || (wTerm = add$Object_0_1.instance.invoke(context, c_555, b_555)) == null)
          {
            wTerm = original5;
            IStrategoTerm z_407 = null;
            IStrategoTerm b_408 = null;
            IStrategoTerm c_408 = null;
            IStrategoTerm d_408 = null;
            IStrategoTerm e_408 = null;
            IStrategoTerm f_408 = null;
            IStrategoTerm g_408 = null;
            TermReference h_408 = new TermReference();
            TermReference j_408 = new TermReference();
            d_408 = wTerm;
            // Last attempt: each check below fails the whole strategy at once instead of falling
            // through.
            if(wTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)wTerm).isEmpty())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm head3 = ((IStrategoList)wTerm).head();
            c_408 = head3;
            if(head3.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)head3).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm nameTerm3 = head3.getSubterm(0);
            if(nameTerm3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm3).getConstructor())
            {
              context.popOnFailure();
              return null;
            }
            if(h_408.value == null)
            {
              h_408.value = nameTerm3.getSubterm(0);
            }
            else if(h_408.value != nameTerm3.getSubterm(0) && !h_408.value.match(nameTerm3.getSubterm(0)))
            {
              context.popOnFailure();
              return null;
            }
            f_408 = ((IStrategoList)wTerm).tail();
            wTerm = get$Att_0_1.instance.invoke(context, b_555, h_408.value);
            if(wTerm == null)
            {
              context.popOnFailure();
              return null;
            }
            if(j_408.value == null)
            {
              j_408.value = wTerm;
            }
            else if(j_408.value != wTerm && !j_408.value.match(wTerm))
            {
              context.popOnFailure();
              return null;
            }
            wTerm = find$Object$With$Attribute_0_4.instance.invoke(context, c_555, h_408.value, j_408.value, d_555.value, e_555);
            if(wTerm == null || wTerm.getTermType() != IStrategoTerm.TUPLE || wTerm.getSubtermCount() != 2)
            {
              context.popOnFailure();
              return null;
            }
            z_407 = wTerm.getSubterm(0);
            g_408 = wTerm.getSubterm(1);
            IStrategoTerm k_408 = null;
            k_408 = wTerm;
            wTerm = getfirst_1_0.instance.invoke(context, z_407, _Id.instance);
            if(wTerm != null)
            {
              b_408 = wTerm;
              wTerm = k_408;
              IStrategoTerm l_408 = null;
              l_408 = wTerm;
              wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, b_408});
              wTerm = object$Equals_0_1.instance.invoke(context, wTerm, d_555.value);
              if(wTerm == null)
              {
                wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, b_408});
                wTerm = debug_1_0.instance.invoke(context, wTerm, lifted965.instance);
                if(wTerm == null)
                {
                  context.popOnFailure();
                  return null;
                }
                wTerm = b_555;
                wTerm = inc$Att_0_1.instance.invoke(context, wTerm, c_408);
                if(wTerm == null)
                {
                  IStrategoTerm n_408 = null;
                  n_408 = c_408;
                  wTerm = errf_0_1.instance.invoke(context, n_408, editor_2.const295);
                  if(wTerm == null)
                  {
                    context.popOnFailure();
                    return null;
                  }
                }
                e_408 = wTerm;
                wTerm = debug_1_0.instance.invoke(context, wTerm, lifted966.instance);
                // The recursion here runs on d_408, the full list, with the changed object e_408
                // and the collection g_408.
                if(wTerm == null || (wTerm = invoke(context, d_408, e_408, g_408, d_555.value, e_555)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              else 
              {
                wTerm = l_408;
                // An equal object gives the pair (b_408, g_408) after the bound value is printed
                // through lifted964.
                if(j_408.value == null || (wTerm = debug_1_0.instance.invoke(context, j_408.value, lifted964.instance)) == null)
                {
                  context.popOnFailure();
                  return null;
                }
                wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_408, g_408});
              }
            }
            else 
            {
              // When nothing is found, the walk recurses on the tail f_408 and passes the result
              // through _2_0 with closure967 (a lifted967).
              wTerm = invoke(context, f_408, b_555, g_408, d_555.value, e_555);
              if(wTerm == null)
              {
                context.popOnFailure();
                return null;
              }
              lifted967 closure967 = new lifted967();
              closure967.f_410 = h_408;
              closure967.g_410 = j_408;
              closure967.d_555 = d_555;
              wTerm = _2_0.instance.invoke(context, wTerm, closure967, _Id.instance);
              if(wTerm == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
          else 
          {
            wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, wTerm});
          }
        }
      }
      else 
      {
        // First empty-list check succeeded: the pair is b_555 with the result of add$Object_0_1.
        wTerm = termFactory.makeTuple(new IStrategoTerm[]{b_555, wTerm});
      }
    }
    context.popOnSuccess();
    return wTerm;
  }
}
