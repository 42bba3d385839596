/*
 * Tries a fixed sequence of migration rules against one Transformation term, whose first two
 * subterms are a location and a change, and returns the first rule's result. Each rule checks the
 * change's constructor and looks up nodes around the location in the term held by p_551. It then
 * calls report$Start, runs a migration on the term held by o_551, and returns what report$End
 * gives back. A rule that fails restores the input term so the next rule sees it unchanged. A null
 * result means failure, and when every rule here fails the term is passed to
 * migrate_0_2_fragment_0 with the same two references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Rules run in source order. Several match the same Substitution shape and differ only in what
 * sits at the parent location (MinCard, Length, Name, Att), so reordering them changes which one
 * wins.
 */
final class migrate_0_2_fragment_1 extends Strategy
{
	/**
	 * Holds the term in which every location is resolved; each use is guarded by a null check, so
	 * an unset value makes the rule fail instead of throwing.
	 */
	TermReference p_551;
	/**
	 * Holds the term handed to the migration strategies; a null value makes those rules fail, and
	 * in the declared-type rule it triggers a failure report.
	 */
	TermReference o_551;

	/**
	 * Returns the migrated term, or null when no rule here or in migrate_0_2_fragment_0 succeeds;
	 * the input term is never returned unchanged by a rule in this class.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm original = term;
		// Computed once from the input; only application terms have a constructor, so lists,
		// strings and other kinds get null and skip every Transformation rule.
		IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Substitution below the minimum cardinality
		if(cons == editor_2._consTransformation_3)
		{
			// The first subterm is the location and the second is the change.
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
				((IStrategoAppl)change).getConstructor())
			{
				// The new value given by the Substitution is later compared as an integer with the
				// current minimum cardinality.
				IStrategoTerm newValue = change.getSubterm(0);
				if(p_551.value != null)
				{
					// The location's parent must be a MinCard node; its single subterm is the
					// current minimum.
					term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 ==
						((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm minCard = term.getSubterm(0);
						// Both operands go through make_int_0_0, and a null from either one
						// abandons the rule.
						term = make_int_0_0.instance.invoke(context, newValue);
						if(term != null)
						{
							IStrategoTerm newInt = term;
							term = make_int_0_0.instance.invoke(context, minCard);
							if(term != null)
							{
								term = termFactory.makeTuple(new IStrategoTerm[]{newInt, term});
								// lt_0_0 succeeds only when the first element is smaller: for the
								// integers 0 and 1 the tuple (0, 1) passes, while (2, 1) fails and
								// the rule falls through. Only success matters here, because term
								// is overwritten next.
								term = lt_0_0.instance.invoke(context, term);
								if(term != null && p_551.value != null)
								{
									// Three levels above the location must be an Att node; it
									// becomes the subject of the start report.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
										((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attribute = term;
										// The return value of report$Start is only tested for
										// null; the migration runs on o_551.value, not on this
										// result.
										term = report$Start_0_1.instance.invoke(context, attribute, editor_2.const142);
										if(term != null && o_551.value != null)
										{
											// identity_migration_0_0 is the migration used when
											// the change needs no data conversion; its result goes
											// through report$End, whose output is returned.
											term = identity_migration_0_0.instance.invoke(context, o_551.value);
											if(term != null)
											{
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
													return term;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Lookups overwrote term, so the untouched input is put back before the next rule
			// inspects it.
			term = original;
		}

		// Addition of an inverse
		if(cons == editor_2._consTransformation_3)
		{
			// The location is not needed here; the rule depends only on the shape of the change.
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 ==
				((IStrategoAppl)change).getConstructor())
			{
				// Matches only an Addition whose added element is itself an Inverse with two
				// subterms.
				IStrategoTerm added = change.getSubterm(0);
				if(added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 ==
					((IStrategoAppl)added).getConstructor())
				{
					IStrategoTerm transformation = term;
					// The whole Transformation is the report subject, unlike the other rules,
					// which report on a looked-up node.
					term = report$Start_0_1.instance.invoke(context, transformation, editor_2.const143);
					if(term != null && o_551.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, o_551.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = original;
		}

		// Removal of an inverse
		if(cons == editor_2._consTransformation_3)
		{
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 ==
				((IStrategoAppl)change).getConstructor() && p_551.value != null)
			{
				// The node currently at the removed location must be an Inverse; a removal of
				// anything else is left to later rules.
				term = get$Location_0_1.instance.invoke(context, p_551.value, location);
				if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 ==
					((IStrategoAppl)term).getConstructor())
				{
					IStrategoTerm inverse = term;
					// The found Inverse node is the report subject.
					term = report$Start_0_1.instance.invoke(context, inverse, editor_2.const144);
					if(term != null && o_551.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, o_551.value);
						if(term != null)
						{
							term = report$End_0_0.instance.invoke(context, term);
							if(term != null)
							{
								return term;
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = original;
		}

		// Substitution above the length of a primitive attribute
		if(cons == editor_2._consTransformation_3)
		{
			// Matches the same Substitution shape as the minimum-cardinality rule; only the parent
			// constructor, Length here, tells them apart.
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
				((IStrategoAppl)change).getConstructor())
			{
				IStrategoTerm newValue = change.getSubterm(0);
				if(p_551.value != null)
				{
					term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consLength_1 ==
						((IStrategoAppl)term).getConstructor())
					{
						// The Length node's subterm is the current limit that the new value is
						// compared with.
						IStrategoTerm length = term.getSubterm(0);
						term = make_int_0_0.instance.invoke(context, newValue);
						if(term != null)
						{
							IStrategoTerm newInt = term;
							term = make_int_0_0.instance.invoke(context, length);
							if(term != null)
							{
								term = termFactory.makeTuple(new IStrategoTerm[]{newInt, term});
								// gt_0_0 succeeds when the new value is larger: the integers 300
								// and 255 give (300, 255), which passes, while 100 and 255 fail
								// and the rule falls through.
								term = gt_0_0.instance.invoke(context, term);
								if(term != null && p_551.value != null)
								{
									// The Att found three levels up must have a Name and a
									// PrimType, which restricts this rule to primitive attributes.
									term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
									if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
										((IStrategoAppl)term).getConstructor())
									{
										IStrategoTerm attName = term.getSubterm(0);
										if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
											((IStrategoAppl)attName).getConstructor())
										{
											IStrategoTerm attType = term.getSubterm(1);
											if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 ==
												((IStrategoAppl)attType).getConstructor() && p_551.value != null)
											{
												// Five levels above the location is the node
												// reported as the subject of this change.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
												if(term != null)
												{
													IStrategoTerm container = term;
													term = report$Start_0_1.instance.invoke(context, container, editor_2.const145);
													if(term != null && o_551.value != null)
													{
														term = identity_migration_0_0.instance.invoke(context, o_551.value);
														if(term != null)
														{
															term = report$End_0_0.instance.invoke(context, term);
															if(term != null)
															{
																return term;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = original;
		}

		// Change of the type of a primitive attribute
		if(cons == editor_2._consTransformation_3)
		{
			// Declared outside the labelled block so that the migration call and the failure path
			// can both reach them.
			IStrategoTerm attName = null;
			IStrategoTerm oldType = null;
			IStrategoTerm newType = null;
			IStrategoTerm result = null;
			IStrategoTerm location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Breaking out of typeChange abandons the rule and goes on to restoring the input.
			typeChange:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
					((IStrategoAppl)change).getConstructor())
				{
					newType = change.getSubterm(0);
					if(p_551.value != null)
					{
						// Here the parent must be a Name, and its subterm is taken as the old
						// type.
						term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
							((IStrategoAppl)term).getConstructor())
						{
							oldType = term.getSubterm(0);
							if(p_551.value != null)
							{
								// The Att three levels up supplies the attribute name, and its
								// PrimType must name the same type as oldType.
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
									((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm nameTerm = term.getSubterm(0);
									if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
										((IStrategoAppl)nameTerm).getConstructor())
									{
										attName = nameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 ==
											((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm typeName = attType.getSubterm(0);
											// The check tries reference identity before the
											// structural match, so the replaced name must be the
											// attribute's primitive type name; otherwise the
											// Substitution is left to the renaming rule further
											// down.
											if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
												((IStrategoAppl)typeName).getConstructor()
												&& (typeName.getSubterm(0) == oldType || oldType.match(typeName.getSubterm(0)))
												&& p_551.value != null)
											{
												// The node five levels up is both the report subject
												// and the container passed to the migration.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, location);
												if(term != null)
												{
													IStrategoTerm container = term;
													term = report$Start_0_1.instance.invoke(context, container, editor_2.const129);
													// Leaving reportOrFail normally means either the
													// migration and report$End both succeeded, or the
													// failure report below completed.
													reportOrFail:
													{
														if(term != null && o_551.value != null)
														{
															// Receives the old-side term, the attribute name,
															// old and new type, the container and the p_551
															// term, in that order.
															term = attribute_type_change_migration_0_5.instance.invoke(context,
																o_551.value, attName, oldType, newType, container, p_551.value);
															if(term != null)
															{
																// Recorded before report$End, so if report$End fails
																// after a successful migration, result is still
																// non-null once the failure report completes.
																result = term;
																term = report$End_0_0.instance.invoke(context, term);
																if(term != null)
																{
																	break reportOrFail;
																}
															}
														}
														// the migration failed: report the current stack frames
														term = container;
														// A new reference starts with a null value, so the
														// first branch always binds it to the container.
														TermReference failed = new TermReference();
														if(failed.value == null)
														{
															failed.value = term;
														}
														else if(failed.value != term && !failed.value.match(term))
														{
															break typeChange;
														}
														// The runtime primitive takes no strategy or term
														// arguments and yields the current stack frame
														// names; a null abandons the rule.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
															term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if(term == null)
														{
															break typeChange;
														}
														// The reference holding the container is stored in
														// the strategy passed to report_failure_1_0 along
														// with the frame names.
														lifted781 failure = new lifted781();
														failure.failedTerm = failed;
														term = report_failure_1_0.instance.invoke(context, term, failure);
														if(term == null)
														{
															break typeChange;
														}
													}
													// Reached after success or after a completed failure
													// report; only a recorded result returns, so a
													// migration that failed and was reported still lets
													// later rules run.
													term = container;
													if(result != null)
													{
														return result;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Restores the input for the next rule.
			term = original;
		}

		// Every earlier rule either returned or restored the input, so this is always the original
		// term.
		IStrategoTerm beforeConveyor = term;
		IStrategoTerm location = null;
		IStrategoTerm newTypeName = null;
		IStrategoTerm primTypeName = null;
		// These three bindings are TermReferences rather than locals because lifted783 receives
		// them and sees the values bound below.
		TermReference newType = new TermReference();
		TermReference inverseAttName = new TermReference();
		IStrategoTerm container = null;
		TermReference attName = new TermReference();
		IStrategoTerm conveyed = null;
		IStrategoTerm model = null;
		IStrategoTerm newTypeNameString = null;
		IStrategoTerm containerTypeName = null;
		IStrategoTerm newTypeNameCopy = null;
		IStrategoTerm started = null;
		// Change of the declared type of an attribute with a matching attribute in the new type
		conveyor:
		{
			// This rule tests the constructor on the term itself instead of reusing cons; the
			// result is the same because term is the original here.
			if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
			{
				location = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
					((IStrategoAppl)change).getConstructor())
				{
					IStrategoTerm declType = change.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 ==
						((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declName = declType.getSubterm(0);
						if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
							((IStrategoAppl)declName).getConstructor())
						{
							// The name inside DeclType(Name(...)) is the type the attribute is
							// being changed to.
							newTypeName = declName.getSubterm(0);
							if(p_551.value != null)
							{
								// The p_551 term is kept in model because term is reused for every
								// lookup result.
								term = p_551.value;
								model = p_551.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, location);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
									((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm nameTerm = term.getSubterm(0);
									if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
										((IStrategoAppl)nameTerm).getConstructor())
									{
										// attName is freshly created above, so it is always bound
										// here; the mismatch break applies only to an already
										// bound reference.
										if(attName.value == null)
										{
											attName.value = nameTerm.getSubterm(0);
										}
										else if(attName.value != nameTerm.getSubterm(0)
											&& !attName.value.match(nameTerm.getSubterm(0)))
										{
											break conveyor;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 ==
											((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm typeName = attType.getSubterm(0);
											if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
												((IStrategoAppl)typeName).getConstructor())
											{
												// The attribute's primitive type name is later used
												// to find the matching attribute in the new type.
												primTypeName = typeName.getSubterm(0);
												term = model;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, location);
												if(term != null)
												{
													container = term;
													term = model;
													// get$Type_0_1 resolves the new type name inside the
													// model; a null means the type is not found and the
													// rule is abandoned.
													term = get$Type_0_1.instance.invoke(context, term, newTypeName);
													if(term != null)
													{
														if(newType.value == null)
														{
															newType.value = term;
														}
														else if(newType.value != term && !newType.value.match(term))
														{
															break conveyor;
														}
														term = model;
														if(newType.value != null)
														{
															// newType.value is non-null once bound above.
															// get$Att$Of$Type_0_2 lists candidate attributes of
															// the new type for the primitive type name.
															term = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, primTypeName, p_551.value);
															if(term != null)
															{
																// getfirst_1_0 picks the first list element on which
																// lifted782 succeeds; the result must be an Att with
																// a Name.
																term = getfirst_1_0.instance.invoke(context, term, lifted782.instance);
																if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
																	((IStrategoAppl)term).getConstructor())
																{
																	IStrategoTerm inverseAttNameTerm = term.getSubterm(0);
																	if(inverseAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
																		((IStrategoAppl)inverseAttNameTerm).getConstructor())
																	{
																		// That attribute's name is bound for the conveyor
																		// strategy through implicitRef.
																		if(inverseAttName.value == null)
																		{
																			inverseAttName.value = inverseAttNameTerm.getSubterm(0);
																		}
																		else if(inverseAttName.value != inverseAttNameTerm.getSubterm(0)
																			&& !inverseAttName.value.match(inverseAttNameTerm.getSubterm(0)))
																		{
																			break conveyor;
																		}
																		if(newType.value != null)
																		{
																			// Computes the new type's name string, the report
																			// subject, and then the container's type name, which
																			// goes into the message.
																			term = type$Name_0_0.instance.invoke(context, newType.value);
																			if(term != null)
																			{
																				newTypeNameString = term;
																				newTypeNameCopy = term;
																				term = type$Name_0_0.instance.invoke(context, container);
																				if(term != null)
																				{
																					containerTypeName = term;
																					term = newTypeNameCopy;
																					if(attName.value != null)
																					{
																						// The message parts are const133, the container type
																						// name, const132 and the attribute name, followed by
																						// the elements of constCons17; concat_strings_0_0
																						// joins them into one string.
																						term = termFactory.makeListCons(editor_2.const133,
																							termFactory.makeListCons(containerTypeName,
																							termFactory.makeListCons(editor_2.const132,
																							termFactory.makeListCons(attName.value,
																							(IStrategoList)editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if(term != null)
																						{
																							// Unlike the other rules, the subject is the new
																							// type name string and the message is the text built
																							// just before.
																							term = report$Start_0_1.instance.invoke(context, newTypeNameString, term);
																							if(term != null)
																							{
																								started = term;
																								conveyOrFail:
																								{
																									if(o_551.value != null)
																									{
																										term = o_551.value;
																										// The strategy object receives the references, not
																										// their values, so its bindings stay shared with
																										// this method.
																										lifted783 conveyorStrategy = new lifted783();
																										conveyorStrategy.type = newType;
																										conveyorStrategy.implicitRef = inverseAttName;
																										conveyorStrategy.attributes = attName;
																										conveyorStrategy.model = p_551;
																										// object$Conveyor_4_4 is applied to the o_551 term
																										// with four strategy arguments (the conveyor
																										// strategy, identity, flush$Update$Cache_0_0,
																										// identity) and four term arguments (the o_551 term,
																										// container, model and attribute name).
																										term = object$Conveyor_4_4.instance.invoke(context,
																											term, conveyorStrategy, _Id.instance,
																											flush$Update$Cache_0_0.instance,
																											_Id.instance, o_551.value, container,
																											p_551.value, attName.value);
																										if(term != null)
																										{
																											// Set only when the conveyor succeeds; the failure
																											// path below leaves it null.
																											conveyed = term;
																											break conveyOrFail;
																										}
																									}
																									// the migration failed: report the current stack frames
																									term = started;
																									// Same failure path as before, but the bound term is
																									// the report$Start result and the strategy is
																									// LogAndExit.
																									TermReference failed = new TermReference();
																									if(failed.value == null)
																									{
																										failed.value = term;
																									}
																									else if(failed.value != term && !failed.value.match(term))
																									{
																										break conveyor;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																										term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if(term == null)
																									{
																										break conveyor;
																									}
																									LogAndExit failure = new LogAndExit();
																									failure.failedTerm = failed;
																									term = report_failure_1_0.instance.invoke(context, term, failure);
																									if(term == null)
																									{
																										break conveyor;
																									}
																								}
																								term = started;
																								// When the conveyor failed, conveyed is null and the
																								// rule ends without a result; a failing report$End
																								// also falls through, and unlike the other rules it
																								// makes no failure report.
																								if(conveyed != null)
																								{
																									term = report$End_0_0.instance.invoke(context, conveyed);
																									if(term != null)
																									{
																										return term;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Restores the original for the remaining attribute rules.
		term = beforeConveyor;

		IStrategoTerm beforeAttributeMigrations = term;
		// Recomputed from the restored term, which equals the original, so it always equals cons.
		IStrategoConstructor attCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

		// Change of the declared type of an attribute without conveyor
		if(attCons == editor_2._consTransformation_3)
		{
			IStrategoTerm typeLocation = null;
			IStrategoTerm declaredTypeName = null;
			IStrategoTerm attPrimTypeName = null;
			IStrategoTerm declaredType = null;
			IStrategoTerm attContainer = null;
			IStrategoTerm attNameValue = null;
			IStrategoTerm result = null;
			IStrategoTerm modelValue = null;
			IStrategoTerm declaredTypeNameString = null;
			IStrategoTerm reportStarted = null;
			// Matches the same Substitution(DeclType(Name(...))) shape as the conveyor rule and
			// only runs when that rule returned nothing.
			typeLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			declaredTypeChange:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
					((IStrategoAppl)change).getConstructor())
				{
					IStrategoTerm declType = change.getSubterm(0);
					if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 ==
						((IStrategoAppl)declType).getConstructor())
					{
						IStrategoTerm declName = declType.getSubterm(0);
						if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
							((IStrategoAppl)declName).getConstructor())
						{
							// Lookups up to get$Att$Of$Type_0_2 repeat the conveyor rule; the
							// difference starts with the selector strategy.
							declaredTypeName = declName.getSubterm(0);
							if(p_551.value != null)
							{
								term = p_551.value;
								modelValue = p_551.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, typeLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
									((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm nameTerm = term.getSubterm(0);
									if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
										((IStrategoAppl)nameTerm).getConstructor())
									{
										attNameValue = nameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 ==
											((IStrategoAppl)attType).getConstructor())
										{
											IStrategoTerm typeName = attType.getSubterm(0);
											if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
												((IStrategoAppl)typeName).getConstructor())
											{
												attPrimTypeName = typeName.getSubterm(0);
												term = modelValue;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, typeLocation);
												if(term != null)
												{
													attContainer = term;
													term = modelValue;
													term = get$Type_0_1.instance.invoke(context, term, declaredTypeName);
													if(term != null)
													{
														declaredType = term;
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, attPrimTypeName, p_551.value);
														if(term != null)
														{
															// Uses lifted778 instead of lifted782; the found
															// attribute's name is checked to be a Name but its
															// value is not used.
															term = getfirst_1_0.instance.invoke(context, term, lifted778.instance);
															if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
																((IStrategoAppl)term).getConstructor())
															{
																IStrategoTerm inverseAttNameTerm = term.getSubterm(0);
																if(inverseAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
																	((IStrategoAppl)inverseAttNameTerm).getConstructor())
																{
																	// The message is built like the conveyor rule's
																	// message but begins with const134.
																	term = type$Name_0_0.instance.invoke(context, declaredType);
																	if(term != null)
																	{
																		declaredTypeNameString = term;
																		term = type$Name_0_0.instance.invoke(context, attContainer);
																		if(term != null)
																		{
																			term = termFactory.makeListCons(editor_2.const134,
																				termFactory.makeListCons(term,
																				termFactory.makeListCons(editor_2.const132,
																				termFactory.makeListCons(attNameValue,
																				(IStrategoList)editor_2.constCons17))));
																			term = concat_strings_0_0.instance.invoke(context, term);
																			if(term != null)
																			{
																				term = report$Start_0_1.instance.invoke(context, declaredTypeNameString, term);
																				if(term != null)
																				{
																					reportStarted = term;
																					// With no o_551 term, a failure report is made and
																					// result stays null, so the rule falls through to
																					// the next one.
																					if(o_551.value == null)
																					{
																						// no old model: report the current stack frames
																						term = reportStarted;
																						TermReference failed = new TermReference();
																						if(failed.value == null)
																						{
																							failed.value = term;
																						}
																						else if(failed.value != term && !failed.value.match(term))
																						{
																							break declaredTypeChange;
																						}
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																							term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if(term == null)
																						{
																							break declaredTypeChange;
																						}
																						LogAndExit failure = new LogAndExit();
																						failure.failedTerm = failed;
																						term = report_failure_1_0.instance.invoke(context, term, failure);
																						if(term == null)
																						{
																							break declaredTypeChange;
																						}
																					}
																					else
																					{
																						// The o_551 term is passed to report$End unchanged;
																						// no conversion is applied.
																						term = o_551.value;
																						result = o_551.value;
																					}
																					term = reportStarted;
																					if(result != null)
																					{
																						term = report$End_0_0.instance.invoke(context, result);
																						if(term != null)
																						{
																							return term;
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Restores the original for the next rule.
			term = beforeAttributeMigrations;
		}

		// Removal of an attribute
		if(attCons == editor_2._consTransformation_3)
		{
			IStrategoTerm removedName = null;
			IStrategoTerm parent = null;
			IStrategoTerm result = null;
			IStrategoTerm removalLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			removal:
			{
				// Only a Removal whose location currently holds an Att with a Name qualifies.
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 ==
					((IStrategoAppl)change).getConstructor() && p_551.value != null)
				{
					term = get$Location_0_1.instance.invoke(context, p_551.value, removalLocation);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
						((IStrategoAppl)term).getConstructor())
					{
						IStrategoTerm nameTerm = term.getSubterm(0);
						if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
							((IStrategoAppl)nameTerm).getConstructor())
						{
							removedName = nameTerm.getSubterm(0);
							if(p_551.value != null)
							{
								// The node two levels up is the report subject and the parent
								// passed to the migration.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, removalLocation);
								if(term != null)
								{
									parent = term;
									term = report$Start_0_1.instance.invoke(context, parent, editor_2.const146);
									reportOrFail:
									{
										if(term != null && o_551.value != null)
										{
											// Receives the old-side term, the removed attribute's
											// name, the parent and the p_551 term.
											term = remove_attribute_migration_0_3.instance.invoke(context, o_551.value,
												removedName, parent, p_551.value);
											if(term != null)
											{
												result = term;
												term = report$End_0_0.instance.invoke(context, term);
												if(term != null)
												{
													break reportOrFail;
												}
											}
										}
										// the migration failed: report the current stack frames
										term = parent;
										TermReference failed = new TermReference();
										if(failed.value == null)
										{
											failed.value = term;
										}
										else if(failed.value != term && !failed.value.match(term))
										{
											break removal;
										}
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
											Term.NO_STRATEGIES, Term.NO_TERMS);
										if(term == null)
										{
											break removal;
										}
										LogAndExit failure = new LogAndExit();
										failure.failedTerm = failed;
										term = report_failure_1_0.instance.invoke(context, term, failure);
										if(term == null)
										{
											break removal;
										}
									}
									// As in the type-change rule, a reported failure leaves result
									// null and lets later rules run.
									term = parent;
									if(result != null)
									{
										return result;
									}
								}
							}
						}
					}
				}
			}
			// Restores the original for the next rule.
			term = beforeAttributeMigrations;
		}

		// Renaming of an attribute
		if(attCons == editor_2._consTransformation_3)
		{
			IStrategoTerm oldName = null;
			IStrategoTerm newName = null;
			IStrategoTerm renameContainer = null;
			IStrategoTerm result = null;
			IStrategoTerm renameLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			rename:
			{
				if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 ==
					((IStrategoAppl)change).getConstructor())
				{
					newName = change.getSubterm(0);
					if(p_551.value != null)
					{
						// The parent of the location must be a Name, so the Substitution replaces
						// a name; its current subterm is the old name.
						term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, renameLocation);
						if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
							((IStrategoAppl)term).getConstructor())
						{
							oldName = term.getSubterm(0);
							if(p_551.value != null)
							{
								// Two levels up must be an Att whose own name equals the old name,
								// tested first by identity and then by match.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, renameLocation);
								if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
									((IStrategoAppl)term).getConstructor())
								{
									IStrategoTerm nameTerm = term.getSubterm(0);
									if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 ==
										((IStrategoAppl)nameTerm).getConstructor()
										&& (nameTerm.getSubterm(0) == oldName || oldName.match(nameTerm.getSubterm(0)))
										&& p_551.value != null)
									{
										// The node four levels up is the container that is
										// reported and passed to the migration.
										term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
											p_551.value, renameLocation);
										if(term != null)
										{
											renameContainer = term;
											term = report$Start_0_1.instance.invoke(context, renameContainer, editor_2.const147);
											reportOrFail:
											{
												if(term != null && o_551.value != null)
												{
													// Receives the old-side term, old and new name, the
													// container and the p_551 term.
													term = rename_attribute_migration_0_4.instance.invoke(context,
														o_551.value, oldName, newName, renameContainer, p_551.value);
													if(term != null)
													{
														result = term;
														term = report$End_0_0.instance.invoke(context, term);
														if(term != null)
														{
															break reportOrFail;
														}
													}
												}
												// the migration failed: report the current stack frames
												term = renameContainer;
												TermReference failed = new TermReference();
												if(failed.value == null)
												{
													failed.value = term;
												}
												else if(failed.value != term && !failed.value.match(term))
												{
													break rename;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
													term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if(term == null)
												{
													break rename;
												}
												LogAndExit failure = new LogAndExit();
												failure.failedTerm = failed;
												term = report_failure_1_0.instance.invoke(context, term, failure);
												if(term == null)
												{
													break rename;
												}
											}
											// Returns only when the migration produced a result.
											term = renameContainer;
											if(result != null)
											{
												return result;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Restores the original for the next rule.
			term = beforeAttributeMigrations;
		}

		// Move of an attribute
		if(attCons == editor_2._consTransformation_3)
		{
			IStrategoTerm moveLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if(change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 ==
				((IStrategoAppl)change).getConstructor())
			{
				IStrategoTerm target = change.getSubterm(0);
				if(p_551.value != null)
				{
					// The move target, not the source location, is resolved in the p_551 term and
					// must be an Att.
					term = get$Location_0_1.instance.invoke(context, p_551.value, target);
					if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 ==
						((IStrategoAppl)term).getConstructor())
					{
						term = termFactory.makeTuple(new IStrategoTerm[]{moveLocation, target});
						// last$Index$Difference_0_0 is applied to the pair (source, target); a
						// null abandons the rule, and otherwise its result is the report subject.
						term = last$Index$Difference_0_0.instance.invoke(context, term);
						if(term != null)
						{
							IStrategoTerm difference = term;
							term = report$Start_0_1.instance.invoke(context, difference, editor_2.const148);
							if(term != null && o_551.value != null)
							{
								// A move is migrated with identity_migration_0_0.
								term = identity_migration_0_0.instance.invoke(context, o_551.value);
								if(term != null)
								{
									term = report$End_0_0.instance.invoke(context, term);
									if(term != null)
									{
										return term;
									}
								}
							}
						}
					}
				}
			}
			// Restores the original so that migrate_0_2_fragment_0 receives the input untouched.
			term = beforeAttributeMigrations;
		}

		// A new instance is made on each call and given the same references, so both share the
		// bindings.
		migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
		nextFragment.p_551 = p_551;
		nextFragment.o_551 = o_551;
		// Failure from migrate_0_2_fragment_0 is passed up as null, which is the overall failure
		// of this strategy.
		term = nextFragment.invoke(context, term);
		if(term == null)
		{
			return null;
		}
		return term;
	}
}
