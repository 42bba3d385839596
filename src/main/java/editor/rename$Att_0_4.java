/*
 * Renames an attribute within the type pair typeFrom/typeTo by trying alternatives in a fixed
 * order and returning the first one that succeeds. In the database alternatives,
 * is$Model$Database_0_0 must accept the term. The code then derives a sub-type query from typeFrom
 * and typeTo, builds a list that embeds the new name, the old name and that query, and runs it
 * through execute$Update_0_1 against the database. The outcome then goes to
 * flush$Update$Cache_0_0. A list term, or an application built with editor_2._consModel_1, is
 * instead handed to on$Type_1_2 with a lifted613 that holds both name references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm oldName, IStrategoTerm newName, IStrategoTerm typeFrom, IStrategoTerm typeTo)
  {
    ITermFactory factory = context.getFactory();
    // Both names are held in TermReference objects so that the list and model alternatives can
    // share the same bindings with lifted613.
    TermReference oldNameRef = new TermReference(oldName);
    TermReference newNameRef = new TermReference(newName);
    context.push("renameAtt_0_4");
   
    IStrategoTerm term = original;
    IStrategoTerm current = null;
    IStrategoTerm database = null;
    IStrategoTerm subTypeQuery = null;
    
    // In the first alternative, the term must pass is$Model$Database_0_0, and whatever that
    // returns is kept as the database the update runs against.
    current = is$Model$Database_0_0.instance.invoke(context, term);
    if(current != null)
    {
      database = current;
      
      current = get$Sub$Type$Query_0_1.instance.invoke(context, typeFrom, typeTo);
      if(current != null)
      {
        subTypeQuery = current;
        
        // The list is built only when both names are bound; otherwise this alternative falls
        // through to the next one.
        if(newNameRef.value != null && oldNameRef.value != null)
        {
          // Elements are chained with makeListCons from the inside out, so for oldName a and
          // newName b the result reads [const67, b, const66, a, const51, const50, subTypeQuery],
          // followed by the elements of constCons13.
          current = factory.makeListCons(editor_2.const67,factory.makeListCons(newNameRef.value,factory.makeListCons(editor_2.const66,factory.makeListCons(oldNameRef.value,factory.makeListCons(editor_2.const51,factory.makeListCons(editor_2.const50,factory.makeListCons(subTypeQuery,((IStrategoList)editor_2.constCons13))))))));
          current = execute$Update_0_1.instance.invoke(context, database, current);
          if(current != null)
          {
            // The cache flush runs only after a successful update, and the strategy returns the
            // flush's result, not the update's.
            current = flush$Update$Cache_0_0.instance.invoke(context, current);
            if(current != null)
            {
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    
    // Each later alternative restarts from the original input and clears the bindings, so values
    // from a failed attempt never leak into the next one.
    current = term;
    database = null;
    subTypeQuery = null;
    
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
    {
      database = current;
      
      current = get$Sub$Type$Query_0_1.instance.invoke(context, typeFrom, typeTo);
      if(current != null)
      {
        subTypeQuery = current;
        
        if(newNameRef.value != null && oldNameRef.value != null)
        {
          current = factory.makeListCons(editor_2.const67,factory.makeListCons(newNameRef.value,factory.makeListCons(editor_2.const66,factory.makeListCons(oldNameRef.value,factory.makeListCons(editor_2.const51,factory.makeListCons(editor_2.const50,factory.makeListCons(subTypeQuery,((IStrategoList)editor_2.constCons13))))))));
          current = execute$Update_0_1.instance.invoke(context, database, current);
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
    }
    
    current = term;
    database = null;
    subTypeQuery = null;
    
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
    {
      database = current;
      
      current = get$Sub$Type$Query_0_1.instance.invoke(context, typeFrom, typeTo);
      if(current != null)
      {
        subTypeQuery = current;
        
        if(newNameRef.value != null && oldNameRef.value != null)
        {
          current = factory.makeListCons(editor_2.const67,factory.makeListCons(newNameRef.value,factory.makeListCons(editor_2.const66,factory.makeListCons(oldNameRef.value,factory.makeListCons(editor_2.const51,factory.makeListCons(editor_2.const50,factory.makeListCons(subTypeQuery,((IStrategoList)editor_2.constCons13))))))));
          current = execute$Update_0_1.instance.invoke(context, database, current);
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
    }
    
    current = term;
    database = null;
    subTypeQuery = null;
    
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
    {
      database = current;
      
      current = get$Sub$Type$Query_0_1.instance.invoke(context, typeFrom, typeTo);
      if(current != null)
      {
        subTypeQuery = current;
        
        if(newNameRef.value != null && oldNameRef.value != null)
        {
          current = factory.makeListCons(editor_2.const67,factory.makeListCons(newNameRef.value,factory.makeListCons(editor_2.const66,factory.makeListCons(oldNameRef.value,factory.makeListCons(editor_2.const51,factory.makeListCons(editor_2.const50,factory.makeListCons(subTypeQuery,((IStrategoList)editor_2.constCons13))))))));
          current = execute$Update_0_1.instance.invoke(context, database, current);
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
    }
    
    current = term;
    database = null;
    subTypeQuery = null;
    
    // In the list alternative, is_list_0_0 passes a list through unchanged and fails on anything
    // else, so on$Type_1_2 only receives list terms here.
    current = is_list_0_0.instance.invoke(context, current);
    if(current != null)
    {
      lifted613 listRename = new lifted613();
      listRename.p_549 = oldNameRef;
      listRename.q_549 = newNameRef;
      // On this path typeFrom and typeTo go to on$Type_1_2 unchanged, and no sub-type query is
      // built.
      current = on$Type_1_2.instance.invoke(context, current, listRename, typeFrom, typeTo);
      if(current != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    current = term;
    database = null;
    subTypeQuery = null;
    
    current = is$Model$Database_0_0.instance.invoke(context, current);
    if(current != null)
    {
      database = current;
      
      current = get$Sub$Type$Query_0_1.instance.invoke(context, typeFrom, typeTo);
      if(current != null)
      {
        subTypeQuery = current;
        
        if(newNameRef.value != null && oldNameRef.value != null)
        {
          current = factory.makeListCons(editor_2.const67,factory.makeListCons(newNameRef.value,factory.makeListCons(editor_2.const66,factory.makeListCons(oldNameRef.value,factory.makeListCons(editor_2.const51,factory.makeListCons(editor_2.const50,factory.makeListCons(subTypeQuery,((IStrategoList)editor_2.constCons13))))))));
          current = execute$Update_0_1.instance.invoke(context, database, current);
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
    }
    
    current = term;
    
    // In the model alternative, only an application whose constructor is identical to
    // editor_2._consModel_1 reaches on$Type_1_2; any other term type or constructor skips it.
    if(current.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consModel_1 == ((IStrategoAppl)current).getConstructor())
      {
        lifted613 modelRename = new lifted613();
        modelRename.p_549 = oldNameRef;
        modelRename.q_549 = newNameRef;
        current = on$Type_1_2.instance.invoke(context, current, modelRename, typeFrom, typeTo);
        if(current != null)
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    
    // All seven alternatives returned null, so the frame pushed at entry is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
