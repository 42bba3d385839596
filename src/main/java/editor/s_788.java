/*
 * Rewrites one abbreviated path, step or test term into its expanded form, picking the case by the
 * term's constructor and rebuilding it with constructors and constants from editor_2. A term whose
 * constructor has no case is returned as it is, and the method neither pushes onto the context
 * trace nor has a failure path.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class s_788 extends Strategy 
{ 

public static s_788 instance = new s_788(); 


@Override
public IStrategoTerm invoke(Context context, IStrategoTerm boundCurrent)
{ 
	final ITermFactory filteredFactory = context.getFactory();

	IStrategoTerm boundOptional = null;

	expand:
	{ 
		IStrategoConstructor constructor = null; 
		// Only applications carry a constructor; for any other term type it stays null.
		if ( boundCurrent.getTermType() == IStrategoTerm.APPL )
		constructor = ((IStrategoAppl)boundCurrent).getConstructor();
		if (constructor == editor_2._consAbbrFwdStep_1)
		{ 
			final IStrategoTerm test = boundCurrent.getSubterm(0);
			// AbbrFwdStep(t) becomes FwdStep(constAxisChild0, t), keeping the test t as the second
			// argument.
			boundOptional = filteredFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm []{editor_2.constAxisChild0, test});
		}
		else
		if (constructor == editor_2._consAbbrIndexStep_1)
		{ 
			final IStrategoTerm index = boundCurrent.getSubterm(0);
			// The index is wrapped in AxisChildIndexed and paired with constWildcard0, so
			// AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0).
			boundOptional = filteredFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm []{filteredFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm []{index}), editor_2.constWildcard0});
		}
		else
		if (constructor == editor_2._consAnnoAbbrFwdStep_1)
		{ 
			final IStrategoTerm test = boundCurrent.getSubterm(0);
			boundOptional = filteredFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm []{editor_2.constAxisAnnotation0, test});
		}
		else
		if (constructor == editor_2._consAbbrPath_1)
		{ 
			final IStrategoTerm test = boundCurrent.getSubterm(0);
			// AbbrPath(t) expands to AbsPath(Step(constFwdStep0, t)).
			boundOptional = filteredFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm []{filteredFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm []{editor_2.constFwdStep0, test})});
		}
		else
		if (constructor == editor_2._consAbbrStep_2)
		{ 
			final IStrategoTerm first = boundCurrent.getSubterm(0);
			final IStrategoTerm second = boundCurrent.getSubterm(1);
			// The first argument stays the head of the outer step, so AbbrStep(a, b) becomes
			// Step(a, Step(constFwdStep0, b)).
			boundOptional = filteredFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm []{first, filteredFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm []{editor_2.constFwdStep0, second})});
		}
		else
		if (constructor == editor_2._consAbbrContextStep_0)
		{ 
			// Abbreviations without arguments map to fixed constants from editor_2.
			boundOptional = editor_2.constFwdStep1;
		}
		else
		if (constructor == editor_2._consAbbrListTest_0)
		{ 
			boundOptional = editor_2.constListTest0;
		}
		else
		if (constructor == editor_2._consAbbrTupleTest_0)
		{ 
			boundOptional = editor_2.constTupleTest0;
		}
		else
		if (constructor == editor_2._consAbbrAnnotationTest_0)
		{ 
			boundOptional = editor_2.constAnnotationTest0;
		}
		else
		if (constructor == editor_2._consSQuoted_1)
		{ 
			final IStrategoTerm quoted = boundCurrent.getSubterm(0);
			// Both quoted forms unwrap to their single subterm.
			boundOptional = quoted;
		}
		else
		if (constructor == editor_2._consDQuoted_1)
		{ 
			final IStrategoTerm quoted = boundCurrent.getSubterm(0);
			boundOptional = quoted;
		}
		else
		{ 
			// not an abbreviation: the term is kept as it is
			break expand;
		}
		return boundOptional;
	}
	return boundCurrent;
}
}
