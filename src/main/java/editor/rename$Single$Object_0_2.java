/*
 * Replaces the constructor of one hashtable entry. The input must be a pair: its first element is
 * an application of oldConstr with exactly two arguments, a key and a value, and its second
 * element is the table. On a match, the code builds newConstr(key, value) with SSL_mkterm and
 * stores it in the table under the same key via hashtable_put_0_2. On a mismatch, it reports the
 * failure along with the current stack frame names and then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm oldConstr, IStrategoTerm newConstr)
  {
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
   
    IStrategoTerm current = original;
    IStrategoTerm table = null;
    IStrategoTerm key = null;
    IStrategoTerm value = null;
    
    // expects a pair (oldConstr(key, value), table)
    if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount() == 2)
    {
      IStrategoTerm entry = current.getSubterm(0);
      
      // SSL_get_constructor yields the constructor of entry; comparing by identity first and by
      // match second accepts an equal constructor even when it is a different object.
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{entry} );
      if(constructor == oldConstr || oldConstr.match(constructor))
      {
        IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{entry} );
        // The three nested checks require the argument list to hold exactly two elements; none,
        // one or three arguments leave table null and lead to the failure report.
        if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
        {
          key = ((IStrategoList)arguments).head();
          IStrategoTerm rest = ((IStrategoList)arguments).tail();
          if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
          {
            value = ((IStrategoList)rest).head();
            IStrategoTerm end = ((IStrategoList)rest).tail();
            if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
            {
              table = current.getSubterm(1);
            }
          }
        }
      }
    }
    
    if(table == null)
    {
      current = original;
      
      // The reference starts unbound, so it gets bound to the unmatched input, which is the term
      // lifted1020 receives for the report.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null)
      {
        failedTerm.value = current;
      }
      else
      {
      if(failedTerm.value != current && !failedTerm.value.match(current))
      {
      context.popOnFailure();
      return null;
      }
      }
      
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS );
      if(current != null)
      {
        lifted1020 reportFailure = new lifted1020();
        reportFailure.l_432 = failedTerm;
        current = report_failure_1_0.instance.invoke(context, current, reportFailure);
      }
      
      // the match failed, so the strategy fails even after the report
      context.popOnFailure();
      return null;
    }
    
    current = table;
    if(key != null && value != null)
    {
      // For an entry built with oldConstr over k and v, this yields newConstr(k, v), which
      // replaces the value stored under k.
      IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstr, factory.makeListCons(key, factory.makeListCons(value, ((IStrategoList)editor_2.constNil0)))} );
      if(renamed != null)
      {
        current = hashtable_put_0_2.instance.invoke(context, table, key, renamed);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
}
