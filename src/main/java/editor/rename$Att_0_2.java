/*
 * Attempts an attribute rename by passing the input term to on$Att_1_1, together with the old name
 * and a lifted9 strategy argument that carries the new name. It makes up to four attempts in
 * sequence, and the first one that returns a non-null term becomes the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class rename$Att_0_2 extends Strategy 
{ 

  public static rename$Att_0_2 instance = new rename$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm oldName, IStrategoTerm newName)
  {
    // Wrapping newName in a TermReference lets every lifted9 instance below share the same binding
    // of the new name.
    TermReference newNameRef = new TermReference(newName);
    context.push("renameAtt_0_2");
   
    IStrategoTerm term = original;
    IStrategoTerm result = null;
    
    lifted9 firstRename = new lifted9();
    firstRename.nameRef = newNameRef;
    result = on$Att_1_1.instance.invoke(context, term, firstRename, oldName);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
  
    lifted9 secondRename = new lifted9();
    secondRename.nameRef = newNameRef;
    result = on$Att_1_1.instance.invoke(context, term, secondRename, oldName);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    
    lifted9 thirdRename = new lifted9();
    thirdRename.nameRef = newNameRef;
    result = on$Att_1_1.instance.invoke(context, term, thirdRename, oldName);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    
    lifted9 fourthRename = new lifted9();
    fourthRename.nameRef = newNameRef;
    result = on$Att_1_1.instance.invoke(context, term, fourthRename, oldName);
    if(result != null)
    {
      context.popOnSuccess();
      return result;
    }
    
    // This is reached only when all four attempts return null, and popOnFailure balances the frame
    // pushed at entry.
    context.popOnFailure();
    return null;
  }
}
