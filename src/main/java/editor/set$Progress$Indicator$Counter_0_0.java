/*
 * Calls dr_set_rule_0_3 on the input term with editor_2.const181, editor_2.constCons29 and the
 * tuple (editor_2.const182, input) as its three term arguments. On success the input is returned
 * unchanged. A failed call is repeated once with the same arguments, and only a second failure
 * pops the trace and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 

public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm boundCurrent)
{ 
	final ITermFactory filteredFactory = context.getFactory();

	context.push("setProgressIndicatorCounter_0_0");
	IStrategoTerm boundOptional = boundCurrent;
	IStrategoTerm tupleLeftSide = null; 
	IStrategoTerm tupleRightSide = null; 
	IStrategoTerm rName = null; 
	IStrategoTerm rOverWhat = null; 
	IStrategoTerm rKey = null; 
	IStrategoTerm rWhere = null; 
	IStrategoTerm rWhat = null; 
	// All these locals name the same input term, which serves both as the current term of the rule
	// call and as the tuple's second element.
	tupleLeftSide = boundOptional;
	tupleRightSide = boundOptional;
	rOverWhat = boundOptional;
	rName = editor_2.const181;
	rKey = rOverWhat;
	rWhere = editor_2.constCons29;
	rWhat = rKey;
	boundOptional = filteredFactory.makeTuple(new IStrategoTerm []{editor_2.const182, tupleRightSide});
	// dr_set_rule_0_3 gives null on failure, which leads to the retry below.
	boundOptional = dr_set_rule_0_3.instance.invoke(context, rWhat, rName, rWhere, boundOptional);
	if (boundOptional == null)
	{ 
		// the rule update is tried once more before giving up
		boundOptional = boundCurrent;
		IStrategoTerm retryLeftSide = null; 
		IStrategoTerm retryRightSide = null; 
		IStrategoTerm retryName = null; 
		IStrategoTerm retryWhere = null; 
		IStrategoTerm retryOverWhat = null; 
		IStrategoTerm retryKey = null; 
		IStrategoTerm retryWhat = null; 
		retryLeftSide = boundOptional;
		retryRightSide = boundOptional;
		retryOverWhat = boundOptional;
		retryName = editor_2.const181;
		retryKey = retryOverWhat;
		retryWhere = editor_2.constCons29;
		retryWhat = retryKey;
		boundOptional = filteredFactory.makeTuple(new IStrategoTerm []{editor_2.const182, retryRightSide});
		boundOptional = dr_set_rule_0_3.instance.invoke(context, retryWhat, retryName, retryWhere, boundOptional);
		if (boundOptional == null)
		{ 
			context.popOnFailure();
			return null;
		}
		// Either successful branch returns the original input, not the result of the rule call.
		boundOptional = retryLeftSide;
	}
	else
	{ 
		boundOptional = tupleLeftSide;
	}
	context.popOnSuccess();
	return boundOptional;
}
}
