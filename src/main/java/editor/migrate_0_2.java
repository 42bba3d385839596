/*
 * Chooses and runs one migration rule for a single Transformation(location, change) term, using a
 * model term and a migration term that the caller passes in by reference. Each rule matches the
 * shape of the change, fetches nodes at or around location from the model through the
 * get$...$Location helpers, opens a report with report$Start, calls one migration helper and
 * closes with report$End. A failed match or a null result puts the incoming term back as the
 * current term, and the next rule is tried. The rules run in a fixed order: primitive-type
 * substitution of an attribute, two variants of declared-type substitution with an inverse
 * attribute, abstract types, added, removed and renamed types, optional-type substitutions, added
 * attributes with minimum cardinality 0 and a raised minimum cardinality, with
 * migrate_0_2_fragment_1 as the last resort. The name "migrate_0_2" stays pushed on the context
 * stack for the whole call and is popped by popOnSuccess or popOnFailure according to the outcome.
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
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Strategy subclass with no fields of its own; all working state lives in locals of invoke, so one
 * shared instance serves every call.
 */
public class migrate_0_2 extends Strategy 
{ 
  /**
   * Single shared instance through which callers invoke the strategy.
   */
  public static migrate_0_2 instance = new migrate_0_2();

  /**
   * term is the current term, expected to be a Transformation; ref_migration and ref_model are the
   * migration and model terms. Returns the chosen rule's result, or null when neither any rule nor
   * the fallback fragment succeeds. A null model or migration is not an error here: every rule in
   * this method tests the value before use and simply fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_migration, IStrategoTerm ref_model)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wrapping both arguments in TermReference lets the same cells be handed to helper objects
    // (lifted771, migrate_0_2_fragment_1) that read model and migration through them.
    TermReference migration = new TermReference(ref_migration);
    TermReference model = new TermReference(ref_model);
    // Pushed before any matching, so the frame names collected for failure reports include this
    // strategy; each of the two exits pops it exactly once.
    context.push("migrate_0_2");
    // input keeps the incoming term because term is overwritten by every lookup; the next rule
    // restarts from it.
    IStrategoTerm input = term;
    // These locals carry values from one step of rule 1 to the next; they start null and are set
    // only once the step that produces them succeeds.
    IStrategoTerm location = null;
    IStrategoTerm attName = null;
    IStrategoTerm typeName = null;
    IStrategoTerm substitution = null;
    IStrategoTerm entity = null;
    IStrategoTerm migrated = null;
    // Each rule that succeeds breaks out of this block with its result in term; only the fallback
    // fragment reaches the end of the block by falling through.
    success:
    {
      // attribute whose primitive type name is substituted
      attributeTypeChange:
      {
        // Rule 1 expects Transformation(location, Substitution(x), ...): location (subterm 0)
        // points into the model, and x, the term inside Substitution, is the replacement value
        // handed on to the migration helper.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        {
          location = term.getSubterm(0);
          IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          {
            substitution = change.getSubterm(0);
            if(model.value != null)
            {
              // The node get$Parent$Location_0_1 returns for location must be Name(typeName); a
              // null from the lookup fails the rule just like a shape mismatch does.
              term = get$Parent$Location_0_1.instance.invoke(context, model.value, location);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
              {
                typeName = term.getSubterm(0);
                if(model.value != null)
                {
                  // Two levels further out, get$Grand$Grand$Parent$Location_0_1 must yield an Att
                  // whose first subterm is Name(attName) and whose second is a PrimType; the third
                  // subterm is not inspected.
                  term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attNameTerm = term.getSubterm(0);
                    if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                    {
                      attName = attNameTerm.getSubterm(0);
                      IStrategoTerm attType = term.getSubterm(1);
                      if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                      {
                        IStrategoTerm primName = attType.getSubterm(0);
                        // The attribute's primitive type must carry the same name as the Name
                        // found by the parent lookup; the reference test is a quick path before
                        // match does structural equality. Example: typeName "Int" with
                        // PrimType(Name("Int")) passes, while PrimType(Name("String")) fails and
                        // the rule is abandoned.
                        if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                          && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) && model.value != null)
                        {
                          // The node four levels above location is taken as the owning entity; it
                          // is the report target and is passed, together with the model, to the
                          // migration helper.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, location);
                          if(term != null)
                          {
                            entity = term;
                            // report$Start gets entity as current term and const129 as argument; a
                            // null return skips the migration call and goes straight to failure
                            // reporting.
                            term = report$Start_0_1.instance.invoke(context, entity, editor_2.const129);
                            attributeTypeReported:
                            {
                              if(term != null && migration.value != null)
                              {
                                // attribute_type_change_migration_0_5 runs with the migration term
                                // as current term and receives attName, typeName, substitution,
                                // entity and the model.
                                term = attribute_type_change_migration_0_5.instance.invoke(context, migration.value, attName, typeName, substitution, entity, model.value);
                                if(term != null)
                                {
                                  // migrated is recorded before report$End runs, so the check
                                  // after the labelled block sees it even if report$End then
                                  // returns null.
                                  migrated = term;
                                  // Rule 1 afterwards returns migrated, not what report$End_0_0
                                  // returns, whereas the later rules return report$End_0_0's own
                                  // result.
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    break attributeTypeReported;
                                  }
                                }
                              }
                              // report the failure together with the current stack frames
                              term = entity;
                              // failureRef is bound to entity, the term current when the step
                              // failed, and reaches report_failure_1_0 inside the lifted769
                              // object.
                              TermReference failureRef = new TermReference();
                              if(failureRef.value == null)
                              {
                                failureRef.value = term;
                              }
                              else if(failureRef.value != term && !failureRef.value.match(term))
                              {
                                break attributeTypeChange;
                              }
                              // The primitive collects the names of the frames currently on the
                              // context stack, which include the migrate_0_2 frame pushed on
                              // entry; its result becomes the current term for report_failure_1_0.
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null)
                              {
                                break attributeTypeChange;
                              }
                              lifted769 failureReport = new lifted769();
                              failureReport.failedTerm = failureRef;
                              // If report_failure_1_0 returns null, the whole of rule 1 is left
                              // and control continues with the next rule.
                              term = report_failure_1_0.instance.invoke(context, term, failureReport);
                              if(term == null)
                              {
                                break attributeTypeChange;
                              }
                            }
                            // After a failure report, success depends only on whether migrated was
                            // set; when it is null the block ends and the next rule runs.
                            term = entity;
                            if(migrated != null)
                            {
                              term = migrated;
                              break success;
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
      // Restores the incoming term for the declared-type rules.
      term = input;
      IStrategoTerm declInput = term;
      IStrategoTerm declLocation = null;
      IStrategoTerm declTypeName = null;
      IStrategoTerm primTypeName = null;
      // These cells hold values bound by pattern matching: an empty cell is bound on first use,
      // while a filled one must match the new value or the rule fails. declType, inverseAttName
      // and attNameRef are later handed to lifted771.
      TermReference declType = new TermReference();
      TermReference inverseAttName = new TermReference();
      IStrategoTerm parentEntity = null;
      TermReference attNameRef = new TermReference();
      IStrategoTerm conveyed = null;
      IStrategoTerm modelTerm = null;
      IStrategoTerm modelForParent = null;
      IStrategoTerm modelForType = null;
      IStrategoTerm declTypeLabel = null;
      IStrategoTerm entityLabel = null;
      IStrategoTerm started = null;
      // declared type of an attribute that has an inverse attribute
      declTypeChange:
      {
        // Rule 2 expects Transformation(location, Substitution(DeclType(Name(declTypeName))),
        // ...), a change whose new value is a declared type named declTypeName.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
        {
          declLocation = term.getSubterm(0);
          IStrategoTerm declChange = term.getSubterm(1);
          if(declChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)declChange).getConstructor())
          {
            IStrategoTerm declTypeCons = declChange.getSubterm(0);
            if(declTypeCons.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeCons).getConstructor())
            {
              IStrategoTerm declTypeNameTerm = declTypeCons.getSubterm(0);
              if(declTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declTypeNameTerm).getConstructor())
              {
                declTypeName = declTypeNameTerm.getSubterm(0);
                if(model.value != null)
                {
                  // modelTerm and the later copies keep the model so that term can be set back to
                  // it before each lookup, which takes the model as its current term.
                  term = model.value;
                  modelTerm = model.value;
                  term = get$Parent$Location_0_1.instance.invoke(context, term, declLocation);
                  // Here the parent of location must itself be an Att whose type is
                  // PrimType(Name(primTypeName)); its name is bound into attNameRef.
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm parentAttName = term.getSubterm(0);
                    if(parentAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentAttName).getConstructor())
                    {
                      // attNameRef is new in this rule, so it binds here; the match branch applies
                      // only when the cell already holds a value.
                      if(attNameRef.value == null)
                      {
                        attNameRef.value = parentAttName.getSubterm(0);
                      }
                      else if(attNameRef.value != parentAttName.getSubterm(0) && !attNameRef.value.match(parentAttName.getSubterm(0)))
                      {
                        break declTypeChange;
                      }
                      IStrategoTerm parentAttType = term.getSubterm(1);
                      if(parentAttType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)parentAttType).getConstructor())
                      {
                        IStrategoTerm parentPrimName = parentAttType.getSubterm(0);
                        if(parentPrimName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentPrimName).getConstructor())
                        {
                          primTypeName = parentPrimName.getSubterm(0);
                          term = modelTerm;
                          modelForParent = modelTerm;
                          // The node get$Grand$Grand$Parent$Location_0_1 returns is kept as
                          // parentEntity, whose label goes into the report message and which is
                          // passed to the conveyor.
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, declLocation);
                          if(term != null)
                          {
                            parentEntity = term;
                            term = modelForParent;
                            modelForType = modelForParent;
                            // get$Type_0_1 resolves declTypeName against the model; the result is
                            // bound into declType.
                            term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                            if(term != null)
                            {
                              if(declType.value == null)
                              {
                                declType.value = term;
                              }
                              else if(declType.value != term && !declType.value.match(term))
                              {
                                break declTypeChange;
                              }
                              term = modelForType;
                              if(declType.value != null)
                              {
                                // get$Att$Of$Type_0_2 is applied to the resolved type with
                                // primTypeName and the model; getfirst_1_0 then picks the first
                                // list element for which lifted770 succeeds, and that element must
                                // be Att(Name(n), ...) with n bound into inverseAttName. An empty
                                // list, or one with no passing element, fails the rule.
                                term = get$Att$Of$Type_0_2.instance.invoke(context, declType.value, primTypeName, model.value);
                                if(term != null)
                                {
                                  term = getfirst_1_0.instance.invoke(context, term, lifted770.instance);
                                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                  {
                                    IStrategoTerm inverseAttNameTerm = term.getSubterm(0);
                                    if(inverseAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)inverseAttNameTerm).getConstructor())
                                    {
                                      if(inverseAttName.value == null)
                                      {
                                        inverseAttName.value = inverseAttNameTerm.getSubterm(0);
                                      }
                                      else if(inverseAttName.value != inverseAttNameTerm.getSubterm(0) && !inverseAttName.value.match(inverseAttNameTerm.getSubterm(0)))
                                      {
                                        break declTypeChange;
                                      }
                                      if(declType.value != null)
                                      {
                                        // type$Name_0_0 yields a label for the declared type and
                                        // for parentEntity; the first becomes the report target
                                        // and the second part of the message.
                                        term = type$Name_0_0.instance.invoke(context, declType.value);
                                        if(term != null)
                                        {
                                          declTypeLabel = term;
                                          term = type$Name_0_0.instance.invoke(context, parentEntity);
                                          if(term != null)
                                          {
                                            entityLabel = term;
                                            term = declTypeLabel;
                                            if(attNameRef.value != null)
                                            {
                                              // Builds the list [const133, entity label, const132,
                                              // attribute name | constCons17], and
                                              // concat_strings_0_0 joins its strings into one
                                              // message for report$Start.
                                              term = termFactory.makeListCons(editor_2.const133, termFactory.makeListCons(entityLabel, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(attNameRef.value, (IStrategoList)editor_2.constCons17))));
                                              term = concat_strings_0_0.instance.invoke(context, term);
                                              if(term != null)
                                              {
                                                term = report$Start_0_1.instance.invoke(context, declTypeLabel, term);
                                                if(term != null)
                                                {
                                                  started = term;
                                                  // beforeConveyor keeps the report$Start result, so
                                                  // the failure report below names the term that was
                                                  // current when the conveyor was attempted.
                                                  IStrategoTerm beforeConveyor = term;
                                                  conveyorDone:
                                                  {
                                                    if(migration.value != null)
                                                    {
                                                      term = migration.value;
                                                      // lifted771 receives the TermReference cells
                                                      // themselves, not their values, so it sees the
                                                      // declType, inverseAttName, attNameRef and model
                                                      // bound above.
                                                      lifted771 conveyor = new lifted771();
                                                      conveyor.type = declType;
                                                      conveyor.implicitRef = inverseAttName;
                                                      conveyor.attributes = attNameRef;
                                                      conveyor.model = model;
                                                      // object$Conveyor_4_4 takes four strategies (the
                                                      // lifted771 object, _Id, flush$Update$Cache_0_0,
                                                      // _Id) and four terms (migration, parentEntity,
                                                      // model, attribute name), with the migration term as
                                                      // current term; _Id leaves its term unchanged.
                                                      term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance, flush$Update$Cache_0_0.instance, _Id.instance, migration.value, parentEntity, model.value, attNameRef.value);
                                                      if(term != null)
                                                      {
                                                        conveyed = term;
                                                        break conveyorDone;
                                                      }
                                                    }
                                                    // Conveyor failure handling follows rule 1: frame
                                                    // names are collected, then report_failure_1_0 runs
                                                    // with lifted777 holding the failed term; any null
                                                    // there abandons the rule.
                                                    term = beforeConveyor;
                                                    TermReference conveyorFailureRef = new TermReference();
                                                    if(conveyorFailureRef.value == null)
                                                    {
                                                      conveyorFailureRef.value = term;
                                                    }
                                                    else if(conveyorFailureRef.value != term && !conveyorFailureRef.value.match(term))
                                                    {
                                                      break declTypeChange;
                                                    }
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null)
                                                    {
                                                      break declTypeChange;
                                                    }
                                                    lifted777 conveyorFailureReport = new lifted777();
                                                    conveyorFailureReport.failedTerm = conveyorFailureRef;
                                                    term = report_failure_1_0.instance.invoke(context, term, conveyorFailureReport);
                                                    if(term == null)
                                                    {
                                                      break declTypeChange;
                                                    }
                                                  }
                                                  // Only a conveyor result reaches report$End; if
                                                  // conveyed is null or report$End fails, the block
                                                  // ends and the next rule runs.
                                                  term = started;
                                                  if(conveyed != null)
                                                  {
                                                    term = report$End_0_0.instance.invoke(context, conveyed);
                                                    if(term != null)
                                                    {
                                                      break success;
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
      // Back to the incoming term for the remaining rules, each of which first checks for
      // Transformation.
      term = declInput;
      IStrategoTerm transformation = term;
      // constructor is computed once; it is null for anything but an application, so every
      // following Transformation test fails for such input and only the fallback fragment runs.
      IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm subLocation = null;
        IStrategoTerm subTypeName = null;
        IStrategoTerm subPrimName = null;
        IStrategoTerm subType = null;
        IStrategoTerm subEntity = null;
        IStrategoTerm subAttName = null;
        IStrategoTerm subMigrated = null;
        IStrategoTerm subModel = null;
        IStrategoTerm subModelCopy = null;
        IStrategoTerm subTypeLabel = null;
        IStrategoTerm subStarted = null;
        subLocation = term.getSubterm(0);
        IStrategoTerm subChange = term.getSubterm(1);
        // Rule 3 repeats the matching of rule 2 with plain locals instead of TermReference cells
        // and runs whenever rule 2 did not succeed, for instance when the conveyor returned null.
        subDeclTypeChange:
        {
          if(subChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)subChange).getConstructor())
          {
            IStrategoTerm subDeclType = subChange.getSubterm(0);
            if(subDeclType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)subDeclType).getConstructor())
            {
              IStrategoTerm subDeclTypeName = subDeclType.getSubterm(0);
              if(subDeclTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)subDeclTypeName).getConstructor())
              {
                subTypeName = subDeclTypeName.getSubterm(0);
                if(model.value != null)
                {
                  term = model.value;
                  subModel = model.value;
                  term = get$Parent$Location_0_1.instance.invoke(context, term, subLocation);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm subParentAttName = term.getSubterm(0);
                    if(subParentAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)subParentAttName).getConstructor())
                    {
                      subAttName = subParentAttName.getSubterm(0);
                      IStrategoTerm subParentAttType = term.getSubterm(1);
                      if(subParentAttType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)subParentAttType).getConstructor())
                      {
                        IStrategoTerm subParentPrimName = subParentAttType.getSubterm(0);
                        if(subParentPrimName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)subParentPrimName).getConstructor())
                        {
                          subPrimName = subParentPrimName.getSubterm(0);
                          term = subModel;
                          subModelCopy = subModel;
                          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, subLocation);
                          if(term != null)
                          {
                            subEntity = term;
                            term = subModelCopy;
                            term = get$Type_0_1.instance.invoke(context, term, subTypeName);
                            if(term != null)
                            {
                              subType = term;
                              // Unlike rule 2, the element chosen by getfirst_1_0 with lifted778
                              // only has to be an Att(Name(_), ...); its name is not kept.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, term, subPrimName, model.value);
                              if(term != null)
                              {
                                term = getfirst_1_0.instance.invoke(context, term, lifted778.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm subInverseAttName = term.getSubterm(0);
                                  if(subInverseAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)subInverseAttName).getConstructor())
                                  {
                                    term = type$Name_0_0.instance.invoke(context, subType);
                                    if(term != null)
                                    {
                                      subTypeLabel = term;
                                      term = type$Name_0_0.instance.invoke(context, subEntity);
                                      if(term != null)
                                      {
                                        // The message starts with const134 rather than const133
                                        // and otherwise has the same layout as rule 2's.
                                        term = termFactory.makeListCons(editor_2.const134, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(subAttName, (IStrategoList)editor_2.constCons17))));
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          term = report$Start_0_1.instance.invoke(context, subTypeLabel, term);
                                          if(term != null)
                                          {
                                            subStarted = term;
                                            IStrategoTerm subBeforeMigration = term;
                                            // With no migration term the failure is reported
                                            // through lifted779 and the rule fails; otherwise the
                                            // migration term itself, unchanged, becomes the result
                                            // passed to report$End.
                                            if(migration.value == null)
                                            {
                                              term = subBeforeMigration;
                                              TermReference subFailureRef = new TermReference();
                                              if(subFailureRef.value == null)
                                              {
                                                subFailureRef.value = term;
                                              }
                                              else if(subFailureRef.value != term && !subFailureRef.value.match(term))
                                              {
                                                break subDeclTypeChange;
                                              }
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null)
                                              {
                                                break subDeclTypeChange;
                                              }
                                              lifted779 subFailureReport = new lifted779();
                                              subFailureReport.failedTerm = subFailureRef;
                                              term = report_failure_1_0.instance.invoke(context, term, subFailureReport);
                                              if(term == null)
                                              {
                                                break subDeclTypeChange;
                                              }
                                            }
                                            else
                                            {
                                              term = migration.value;
                                              subMigrated = migration.value;
                                            }
                                            term = subStarted;
                                            if(subMigrated != null)
                                            {
                                              term = report$End_0_0.instance.invoke(context, subMigrated);
                                              if(term != null)
                                              {
                                                break success;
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
        // Resets term for the abstract-type rule after rule 3 fails.
        term = transformation;
      }
      // abstract types cannot be migrated
      if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm abstractLocation = null;
        IStrategoTerm abstractMigration = null;
        // The node at location itself, from get$Location_0_1, must be an AbstractType;
        // impossible_migration_0_1 then runs on the migration term with const135, and its result
        // is returned without report$Start or report$End.
        abstractLocation = term.getSubterm(0);
        if(model.value != null)
        {
          term = get$Location_0_1.instance.invoke(context, model.value, abstractLocation);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()
            && migration.value != null)
          {
            abstractMigration = migration.value;
            term = impossible_migration_0_1.instance.invoke(context, abstractMigration, editor_2.const135);
            if(term != null)
            {
              break success;
            }
          }
        }
        term = transformation;
      }
      // added type
      if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm addedTransformation = null;
        // Matches Transformation(_, Addition(Type(...)), ...): the whole transformation is the
        // report target and identity_migration_0_0 produces the result from the migration term;
        // location is not consulted.
        IStrategoTerm addition = term.getSubterm(1);
        if(addition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)addition).getConstructor())
        {
          IStrategoTerm addedType = addition.getSubterm(0);
          if(addedType.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)addedType).getConstructor())
          {
            addedTransformation = term;
            term = report$Start_0_1.instance.invoke(context, addedTransformation, editor_2.const136);
            if(term != null && migration.value != null)
            {
              term = identity_migration_0_0.instance.invoke(context, migration.value);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break success;
                }
              }
            }
          }
        }
        term = transformation;
      }
      // removed type
      if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm removedLocation = null;
        IStrategoTerm removedTypeName = null;
        IStrategoTerm removedType = null;
        removedLocation = term.getSubterm(0);
        IStrategoTerm removal = term.getSubterm(1);
        // Requires a Removal change and a Type(Name(typeName), ...) node at location;
        // remove_type_migration_0_1 gets the type name, not the whole node.
        if(removal.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removal).getConstructor()
          && model.value != null)
        {
          term = get$Location_0_1.instance.invoke(context, model.value, removedLocation);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm removedTypeNameTerm = term.getSubterm(0);
            if(removedTypeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)removedTypeNameTerm).getConstructor())
            {
              removedTypeName = removedTypeNameTerm.getSubterm(0);
              removedType = term;
              term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const137);
              if(term != null && migration.value != null)
              {
                term = remove_type_migration_0_1.instance.invoke(context, migration.value, removedTypeName);
                if(term != null)
                {
                  term = report$End_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    break success;
                  }
                }
              }
            }
          }
        }
        term = transformation;
      }
      // renamed type
      if(constructor == editor_2._consTransformation_3)
      {
        IStrategoTerm renameLocation = null;
        IStrategoTerm renamedType = null;
        IStrategoTerm newName = null;
        IStrategoTerm renamedTypeTerm = null;
        renameLocation = term.getSubterm(0);
        IStrategoTerm renameChange = term.getSubterm(1);
        if(renameChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)renameChange).getConstructor())
        {
          newName = renameChange.getSubterm(0);
          if(model.value != null)
          {
            // A Substitution(newName) whose location lies two levels below a Type counts as a
            // rename, and rename_type_migration_0_2 receives that Type node and the new name.
            // Substitutions that an earlier rule migrated never reach this point, so rule order
            // decides which reading wins.
            term = get$Grand$Parent$Location_0_1.instance.invoke(context, model.value, renameLocation);
            if(term != null)
            {
              renamedType = term;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
              {
                renamedTypeTerm = term;
                term = report$Start_0_1.instance.invoke(context, renamedTypeTerm, editor_2.const138);
                if(term != null && migration.value != null)
                {
                  term = rename_type_migration_0_2.instance.invoke(context, migration.value, renamedType, newName);
                  if(term != null)
                  {
                    term = report$End_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      break success;
                    }
                  }
                }
              }
            }
          }
        }
        term = transformation;
      }
      // optionalInput keeps the incoming term for the optional rule; each of the three patterns
      // below binds optionalLocation and optionalTypeName, and the block is left on the first
      // match.
      IStrategoTerm optionalInput = term;
      IStrategoTerm optionalLocation = null;
      IStrategoTerm optionalTypeName = null;
      TermReference optionalTypeRef = new TermReference();
      IStrategoTerm optionalParent = null;
      IStrategoTerm optionalType = null;
      IStrategoTerm optionalTransformation = term;
      IStrategoConstructor optionalConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      optionalTypeChange:
      {
        // DeclType(Name(_)), Some(DeclType(Name(_))) or Some(Name(_)) substitutions
        optionalTypeMatched:
        {
          // On a mismatch term is put back and the next pattern is tried; on a match the break
          // skips the remaining patterns.
          if(optionalConstructor == editor_2._consTransformation_3)
          {
            optionalLocation = term.getSubterm(0);
            IStrategoTerm optChange = term.getSubterm(1);
            if(optChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)optChange).getConstructor())
            {
              IStrategoTerm optDecl = optChange.getSubterm(0);
              if(optDecl.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)optDecl).getConstructor())
              {
                IStrategoTerm optName = optDecl.getSubterm(0);
                if(optName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)optName).getConstructor())
                {
                  optionalTypeName = optName.getSubterm(0);
                  break optionalTypeMatched;
                }
              }
            }
            term = optionalTransformation;
          }
          if(optionalConstructor == editor_2._consTransformation_3)
          {
            optionalLocation = term.getSubterm(0);
            IStrategoTerm optChange = term.getSubterm(1);
            if(optChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)optChange).getConstructor())
            {
              IStrategoTerm optSome = optChange.getSubterm(0);
              if(optSome.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)optSome).getConstructor())
              {
                IStrategoTerm optDecl = optSome.getSubterm(0);
                if(optDecl.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)optDecl).getConstructor())
                {
                  IStrategoTerm optName = optDecl.getSubterm(0);
                  if(optName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)optName).getConstructor())
                  {
                    optionalTypeName = optName.getSubterm(0);
                    break optionalTypeMatched;
                  }
                }
              }
            }
            term = optionalTransformation;
          }
          // The third pattern uses inverted tests, so a mismatch leaves optionalTypeChange at
          // once, since no further pattern remains.
          if(optionalConstructor != editor_2._consTransformation_3)
          {
            break optionalTypeChange;
          }
          optionalLocation = term.getSubterm(0);
          IStrategoTerm optChange = term.getSubterm(1);
          if(optChange.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)optChange).getConstructor())
          {
            break optionalTypeChange;
          }
          IStrategoTerm optSome = optChange.getSubterm(0);
          if(optSome.getTermType() != IStrategoTerm.APPL || editor_2._consSome_1 != ((IStrategoAppl)optSome).getConstructor())
          {
            break optionalTypeChange;
          }
          IStrategoTerm optName = optSome.getSubterm(0);
          if(optName.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)optName).getConstructor())
          {
            break optionalTypeChange;
          }
          optionalTypeName = optName.getSubterm(0);
        }
        // Reached only after one of the three patterns matched, so optionalLocation and
        // optionalTypeName are set here.
        if(model.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, model.value, optionalLocation);
          if(term != null)
          {
            optionalParent = term;
            // The parent of location must be a Type whose second subterm is None; a Type with
            // anything else there is not handled by this rule.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm parentSuperType = term.getSubterm(1);
              if(parentSuperType.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)parentSuperType).getConstructor()
                && model.value != null)
              {
                // The named type is resolved and bound into optionalTypeRef, which lifted780
                // receives as its object cell.
                term = get$Type_0_1.instance.invoke(context, model.value, optionalTypeName);
                if(term != null)
                {
                  if(optionalTypeRef.value == null)
                  {
                    optionalTypeRef.value = term;
                  }
                  else if(optionalTypeRef.value != term && !optionalTypeRef.value.match(term))
                  {
                    break optionalTypeChange;
                  }
                  optionalType = term;
                  term = report$Start_0_1.instance.invoke(context, optionalType, editor_2.const139);
                  if(term != null && migration.value != null)
                  {
                    term = migration.value;
                    lifted780 optionalTypeMatcher = new lifted780();
                    optionalTypeMatcher.object = optionalTypeRef;
                    // on$Type_1_2 runs on the migration term with the lifted780 matcher, the
                    // parent Type and the model; its result goes through report$End before being
                    // returned.
                    term = on$Type_1_2.instance.invoke(context, term, optionalTypeMatcher, optionalParent, model.value);
                    if(term != null)
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        break success;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the incoming term for the two cardinality rules, which share cardConstructor.
      term = optionalInput;
      IStrategoTerm cardInput = term;
      IStrategoConstructor cardConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // added attribute with a minimum cardinality of 0
      if(cardConstructor == editor_2._consTransformation_3)
      {
        IStrategoTerm addedAnns = null;
        IStrategoTerm addedAnnsCopy = null;
        IStrategoTerm minCard = null;
        IStrategoTerm cardAddition = term.getSubterm(1);
        if(cardAddition.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)cardAddition).getConstructor())
        {
          IStrategoTerm addedAtt = cardAddition.getSubterm(0);
          if(addedAtt.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)addedAtt).getConstructor())
          {
            IStrategoTerm addedAttName = addedAtt.getSubterm(0);
            if(addedAttName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)addedAttName).getConstructor())
            {
              IStrategoTerm addedAttType = addedAtt.getSubterm(1);
              if(addedAttType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)addedAttType).getConstructor())
              {
                IStrategoTerm addedAttTypeName = addedAttType.getSubterm(0);
                if(addedAttTypeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)addedAttTypeName).getConstructor())
                {
                  // The third subterm of the added Att holds its annotations; get$Att$Ann_0_1 with
                  // const115 must return MinCard(n), where n is an integer term equal to 0.
                  // Example: MinCard(0) proceeds to the identity migration, while MinCard(1) or a
                  // non-integer n fails and the next rule runs.
                  addedAnns = addedAtt.getSubterm(2);
                  addedAnnsCopy = addedAnns;
                  term = get$Att$Ann_0_1.instance.invoke(context, addedAnnsCopy, editor_2.const115);
                  if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm minCardValue = term.getSubterm(0);
                    if(minCardValue.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)minCardValue).intValue())
                    {
                      minCard = term;
                      // The MinCard term is the report target, and identity_migration_0_0 yields
                      // the result from the migration term.
                      term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const140);
                      if(term != null && migration.value != null)
                      {
                        term = identity_migration_0_0.instance.invoke(context, migration.value);
                        if(term != null)
                        {
                          term = report$End_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            break success;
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
        term = cardInput;
      }
      // minimum cardinality raised above its old value
      if(cardConstructor == editor_2._consTransformation_3)
      {
        IStrategoTerm oldMinCard = null;
        IStrategoTerm cardLocation = null;
        IStrategoTerm cardEntity = null;
        IStrategoTerm newMinCard = null;
        IStrategoTerm cardAttName = null;
        IStrategoTerm cardAttType = null;
        IStrategoTerm newMinCardInt = null;
        IStrategoTerm cardReportTarget = null;
        IStrategoTerm cardMigration = null;
        cardLocation = term.getSubterm(0);
        IStrategoTerm cardChange = term.getSubterm(1);
        if(cardChange.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)cardChange).getConstructor())
        {
          // newMinCard is the raw replacement term; the parent of location must be MinCard(old),
          // so location points at the old value inside that MinCard.
          newMinCard = cardChange.getSubterm(0);
          if(model.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, model.value, cardLocation);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
            {
              oldMinCard = term.getSubterm(0);
              // make_int_0_0 is applied to both values, and gt_0_0 is given the tuple (new, old),
              // succeeding only when the first is greater. Example: if the results are 3 and 1,
              // the tuple (3, 1) passes; equal values or a lower new value fail the rule.
              term = make_int_0_0.instance.invoke(context, newMinCard);
              if(term != null)
              {
                newMinCardInt = term;
                term = make_int_0_0.instance.invoke(context, oldMinCard);
                if(term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                  term = gt_0_0.instance.invoke(context, term);
                  if(term != null && model.value != null)
                  {
                    // Two levels further up must be Att(Name(attName), PrimType(...), ...), the
                    // attribute whose cardinality changed; four levels up is the entity that is
                    // reported on and extended.
                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, cardLocation);
                    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                    {
                      IStrategoTerm cardAttNameTerm = term.getSubterm(0);
                      if(cardAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)cardAttNameTerm).getConstructor())
                      {
                        cardAttName = cardAttNameTerm.getSubterm(0);
                        IStrategoTerm cardAttTypeTerm = term.getSubterm(1);
                        cardAttType = cardAttTypeTerm;
                        // cardAttType keeps the whole PrimType term for the helper; any other
                        // attribute type fails the rule.
                        if(cardAttTypeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)cardAttTypeTerm).getConstructor()
                          && model.value != null)
                        {
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model.value, cardLocation);
                          if(term != null)
                          {
                            cardEntity = term;
                            cardReportTarget = term;
                            term = report$Start_0_1.instance.invoke(context, cardReportTarget, editor_2.const141);
                            if(term != null && migration.value != null)
                            {
                              cardMigration = migration.value;
                              // make_int_0_0 is called again on newMinCard because term has been
                              // overwritten since; its result goes to
                              // add$Default$Attributes$To$Type_0_5 along with the entity,
                              // attribute name, attribute type and model.
                              term = make_int_0_0.instance.invoke(context, newMinCard);
                              if(term != null)
                              {
                                term = add$Default$Attributes$To$Type_0_5.instance.invoke(context, cardMigration, cardEntity, term, cardAttName, cardAttType, model.value);
                                if(term != null)
                                {
                                  term = report$End_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    break success;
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
        term = cardInput;
      }
      // migrate_0_2_fragment_1 is the last resort; it receives the model and migration references
      // through p_551 and o_551 and runs on the current term, which is the incoming term again.
      migrate_0_2_fragment_1 fragment = new migrate_0_2_fragment_1();
      fragment.p_551 = model;
      fragment.o_551 = migration;
      term = fragment.invoke(context, term);
      // A null here means no rule applied, so the frame pushed on entry is popped as a failure and
      // null returns to the caller.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached by every break success and by a non-null fragment result, with term holding that
    // result.
    context.popOnSuccess();
    return term;
  }

}
