/*
 * Produces a collation for the schema from an attribute's annotations: the value under key
 * const263 is converted by collation2schema_0_0, and if that lookup or conversion fails,
 * default$Collation_0_0 is tried on the same input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
   public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0(); 

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) 
   {
      // Each return pops this frame again, so the context's trace stack stays balanced.
      context.push("m3Collation2schema_0_0");
      IStrategoTerm s_current_term = term;
      IStrategoTerm s_0 = null;
      IStrategoTerm annos = null;
      annos = s_current_term;
      s_0 = get$Att$Ann$Value_0_1.instance.invoke(context, annos, editor_2.const263);
      if(s_0 != null)
      {
         s_0 = collation2schema_0_0.instance.invoke(context, s_0);
         if(s_0 != null) { context.popOnSuccess(); return s_0; }
      }
      // no usable collation annotation: fall back to the default
      s_0 = default$Collation_0_0.instance.invoke(context, s_current_term);
      if(s_0 != null) { context.popOnSuccess(); return s_0; }
      context.popOnFailure();
      return null;
   } 
}
