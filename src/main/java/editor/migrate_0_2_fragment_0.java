/*
 * Migrates an output term along a model transformation, choosing among alternatives by the shape
 * of the input term: a Transformation whose first two subterms are a path and a change, or a
 * TransformationList. The reference fields o_551 and p_551 carry the output being migrated and the
 * model in which paths are resolved, and every alternative reads them. For a list, the head is
 * migrated against the current model, and transform_0_1 then advances that model before the tail
 * is processed. Alternatives are tried in order, each resets the input term when it fails, and the
 * first that succeeds returns its term; null means none applied.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Both reference fields must hold values before invoke runs; most alternatives stop matching when
 * a value they need is null instead of throwing.
 */
final class migrate_0_2_fragment_0 extends Strategy
{
	/**
	 * Model in which paths are resolved: it is passed to every location lookup, to get$Type_0_1,
	 * to get$Att$Of$Type_0_2, to transform_0_1 and to the attribute migrations.
	 */
	TermReference p_551;
	/**
	 * Output being migrated; each successful alternative returns either this value unchanged or
	 * what a migration helper makes from it.
	 */
	TermReference o_551;

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm originalTerm = term;
		// A non-application input yields null here, which matches none of the constructor guards,
		// so such input falls through to the null return.
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		// Addition of a primitive-typed attribute that carries a minimum cardinality
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm annotations = null;
			IStrategoTerm path = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm target = null;
			IStrategoTerm minCard = null;
			IStrategoTerm attName = null;
			IStrategoTerm attType = null;
			IStrategoTerm result = null;
			IStrategoTerm annotationsArg = null;
			IStrategoTerm locationTerm = null;
			// Every Transformation alternative reads only the path and the change subterms; the
			// third subterm is never inspected.
			path = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			primitiveAddition:
			{
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
				{
					IStrategoTerm att = change.getSubterm(0);
					if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor())
					{
						IStrategoTerm name = att.getSubterm(0);
						if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
						{
							attName = name.getSubterm(0);
							IStrategoTerm type = att.getSubterm(1);
							attType = type;
							if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
							{
								annotations = att.getSubterm(2);
								annotationsArg = annotations;
								// The annotation lookup with key const115 must yield MinCard(n)
								// for this alternative to go on; n is kept for the default count.
								term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const115);
								if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor())
								{
									minCard = term.getSubterm(0);
									if (p_551.value != null)
									{
										// The grandparent of the path's location decides where
										// default attributes go; when it is not a list it is used
										// directly as the target.
										term = get$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, path);
										if (term != null)
										{
											grandParent = term;
											IStrategoTerm grandParentCopy = null;
											grandParentCopy = term;
											// is_list_0_0 returns null for a non-list, so the null
											// branch is the non-list case; for a list grandparent,
											// the parent location becomes the target instead.
											term = is_list_0_0.instance.invoke(context, grandParent);
											if (term == null)
											{
												term = grandParent;
												target = grandParent;
											}
											else
											{
												// inside a list the parent location is the target
												term = grandParentCopy;
												if (p_551.value == null)
												{
													break primitiveAddition;
												}
												term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, path);
												if (term == null)
												{
													break primitiveAddition;
												}
												target = term;
											}
											// Kept so term can be restored after reporting; it is
											// the target location, whichever lookup produced it.
											locationTerm = term;
											IStrategoTerm reportTerm = term;
											IStrategoTerm reportSubject = null;
											IStrategoTerm output = null;
											reportSubject = term;
											// Reporting starts with the target location as subject
											// and const149 as message; a failed start skips
											// straight to failure reporting.
											term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const149);
											migration:
											{
												if (term != null && o_551.value != null)
												{
													output = o_551.value;
													// n is turned into an integer term before it reaches
													// add$Default$Attributes$To$Type_0_5, which also
													// gets the output, target, attribute name, the whole
													// PrimType term and the model.
													term = make_int_0_0.instance.invoke(context, minCard);
													if (term != null)
													{
														term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, output, target, term, attName, attType, p_551.value);
														if (term != null)
														{
															// result is recorded before report$End runs, so if
															// report$End fails the failure is still reported
															// and, when report_failure_1_0 returns a term,
															// result is returned anyway.
															result = term;
															term = report$End_0_0.instance.invoke(context, term);
															if (term != null)
															{
																break migration;
															}
														}
													}
												}
												// migration failed: report the failure with the current stack trace
												term = reportTerm;
												// A new reference starts empty, so it binds the
												// reported location; LogAndExit reads that term
												// through failedTerm.
												TermReference failureTerm = new TermReference();
												if (failureTerm.value == null)
												{
													failureTerm.value = term;
												}
												else if (failureTerm.value != term && !failureTerm.value.match(term))
												{
													break primitiveAddition;
												}
												// The stack frame names become the subject passed to
												// report_failure_1_0.
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null)
												{
													break primitiveAddition;
												}
												LogAndExit failureReporter = new LogAndExit();
												failureReporter.failedTerm = failureTerm;
												// When report_failure_1_0 returns a term and result
												// is still null, control leaves the block and the
												// alternative falls through; a null return abandons
												// the alternative the same way.
												term = report_failure_1_0.instance.invoke(context, term, failureReporter);
												if (term == null)
												{
													break primitiveAddition;
												}
											}
											term = locationTerm;
											if (result != null)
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
			// Restores the input so the next alternative sees the Transformation, not an
			// intermediate lookup result.
			term = originalTerm;
		}
		// Addition of a declared-type attribute with minimum cardinality 0
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm annotations = null;
			IStrategoTerm annotationsArg = null;
			IStrategoTerm minCardTerm = null;
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
			{
				IStrategoTerm att = change.getSubterm(0);
				if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor())
				{
					IStrategoTerm name = att.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
					{
						IStrategoTerm type = att.getSubterm(1);
						if (type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) type).getConstructor())
						{
							annotations = att.getSubterm(2);
							annotationsArg = annotations;
							term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const115);
							if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor())
							{
								IStrategoTerm cardinality = term.getSubterm(0);
								// Only an integer minimum of exactly 0 matches; any other minimum
								// falls to the next alternative, which compares it with const2.
								if (cardinality.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) cardinality).intValue())
								{
									minCardTerm = term;
									// The MinCard annotation itself is the report subject, with
									// message const150.
									term = report$Start_0_1.instance.invoke(context, minCardTerm, editor_2.const150);
									if (term != null && o_551.value != null)
									{
										// The output is passed through identity_migration_0_0, and
										// that result, after report$End, is what this alternative
										// returns.
										term = identity_migration_0_0.instance.invoke(context, o_551.value);
										if (term != null)
										{
											term = report$End_0_0.instance.invoke(context, term);
											if (term != null)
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
			term = originalTerm;
		}
		// Addition of a declared-type attribute with a higher minimum cardinality cannot be migrated
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm annotations = null;
			IStrategoTerm minCard = null;
			IStrategoTerm savedTerm = null;
			IStrategoTerm transformation = null;
			IStrategoTerm annotationsArg = null;
			IStrategoTerm reportSubject = null;
			IStrategoTerm output = null;
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
			{
				IStrategoTerm att = change.getSubterm(0);
				if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor())
				{
					IStrategoTerm name = att.getSubterm(0);
					if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
					{
						IStrategoTerm type = att.getSubterm(1);
						if (type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) type).getConstructor())
						{
							annotations = att.getSubterm(2);
							// The whole Transformation is kept, both as the report subject and to
							// restore term after reporting.
							savedTerm = term;
							transformation = term;
							annotationsArg = annotations;
							term = get$Att$Ann_0_1.instance.invoke(context, annotationsArg, editor_2.const115);
							if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor())
							{
								minCard = term.getSubterm(0);
								term = termFactory.makeTuple(new IStrategoTerm[]{minCard, editor_2.const2});
								// geq_0_0 on the pair (n, const2) succeeds when n is at least
								// const2; a smaller n makes this alternative fall through.
								term = geq_0_0.instance.invoke(context, term);
								if (term != null)
								{
									reportSubject = transformation;
									term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const150);
									if (term != null && o_551.value != null)
									{
										output = o_551.value;
										// impossible_migration_0_1 gets the output and message
										// const151; its result only gates success.
										term = impossible_migration_0_1.instance.invoke(context, output, editor_2.const151);
										if (term != null)
										{
											term = report$End_0_0.instance.invoke(context, term);
											if (term != null)
											{
												// After a successful report$End, the output is
												// returned exactly as it was in o_551, not the
												// helper's result.
												term = savedTerm;
												if (o_551.value != null)
												{
													return o_551.value;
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
			term = originalTerm;
		}
		// Empty transformation list leaves the output unchanged
		if (constructor == editor_2._consTransformationList_1)
		{
			IStrategoTerm transformations = term.getSubterm(0);
			// A non-list, a non-empty list or a null output all fall through to the next
			// alternative.
			if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && o_551.value != null)
			{
				return o_551.value;
			}
			term = originalTerm;
		}
		// Non-empty transformation list: migrate the head, then continue with the tail
		if (constructor == editor_2._consTransformationList_1)
		{
			IStrategoTerm rest = null;
			IStrategoTerm migratedOutput = null;
			IStrategoTerm first = null;
			IStrategoTerm transformedModel = null;
			IStrategoTerm transformations = term.getSubterm(0);
			transformationList:
			{
				if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty())
				{
					first = ((IStrategoList) transformations).head();
					rest = ((IStrategoList) transformations).tail();
					term = first;
					IStrategoTerm headTerm = term;
					// The head is migrated recursively with the same output and model the list
					// itself received.
					term = migrate_0_2.instance.invoke(context, term, o_551.value, p_551.value);
					if (term == null)
					{
						term = headTerm;
						IStrategoTerm failedHead = null;
						failedHead = term;
						// When the head fails, errf_0_1 is called with the head and const152; if
						// it returns a term, that term is used as the migrated output and the walk
						// continues.
						term = errf_0_1.instance.invoke(context, failedHead, editor_2.const152);
						if (term == null)
						{
							break transformationList;
						}
					}
					migratedOutput = term;
					term = first;
					IStrategoTerm transformTerm = term;
					// The model is advanced by the same head transformation; a failure is handed
					// to errf_0_1 with const153 in the same way.
					term = transform_0_1.instance.invoke(context, term, p_551.value);
					if (term == null)
					{
						term = transformTerm;
						IStrategoTerm failedTransform = null;
						failedTransform = term;
						term = errf_0_1.instance.invoke(context, failedTransform, editor_2.const153);
						if (term == null)
						{
							break transformationList;
						}
					}
					transformedModel = term;
					term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
					// The tail is migrated with the new output and new model; for [A, B] with
					// output O0 and model M0, A gives O1 and M1, B is then migrated as migrate(B,
					// O1, M1) giving O2, and the empty tail returns O2.
					term = migrate_0_2.instance.invoke(context, term, migratedOutput, transformedModel);
					if (term != null)
					{
						return term;
					}
				}
			}
			term = originalTerm;
		}
		// Identity at the root path
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm migrated = null;
			IStrategoTerm location = term.getSubterm(0);
			// Only a path APath(RootPath()) together with the change Identity() matches; other
			// paths or changes fall through.
			if (location.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) location).getConstructor())
			{
				IStrategoTerm pathElement = location.getSubterm(0);
				if (pathElement.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) pathElement).getConstructor())
				{
					IStrategoTerm change = term.getSubterm(1);
					if (change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor() && o_551.value != null)
					{
						// The output goes through identity_migration_0_0 first, and its result is
						// the subject reported with const154.
						term = identity_migration_0_0.instance.invoke(context, o_551.value);
						if (term != null)
						{
							migrated = term;
							term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const154);
							if (term != null)
							{
								term = report$End_0_0.instance.invoke(context, term);
								if (term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
			term = originalTerm;
		}
		// Substitution of the primitive type of an attribute
		if (constructor == editor_2._consTransformation_3)
		{
			IStrategoTerm path = null;
			IStrategoTerm attName = null;
			IStrategoTerm oldTypeName = null;
			IStrategoTerm newType = null;
			IStrategoTerm owner = null;
			IStrategoTerm result = null;
			IStrategoTerm savedTerm = null;
			path = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			primitiveSubstitution:
			{
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
				{
					// The new type is kept whole, whatever its constructor; this alternative
					// checks only the old type at the path.
					newType = change.getSubterm(0);
					if (p_551.value != null)
					{
						// Here the path's parent must be Name(oldTypeName), so the path points
						// below a type name; the conversion alternatives further down instead need
						// the parent to be an Att.
						term = get$Parent$Location_0_1.instance.invoke(context, p_551.value, path);
						if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor())
						{
							oldTypeName = term.getSubterm(0);
							if (p_551.value != null)
							{
								// The deeper lookup must reach an Att whose type is PrimType, so
								// the substitution only applies to primitive-typed attributes.
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, path);
								if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
								{
									IStrategoTerm name = term.getSubterm(0);
									if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
									{
										attName = name.getSubterm(0);
										IStrategoTerm type = term.getSubterm(1);
										if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
										{
											IStrategoTerm typeName = type.getSubterm(0);
											// The attribute's primitive type name must equal the
											// name found at the path, by identity or by match;
											// otherwise the alternative falls through.
											if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()
													&& (typeName.getSubterm(0) == oldTypeName || oldTypeName.match(typeName.getSubterm(0))) && p_551.value != null)
											{
												// The owner is found with the deepest lookup and
												// serves both as report subject, with message
												// const129, and as an argument to the type change
												// migration.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, p_551.value, path);
												if (term != null)
												{
													owner = term;
													savedTerm = term;
													IStrategoTerm reportTerm = term;
													IStrategoTerm reportSubject = null;
													reportSubject = term;
													term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const129);
													migration:
													{
														if (term != null && o_551.value != null)
														{
															// attribute_type_change_migration_0_5 receives the
															// output, attribute name, old type name, new type,
															// owner and model.
															term = attribute_type_change_migration_0_5.instance.invoke(context, o_551.value, attName, oldTypeName, newType, owner, p_551.value);
															if (term != null)
															{
																// As in the addition alternative, result is set
																// before report$End, so a failing report$End still
																// returns result if report_failure_1_0 returns a
																// term.
																result = term;
																term = report$End_0_0.instance.invoke(context, term);
																if (term != null)
																{
																	break migration;
																}
															}
														}
														// migration failed: report the failure with the current stack trace
														term = reportTerm;
														TermReference failureTerm = new TermReference();
														if (failureTerm.value == null)
														{
															failureTerm.value = term;
														}
														else if (failureTerm.value != term && !failureTerm.value.match(term))
														{
															break primitiveSubstitution;
														}
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null)
														{
															break primitiveSubstitution;
														}
														LogAndExit failureReporter = new LogAndExit();
														failureReporter.failedTerm = failureTerm;
														term = report_failure_1_0.instance.invoke(context, term, failureReporter);
														if (term == null)
														{
															break primitiveSubstitution;
														}
													}
													term = savedTerm;
													if (result != null)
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
			term = originalTerm;
		}
		// Substitution of a primitive attribute type by a declared type, converting the objects
		IStrategoTerm conveyorStartTerm = term;
		IStrategoTerm path = null;
		IStrategoTerm newTypeName = null;
		IStrategoTerm oldTypeName = null;
		// These values are held in references because the conveyor step below reads them through
		// its fields; each is checked once while still empty, so each bind-or-match check binds.
		TermReference newType = new TermReference();
		TermReference newAttName = new TermReference();
		IStrategoTerm owner = null;
		TermReference attName = new TermReference();
		IStrategoTerm result = null;
		IStrategoTerm model = null;
		IStrategoTerm newTypeDisplayName = null;
		IStrategoTerm ownerName = null;
		IStrategoTerm savedDisplayName = null;
		IStrategoTerm reportTerm = null;
		typeConversion:
		{
			// This alternative tests the constructor of term directly instead of using the
			// constructor saved at the start.
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
			{
				path = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
				{
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if (declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor())
						{
							newTypeName = declTypeName.getSubterm(0);
							if (p_551.value != null)
							{
								term = p_551.value;
								model = p_551.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, path);
								// The path's parent must be Att(Name(attName),
								// PrimType(Name(oldTypeName)), annotations), so the path points at
								// the attribute's type.
								if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
								{
									IStrategoTerm name = term.getSubterm(0);
									if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
									{
										if (attName.value == null)
										{
											attName.value = name.getSubterm(0);
										}
										else if (attName.value != name.getSubterm(0) && !attName.value.match(name.getSubterm(0)))
										{
											break typeConversion;
										}
										IStrategoTerm type = term.getSubterm(1);
										if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
										{
											IStrategoTerm primTypeName = type.getSubterm(0);
											if (primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor())
											{
												oldTypeName = primTypeName.getSubterm(0);
												term = model;
												// The owner of the attribute comes from the
												// great-grandparent lookup, one step less deep than
												// in the primitive substitution alternative.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, path);
												if (term != null)
												{
													owner = term;
													term = model;
													// The declared type name is resolved in the model;
													// if the model has no such type, the alternative
													// falls through.
													term = get$Type_0_1.instance.invoke(context, term, newTypeName);
													if (term != null)
													{
														if (newType.value == null)
														{
															newType.value = term;
														}
														else if (newType.value != term && !newType.value.match(term))
														{
															break typeConversion;
														}
														term = model;
														if (newType.value != null)
														{
															// Among the new type's attributes with the old
															// primitive type name, the first one that SingleCardinalityAttribute
															// accepts supplies the new attribute name.
															term = get$Att$Of$Type_0_2.instance.invoke(context, newType.value, oldTypeName, p_551.value);
															if (term != null)
															{
																term = getfirst_1_0.instance.invoke(context, term, SingleCardinalityAttribute.instance);
																if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
																{
																	IStrategoTerm newName = term.getSubterm(0);
																	if (newName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) newName).getConstructor())
																	{
																		if (newAttName.value == null)
																		{
																			newAttName.value = newName.getSubterm(0);
																		}
																		else if (newAttName.value != newName.getSubterm(0) && !newAttName.value.match(newName.getSubterm(0)))
																		{
																			break typeConversion;
																		}
																		if (newType.value != null)
																		{
																			// The display names of the new type and of the owner
																			// are computed before reporting; the first is the
																			// report subject and the second goes into the
																			// message.
																			term = type$Name_0_0.instance.invoke(context, newType.value);
																			if (term != null)
																			{
																				newTypeDisplayName = term;
																				savedDisplayName = term;
																				term = type$Name_0_0.instance.invoke(context, owner);
																				if (term != null)
																				{
																					ownerName = term;
																					term = savedDisplayName;
																					if (attName.value != null)
																					{
																						// The message parts are const133, the owner's name,
																						// const132 and the attribute name, followed by the
																						// elements of constCons17, and concat_strings_0_0
																						// joins them into one string.
																						term = termFactory.makeListCons(editor_2.const133,
																								termFactory.makeListCons(ownerName,
																								termFactory.makeListCons(editor_2.const132,
																								termFactory.makeListCons(attName.value,
																								(IStrategoList) editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context, term);
																						if (term != null)
																						{
																							term = report$Start_0_1.instance.invoke(context, newTypeDisplayName, term);
																							if (term != null)
																							{
																								reportTerm = term;
																								IStrategoTerm reportedTerm = term;
																								conveyor:
																								{
																									if (o_551.value != null)
																									{
																										term = o_551.value;
																										// The step gets the references themselves, so it
																										// sees the new type, new attribute name and old
																										// attribute name bound above, and it shares p_551
																										// with this strategy.
																										ResolveAttributeOrReport conveyorStep = new ResolveAttributeOrReport();
																										conveyorStep.sort = newType;
																										conveyorStep.objectCons = newAttName;
																										conveyorStep.att = attName;
																										conveyorStep.constructors = p_551;
																										// object$Conveyor_4_4 runs over the output with the
																										// step, _Id, flush$Update$Cache_0_0 and _Id as
																										// strategies, and receives the output, owner, model
																										// and attribute name as terms.
																										term = object$Conveyor_4_4.instance.invoke(context, term, conveyorStep, _Id.instance,
																												flush$Update$Cache_0_0.instance, _Id.instance, o_551.value, owner,
																												p_551.value, attName.value);
																										if (term != null)
																										{
																											result = term;
																											break conveyor;
																										}
																									}
																									// conversion failed: report the failure with the current stack trace
																									term = reportedTerm;
																									TermReference failureTerm = new TermReference();
																									if (failureTerm.value == null)
																									{
																										failureTerm.value = term;
																									}
																									else if (failureTerm.value != term && !failureTerm.value.match(term))
																									{
																										break typeConversion;
																									}
																									term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																									if (term == null)
																									{
																										break typeConversion;
																									}
																									LogAndExit failureReporter = new LogAndExit();
																									failureReporter.failedTerm = failureTerm;
																									term = report_failure_1_0.instance.invoke(context, term, failureReporter);
																									if (term == null)
																									{
																										break typeConversion;
																									}
																								}
																								// Unlike the earlier alternatives, the term returned
																								// by report$End here is the result, not the
																								// conveyor's own output.
																								term = reportTerm;
																								if (result != null)
																								{
																									term = report$End_0_0.instance.invoke(context, result);
																									if (term != null)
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
		// Conversion failed or did not apply, so the remaining alternatives restart from the saved
		// input.
		term = conveyorStartTerm;
		IStrategoTerm fallbackTerm = term;
		// Recomputed from the saved input; it matches the constructor found at the start, because
		// that input is the same term.
		IStrategoConstructor fallbackConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		// Substitution of a primitive attribute type by a declared type, keeping the output
		if (fallbackConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm substitutionPath = null;
			IStrategoTerm substitutionTypeName = null;
			IStrategoTerm substitutionOldTypeName = null;
			IStrategoTerm substitutionNewType = null;
			IStrategoTerm substitutionOwner = null;
			IStrategoTerm substitutionAttName = null;
			IStrategoTerm substitutionResult = null;
			IStrategoTerm substitutionModel = null;
			IStrategoTerm substitutionDisplayName = null;
			IStrategoTerm substitutionReportTerm = null;
			substitutionPath = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			typeSubstitution:
			{
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor())
				{
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor())
					{
						IStrategoTerm declTypeName = declType.getSubterm(0);
						if (declTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor())
						{
							substitutionTypeName = declTypeName.getSubterm(0);
							if (p_551.value != null)
							{
								term = p_551.value;
								substitutionModel = p_551.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, substitutionPath);
								if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
								{
									IStrategoTerm name = term.getSubterm(0);
									if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name).getConstructor())
									{
										substitutionAttName = name.getSubterm(0);
										IStrategoTerm type = term.getSubterm(1);
										if (type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) type).getConstructor())
										{
											IStrategoTerm primTypeName = type.getSubterm(0);
											if (primTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor())
											{
												substitutionOldTypeName = primTypeName.getSubterm(0);
												term = substitutionModel;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, substitutionPath);
												if (term != null)
												{
													substitutionOwner = term;
													term = substitutionModel;
													term = get$Type_0_1.instance.invoke(context, term, substitutionTypeName);
													if (term != null)
													{
														substitutionNewType = term;
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, substitutionOldTypeName, p_551.value);
														if (term != null)
														{
															// The match is the same as in the conversion
															// alternative, but here the first attribute is taken
															// with ExactlyOneCardinality, and its name is only
															// checked to be Name(...), never used.
															term = getfirst_1_0.instance.invoke(context, term, ExactlyOneCardinality.instance);
															if (term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor())
															{
																IStrategoTerm newName = term.getSubterm(0);
																if (newName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) newName).getConstructor())
																{
																	term = type$Name_0_0.instance.invoke(context, substitutionNewType);
																	if (term != null)
																	{
																		substitutionDisplayName = term;
																		term = type$Name_0_0.instance.invoke(context, substitutionOwner);
																		if (term != null)
																		{
																			// The message is built as in the conversion
																			// alternative, but with const134 in place of
																			// const133.
																			term = termFactory.makeListCons(editor_2.const134,
																					termFactory.makeListCons(term,
																					termFactory.makeListCons(editor_2.const132,
																					termFactory.makeListCons(substitutionAttName,
																					(IStrategoList) editor_2.constCons17))));
																			term = concat_strings_0_0.instance.invoke(context, term);
																			if (term != null)
																			{
																				term = report$Start_0_1.instance.invoke(context, substitutionDisplayName, term);
																				if (term != null)
																				{
																					substitutionReportTerm = term;
																					IStrategoTerm reportedTerm = term;
																					// With no output, only failure reporting runs, and
																					// substitutionResult stays null, so the alternative
																					// falls through even when reporting returns a term.
																					if (o_551.value == null)
																					{
																						// no output to keep: report the failure with the current stack trace
																						term = reportedTerm;
																						TermReference failureTerm = new TermReference();
																						if (failureTerm.value == null)
																						{
																							failureTerm.value = term;
																						}
																						else if (failureTerm.value != term && !failureTerm.value.match(term))
																						{
																							break typeSubstitution;
																						}
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if (term == null)
																						{
																							break typeSubstitution;
																						}
																						LogAndExit failureReporter = new LogAndExit();
																						failureReporter.failedTerm = failureTerm;
																						term = report_failure_1_0.instance.invoke(context, term, failureReporter);
																						if (term == null)
																						{
																							break typeSubstitution;
																						}
																					}
																					else
																					{
																						// The output is kept unchanged and passed through
																						// report$End as this alternative's result.
																						term = o_551.value;
																						substitutionResult = o_551.value;
																					}
																					term = substitutionReportTerm;
																					if (substitutionResult != null)
																					{
																						term = report$End_0_0.instance.invoke(context, substitutionResult);
																						if (term != null)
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
			// Restores the input for the list alternatives that follow.
			term = fallbackTerm;
		}
		// Empty transformation list leaves the output unchanged
		if (fallbackConstructor == editor_2._consTransformationList_1)
		{
			// Same rule as the earlier empty-list alternative, tried again now that the conversion
			// alternatives have failed.
			IStrategoTerm transformations = term.getSubterm(0);
			if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList) transformations).isEmpty() && o_551.value != null)
			{
				return o_551.value;
			}
			term = fallbackTerm;
		}
		// Non-empty transformation list: migrate the head, then continue with the tail
		if (fallbackConstructor == editor_2._consTransformationList_1)
		{
			IStrategoTerm rest = null;
			IStrategoTerm migratedOutput = null;
			IStrategoTerm first = null;
			IStrategoTerm transformedModel = null;
			IStrategoTerm transformations = term.getSubterm(0);
			transformationList:
			{
				if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty())
				{
					first = ((IStrategoList) transformations).head();
					rest = ((IStrategoList) transformations).tail();
					term = first;
					IStrategoTerm headTerm = term;
					// Repeats the earlier head-then-tail walk, so a list whose walk failed earlier
					// is attempted once more with the same output and model.
					term = migrate_0_2.instance.invoke(context, term, o_551.value, p_551.value);
					if (term == null)
					{
						term = headTerm;
						IStrategoTerm failedHead = null;
						failedHead = term;
						term = errf_0_1.instance.invoke(context, failedHead, editor_2.const152);
						if (term == null)
						{
							break transformationList;
						}
					}
					migratedOutput = term;
					term = first;
					IStrategoTerm transformTerm = term;
					term = transform_0_1.instance.invoke(context, term, p_551.value);
					if (term == null)
					{
						term = transformTerm;
						IStrategoTerm failedTransform = null;
						failedTransform = term;
						term = errf_0_1.instance.invoke(context, failedTransform, editor_2.const153);
						if (term == null)
						{
							break transformationList;
						}
					}
					transformedModel = term;
					term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
					// The tail continues with the head's migrated output and transformed model, as
					// in the earlier list alternative.
					term = migrate_0_2.instance.invoke(context, term, migratedOutput, transformedModel);
					if (term != null)
					{
						return term;
					}
				}
			}
			term = fallbackTerm;
		}
		// Identity at the root path
		if (fallbackConstructor == editor_2._consTransformation_3)
		{
			IStrategoTerm migrated = null;
			IStrategoTerm transformationPath = term.getSubterm(0);
			// Repeats the root identity rule; it is reached only when every earlier alternative
			// failed for this input.
			if (transformationPath.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) transformationPath).getConstructor())
			{
				IStrategoTerm pathElement = transformationPath.getSubterm(0);
				if (pathElement.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) pathElement).getConstructor())
				{
					IStrategoTerm change = term.getSubterm(1);
					if (change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor() && o_551.value != null)
					{
						term = identity_migration_0_0.instance.invoke(context, o_551.value);
						if (term != null)
						{
							migrated = term;
							term = report$Start_0_1.instance.invoke(context, migrated, editor_2.const154);
							if (term != null)
							{
								term = report$End_0_0.instance.invoke(context, term);
								if (term != null)
								{
									return term;
								}
							}
						}
					}
				}
			}
		}
		// null signals that no alternative matched or every matching alternative failed.
		return null;
	}
}
