/*
 * Converts an annotation term, or a list of them, into a list of result terms. It first runs
 * filter with itself over the input and then concat. For a list, this converts each element, drops
 * the ones that do not match and flattens the per-element lists. If that path fails, for example
 * because the input is not a list, it matches the single original term by constructor. Each
 * matching case yields a list, and any other constructor makes the strategy fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
	public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

	@Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		final ITermFactory termFactory = context.getFactory();
		context.push("attributeAnnotations2m3_0_0");
		// The untouched input is kept so that the fallback constructor matching starts from it
		// after the list path fails.
		IStrategoTerm originalTerm = term;
		// A list of annotations is converted element-wise by this strategy and the results are flattened
		term = filter_1_0.instance.invoke(context, term, instance);
		// concat runs only if filter succeeded. Example: [InverseAnno(a, b), IndexAnno(i)] filters
		// to [[Inverse(Name(a), Name(b))], [Index(i)]], and concat turns that into
		// [Inverse(Name(a), Name(b)), Index(i)].
		if(term != null) term = concat_0_0.instance.invoke(context, term);
		if(term == null) { 
			term = originalTerm;
			IStrategoConstructor constructor = null; 
			// For a non-application term the constructor stays null, so no case below matches and
			// control reaches the failure exit.
			if(term.getTermType() == IStrategoTerm.APPL) constructor = ((IStrategoAppl)term).getConstructor();
			// SimpleAnno("unique") and SimpleAnno("id") both yield the same prebuilt
			// editor_2.constCons33. Any other SimpleAnno name matches none of the later
			// constructors and fails.
			if(constructor == editor_2._consSimpleAnno_1) {
				IStrategoTerm annoName = term.getSubterm(0);
				if(annoName.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)annoName).stringValue())) {
					term = editor_2.constCons33;
					context.popOnSuccess();
					return term;
				}
				term = originalTerm;
			}
			if(constructor == editor_2._consSimpleAnno_1) {
				IStrategoTerm annoName = term.getSubterm(0);
				if(annoName.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)annoName).stringValue())) {
					term = editor_2.constCons33;
					context.popOnSuccess();
					return term;
				}
				term = originalTerm;
			}
			// InverseAnno(att, inv) becomes Inverse(Name(att), Name(inv)), consed onto
			// editor_2.constNil0.
			if(constructor == editor_2._consInverseAnno_2) {
				IStrategoTerm attName = null;
				IStrategoTerm inverseName = null;
				attName = term.getSubterm(0);
				inverseName = term.getSubterm(1);
				term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, new IStrategoTerm [] {
					termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { attName }), 
					termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm [] { inverseName })
				}), (IStrategoList)editor_2.constNil0);
			}
			else {
				// SingleParamAnno with name "length" or "index" yields Length(value) or
				// Index(value) consed onto editor_2.constNil0. Any other name falls through every
				// later check and fails.
				if(constructor == editor_2._consSingleParamAnno_2) {
					IStrategoTerm length = null;
					IStrategoTerm annoName = term.getSubterm(0);
					if(annoName.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)annoName).stringValue())) {
						length = term.getSubterm(1);
						term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, new IStrategoTerm [] { length }), (IStrategoList)editor_2.constNil0);
						context.popOnSuccess();
						return term;
					}
					term = originalTerm;
				}
				if(constructor == editor_2._consSingleParamAnno_2) {
					IStrategoTerm index = null;
					IStrategoTerm annoName = term.getSubterm(0);
					if(annoName.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)annoName).stringValue())) {
						index = term.getSubterm(1);
						term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm [] { index }), (IStrategoList)editor_2.constNil0);
						context.popOnSuccess();
						return term;
					}
					term = originalTerm;
				}
				// One-argument IndexAnno builds the same Index shape as SingleParamAnno("index",
				// v).
				if(constructor == editor_2._consIndexAnno_1) {
					IStrategoTerm index = null;
					index = term.getSubterm(0);
					term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, new IStrategoTerm [] { index }), (IStrategoList)editor_2.constNil0);
				}
				else {
					// The zero-argument IndexAnno form yields the prebuilt editor_2.constCons34
					// instead of building a term.
					if(constructor == editor_2._consIndexAnno_0) {
						term = editor_2.constCons34;
					}
					else {
						if(constructor == editor_2._consCollationAnno_1) {
							IStrategoTerm collation = null;
							collation = term.getSubterm(0);
							term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, new IStrategoTerm [] { collation }), (IStrategoList)editor_2.constNil0);
						}
						else {
							context.popOnFailure();
							return null;
						}
					}
				}
			}
		}
		// Shared success exit for the list path and for the Inverse, IndexAnno and Collation
		// cases, none of which return early.
		context.popOnSuccess();
		return term;
	}
}
