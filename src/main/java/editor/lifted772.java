/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the values of the four
 * shared references, read at invocation time, and passes its result or failure straight through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted772 extends Strategy
{ 
  TermReference attributes;
  TermReference type;
  TermReference implicitRef;
  TermReference model;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  { 
    currentTerm = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, currentTerm, attributes.value, type.value, implicitRef.value, model.value);
    if(currentTerm == null)
    { 
    return null;
    }
    return currentTerm;
  }
}
