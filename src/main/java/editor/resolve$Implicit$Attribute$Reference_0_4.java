/*
 * Resolves an implicit attribute reference on an input of shape (key, (atts, objects)). It
 * searches objects through find$Object$With$Attribute_0_4, passing objectCons, key, sort and
 * constructors. If the search finds no match, it builds a new object from objectCons and key, adds
 * it through new$Object_0_3 and splits the result into an object and an object list with _2_0. It
 * then reads the object's id with get$Object$Id_0_0 and writes it into atts with set$Att_0_3. The
 * result is the pair (updated atts, object list), and the same steps are tried three times from
 * the saved input; only the last attempt returns null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 

public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4(); 


public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att, IStrategoTerm ref_sort, IStrategoTerm ref_objectCons, IStrategoTerm constructors)
{ 
	final ITermFactory filteredFactory = context.getFactory();

	// sort and objectCons are held in references so that the lifted967 instance built below can
	// share them with this method.
	final TermReference sort = new TermReference(ref_sort); 
	final TermReference objectCons = new TermReference(ref_objectCons); 
	// The name is pushed on the context's trace stack, and every return below pops it once, with
	// popOnSuccess or popOnFailure to match the outcome.
	context.push("resolveImplicitAttributeReference_0_4");
	// The input is saved so that a failed attempt can restart from it; a break leaves term
	// pointing at some intermediate result.
	IStrategoTerm firstInput = term;
	firstAttempt:
	{ 
		IStrategoTerm objects = null; 
		IStrategoTerm matches = null; 
		IStrategoTerm remaining = null; 
		IStrategoTerm newObjects = null; 
		// key is a fresh reference, so its value is still null at the check below and it binds to
		// the first tuple element.
		final TermReference key = new TermReference(); 
		IStrategoTerm object = null; 
		IStrategoTerm atts = null; 
		IStrategoTerm target = null; 
		// The input must have the shape (key, (atts, objects)); any other shape skips this
		// attempt.
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{ 
			if (key.value == null)
				key.value = term.getSubterm(0);
			else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
				break firstAttempt;
			IStrategoTerm pair = term.getSubterm(1);
			if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
			{ 
				atts = pair.getSubterm(0);
				objects = pair.getSubterm(1);
				// The search must yield a pair (matches, remaining), otherwise this attempt ends.
				term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectCons.value, key.value, sort.value, constructors);
				if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
				{ 
					matches = term.getSubterm(0);
					remaining = term.getSubterm(1);
					IStrategoTerm found = null;
					found = term;
					// getfirst with the identity strategy takes the head of matches and gives null
					// when matches is empty, which sends control to the creation branch.
					term = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
					if (term == null)
					{ 
						// no object carries the attribute yet, so a new one is created
						IStrategoTerm base = null;
						term = remaining;
						base = remaining;
						// SSL_mkterm needs both a constructor and an argument, so the attempt ends
						// if either reference is still empty.
						if (objectCons.value == null || key.value == null)
							break firstAttempt;
						// The primitive applies objectCons to a one-element argument list holding
						// key, so for a constructor C and key k it yields C(k).
						IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{objectCons.value, filteredFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0)});
						if (created == null)
							break firstAttempt;
						term = filteredFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
						// new$Object_0_3 gets the remaining objects as its base, the sort, a list
						// holding the created term and the constructors.
						term = new$Object_0_3.instance.invoke(context, base, sort.value, term, constructors);
						if (term == null)
							break firstAttempt;
						// The lifted967 instance receives objectCons, key and sort as fields and
						// is passed with the identity strategy to _2_0; the result must be a pair
						// whose parts become the object and the new object list.
						lifted967 lifted807_87 = new lifted967();
						lifted807_87.f_410 = objectCons;
						lifted807_87.g_410 = key;
						lifted807_87.d_555 = sort;
						term = _2_0.instance.invoke(context, term, lifted807_87, _Id.instance);
						if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
							break firstAttempt;
						object = term.getSubterm(0);
						newObjects = term.getSubterm(1);
					}
					else
					{ 
						// The first match becomes the object, and the remaining list from the
						// search is passed on unchanged as the object list.
						object = term;
						term = found;
						term = remaining;
						newObjects = remaining;
					}
					target = atts;
					// The object's id is stored in atts under att together with key via
					// set$Att_0_3; a null from either call ends the attempt.
					term = get$Object$Id_0_0.instance.invoke(context, object);
					if (term != null)
					{ 
						term = set$Att_0_3.instance.invoke(context, target, att, key.value, term);
						if (term != null)
						{ 
							// For (k, (atts, objs)) with no match, the result is (atts with att
							// set to k and the new object's id, the list produced by _2_0).
							term = filteredFactory.makeTuple(new IStrategoTerm []{term, newObjects});
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
		}
	}
	// The second attempt restarts from the saved input and repeats the same steps.
	term = firstInput;
	IStrategoTerm secondInput = term;
	secondAttempt:
	{ 
		IStrategoTerm objects = null; 
		IStrategoTerm matches = null; 
		IStrategoTerm remaining = null; 
		IStrategoTerm newObjects = null; 
		final TermReference key = new TermReference(); 
		IStrategoTerm object = null; 
		IStrategoTerm atts = null; 
		IStrategoTerm target = null; 
		if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
		{ 
			if (key.value == null)
				key.value = term.getSubterm(0);
			else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
				break secondAttempt;
			IStrategoTerm pair = term.getSubterm(1);
			if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
			{ 
				atts = pair.getSubterm(0);
				objects = pair.getSubterm(1);
				term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectCons.value, key.value, sort.value, constructors);
				if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
				{ 
					matches = term.getSubterm(0);
					remaining = term.getSubterm(1);
					IStrategoTerm found = null;
					found = term;
					term = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
					if (term == null)
					{ 
						// no object carries the attribute yet, so a new one is created
						IStrategoTerm base = null;
						term = remaining;
						base = remaining;
						if (objectCons.value == null || key.value == null)
							break secondAttempt;
						IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{objectCons.value, filteredFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0)});
						if (created == null)
							break secondAttempt;
						term = filteredFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
						term = new$Object_0_3.instance.invoke(context, base, sort.value, term, constructors);
						if (term == null)
							break secondAttempt;
						lifted967 lifted810_87 = new lifted967();
						lifted810_87.f_410 = objectCons;
						lifted810_87.g_410 = key;
						lifted810_87.d_555 = sort;
						term = _2_0.instance.invoke(context, term, lifted810_87, _Id.instance);
						if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
							break secondAttempt;
						object = term.getSubterm(0);
						newObjects = term.getSubterm(1);
					}
					else
					{ 
						object = term;
						term = found;
						term = remaining;
						newObjects = remaining;
					}
					target = atts;
					term = get$Object$Id_0_0.instance.invoke(context, object);
					if (term != null)
					{ 
						term = set$Att_0_3.instance.invoke(context, target, att, key.value, term);
						if (term != null)
						{ 
							term = filteredFactory.makeTuple(new IStrategoTerm []{term, newObjects});
							context.popOnSuccess();
							return term;
						}
					}
				}
			}
		}
	}
	// The last attempt runs the same steps, but each failed check now pops the trace and returns
	// null instead of falling through.
	term = secondInput;
	IStrategoTerm objects = null; 
	IStrategoTerm matches = null; 
	IStrategoTerm remaining = null; 
	IStrategoTerm newObjects = null; 
	final TermReference key = new TermReference(); 
	IStrategoTerm object = null; 
	IStrategoTerm atts = null; 
	IStrategoTerm target = null; 
	if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
	{ 
		context.popOnFailure();
		return null;
	}
	if (key.value == null)
		key.value = term.getSubterm(0);
	else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
	{ 
		context.popOnFailure();
		return null;
	}
	IStrategoTerm pair = term.getSubterm(1);
	if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
	{ 
		context.popOnFailure();
		return null;
	}
	atts = pair.getSubterm(0);
	objects = pair.getSubterm(1);
	term = find$Object$With$Attribute_0_4.instance.invoke(context, objects, objectCons.value, key.value, sort.value, constructors);
	if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
	{ 
		context.popOnFailure();
		return null;
	}
	matches = term.getSubterm(0);
	remaining = term.getSubterm(1);
	IStrategoTerm found = null;
	found = term;
	term = getfirst_1_0.instance.invoke(context, matches, _Id.instance);
	if (term == null)
	{ 
		// no object carries the attribute yet, so a new one is created
		IStrategoTerm base = null;
		term = remaining;
		base = remaining;
		if (objectCons.value == null || key.value == null)
		{ 
			context.popOnFailure();
			return null;
		}
		IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm []{objectCons.value, filteredFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0)});
		if (created == null)
		{ 
			context.popOnFailure();
			return null;
		}
		term = filteredFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
		term = new$Object_0_3.instance.invoke(context, base, sort.value, term, constructors);
		if (term == null)
		{ 
			context.popOnFailure();
			return null;
		}
		lifted967 lifted813_87 = new lifted967();
		lifted813_87.f_410 = objectCons;
		lifted813_87.g_410 = key;
		lifted813_87.d_555 = sort;
		term = _2_0.instance.invoke(context, term, lifted813_87, _Id.instance);
		if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
		{ 
			context.popOnFailure();
			return null;
		}
		object = term.getSubterm(0);
		newObjects = term.getSubterm(1);
	}
	else
	{ 
		object = term;
		term = found;
		term = remaining;
		newObjects = remaining;
	}
	target = atts;
	term = get$Object$Id_0_0.instance.invoke(context, object);
	// The assignment inside the condition lets the id lookup and the attribute update share one
	// failure exit.
	if (term == null || (term = set$Att_0_3.instance.invoke(context, target, att, key.value, term)) == null)
	{ 
		context.popOnFailure();
		return null;
	}
	term = filteredFactory.makeTuple(new IStrategoTerm []{term, newObjects});
	context.popOnSuccess();
	return term;
}
}
