/*
 * Renames a type by trying alternatives in a fixed order and returning the first one that
 * succeeds. Most alternatives resolve the type name of from with type$Name_0_0 and build a list
 * that pairs the new name with it. They apply that list through execute$Update_0_1 to the input as
 * the model, then call flush$Update$Cache_0_0. One alternative maps lifted571 over the input as a
 * list, and a later one hands the input to $Model_1_0 with lifted574. Both of these receive the
 * resolved type name and the new name through TermReference objects, and an unresolved type name
 * is first reported along with the stack frame names.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm from, IStrategoTerm to)
  {
    ITermFactory factory = context.getFactory();
    // Only to is wrapped, because each alternative passes from straight to type$Name_0_0, while to
    // is both embedded in the update list and shared with lifted571 and lifted574.
    TermReference toRef = new TermReference(to);
    context.push("renameType_0_2");
   
    IStrategoTerm term = original;
    IStrategoTerm current = null;
    IStrategoTerm model = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm typeName = null;
    
    model = term;
    savedTerm = term;
    
    // This fails when from has no type name, and the alternative is then skipped without building
    // anything.
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      typeName = current;
      current = savedTerm;
      
      if(toRef.value != null)
      {
        // With resolved type name T and new name N, the list reads [const62, N, const61, T],
        // followed by the elements of constCons15.
        current = factory.makeListCons(editor_2.const62,factory.makeListCons(toRef.value,factory.makeListCons(editor_2.const61,factory.makeListCons(typeName,((IStrategoList)editor_2.constCons15))))); 
        
        current = execute$Update_0_1.instance.invoke(context, model, current);
        if(current != null)
        {
          // The flush runs only after a successful update, and its output is the returned term.
          current = flush$Update$Cache_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    
    // Each repeat restarts from the untouched input with typeName cleared, so nothing from a
    // failed attempt carries over.
    model = term;
    savedTerm = term;
    typeName = null;
    
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      typeName = current;
      current = savedTerm;
      
      if(toRef.value != null)
      {
        current = factory.makeListCons(editor_2.const62,factory.makeListCons(toRef.value,factory.makeListCons(editor_2.const61,factory.makeListCons(typeName,((IStrategoList)editor_2.constCons15))))); 
        
        current = execute$Update_0_1.instance.invoke(context, model, current);
        if(current != null)
        {
          current = flush$Update$Cache_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    
    model = term;
    savedTerm = term;
    typeName = null;
    
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      typeName = current;
      current = savedTerm;
      
      if(toRef.value != null)
      {
        current = factory.makeListCons(editor_2.const62,factory.makeListCons(toRef.value,factory.makeListCons(editor_2.const61,factory.makeListCons(typeName,((IStrategoList)editor_2.constCons15))))); 
        
        current = execute$Update_0_1.instance.invoke(context, model, current);
        if(current != null)
        {
          current = flush$Update$Cache_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    
    model = term;
    savedTerm = term;
    typeName = null;
    
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      typeName = current;
      current = savedTerm;
      
      if(toRef.value != null)
      {
        current = factory.makeListCons(editor_2.const62,factory.makeListCons(toRef.value,factory.makeListCons(editor_2.const61,factory.makeListCons(typeName,((IStrategoList)editor_2.constCons15))))); 
        
        current = execute$Update_0_1.instance.invoke(context, model, current);
        if(current != null)
        {
          current = flush$Update$Cache_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    
    // rename inside a list of terms
    TermReference listTypeNameRef = new TermReference();
    boolean proceed = false;
    
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      // The reference is new and unbound, so a resolved type name gets bound here and proceed
      // becomes true.
      if(listTypeNameRef.value == null)
      {
        listTypeNameRef.value = current;
        proceed = true;
      }
      else if(listTypeNameRef.value == current || listTypeNameRef.value.match(current))
      {
        proceed = true;
      }
    }
    // When the type name cannot be resolved, the failure is reported; if report_failure_1_0
    // returns a term, the map still runs, with listTypeNameRef left unbound.
    if(!proceed)
    {
      current = term;
    
      TermReference listFailedTerm = new TermReference();
      boolean listFailedTermBound = false;
      if(listFailedTerm.value == null)
      {
        listFailedTerm.value = current;
        listFailedTermBound = true;
      }
      else if(listFailedTerm.value == current || listFailedTerm.value.match(current))
      {
        listFailedTermBound = true;
      }
    
      if(listFailedTermBound)
      {
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS );
        if(current != null)
        {
          LogError listReportFailure = new LogError();
          listReportFailure.failedTerm = listFailedTerm;
          current = report_failure_1_0.instance.invoke(context, current, listReportFailure);
          proceed = current != null;
        }
      }
    }
    if(proceed)
    {
      lifted571 renameEach = new lifted571();
      renameEach.i_205 = listTypeNameRef;
      renameEach.g_549 = toRef;
      // map_1_0 applies renameEach to each element, and it fails unless the input is a list and
      // every element succeeds.
      current = map_1_0.instance.invoke(context, term, renameEach);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    model = term;
    savedTerm = term;
    typeName = null;
    
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      typeName = current;
      current = savedTerm;
      
      if(toRef.value != null)
      {
        current = factory.makeListCons(editor_2.const62,factory.makeListCons(toRef.value,factory.makeListCons(editor_2.const61,factory.makeListCons(typeName,((IStrategoList)editor_2.constCons15))))); 
        
        current = execute$Update_0_1.instance.invoke(context, model, current);
        if(current != null)
        {
          current = flush$Update$Cache_0_0.instance.invoke(context, current);
          if(current != null)
          {
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    
    // rename inside a Model term
    TermReference modelTypeNameRef = new TermReference();
    TermReference objectsRef = new TermReference();
    TermReference renamedObjectsRef = new TermReference();
    boolean modelTypeNameBound = false;
    
    // This is the same binding step as in the list alternative, but it uses its own fresh
    // reference so the two alternatives never share a binding.
    current = type$Name_0_0.instance.invoke(context, from);
    if(current != null)
    {
      if(modelTypeNameRef.value == null)
      {
        modelTypeNameRef.value = current;
        modelTypeNameBound = true;
      }
      else if(modelTypeNameRef.value == current || modelTypeNameRef.value.match(current))
      {
        modelTypeNameBound = true;
      }
    }
    // Unlike in the list alternative, a missing stack trace or a failed report here ends the whole
    // strategy with null instead of reaching $Model_1_0.
    if(!modelTypeNameBound)
    {
      current = term;
    
      TermReference modelFailedTerm = new TermReference();
      if(modelFailedTerm.value == null)
      {
        modelFailedTerm.value = current;
      }
      else
      {
      if(modelFailedTerm.value != current && !modelFailedTerm.value.match(current))
      {
      context.popOnFailure();
      return null;
      }
      }
    
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS );
      if(current == null)
      {
      context.popOnFailure();
      return null;
      }
    
      LogError modelReportFailure = new LogError();
      modelReportFailure.failedTerm = modelFailedTerm;
      current = report_failure_1_0.instance.invoke(context, current, modelReportFailure);
      if(current == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    // objectsRef and renamedObjectsRef are passed unbound, alongside the type name and the new
    // name.
    lifted574 modelRename = new lifted574();
    modelRename.g_204 = modelTypeNameRef;
    modelRename.g_549 = toRef;
    modelRename.h_204 = objectsRef;
    modelRename.j_204 = renamedObjectsRef;
    // This is the last alternative, so a null result here becomes the strategy's failure.
    current = $Model_1_0.instance.invoke(context, term, modelRename);
    if(current != null)
    {
      context.popOnSuccess();
      return current;
    }
    
    context.popOnFailure();
    return null;
  }
}
