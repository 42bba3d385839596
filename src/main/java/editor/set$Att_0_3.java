/*
 * Updates attribute att in the given term by calling on$Att_1_1 with a lifted25 instance that
 * holds att, newConstructor and newAtts as shared references, and fails with null when on$Att_1_1
 * does. resolve$Implicit$Attribute$Reference_0_4 fills these slots with an attribute list, att, a
 * key and an object id.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 

public static set$Att_0_3 instance = new set$Att_0_3(); 


public IStrategoTerm invoke(Context context, IStrategoTerm boundCurrent, IStrategoTerm boundAtt, IStrategoTerm boundNewConstructor, IStrategoTerm boundNewAtts)
{ 

	final TermReference att = new TermReference(boundAtt); 
	final TermReference newConstructor = new TermReference(boundNewConstructor); 
	final TermReference newAtts = new TermReference(boundNewAtts); 
	context.push("setAtt_0_3");
	lifted25 lifted25_4 = new lifted25(); 
	lifted25_4 .q_546 = newConstructor;
	lifted25_4 .p_546 = att;
	lifted25_4 .r_546 = newAtts;
	IStrategoTerm boundOptional = on$Att_1_1.instance.invoke(context, boundCurrent, lifted25_4, att.value);
	if (boundOptional == null)
	{ 
		context.popOnFailure();
		return null;
	} 
	context.popOnSuccess();
	return boundOptional;
}
}
