/*
 * Decides whether an attribute, checked against its declaring type and the whole model, shows one
 * of several cardinality pairings with a related attribute. It first tries the attribute's Inverse
 * annotation and resolves the named attribute with get$Att_0_2. If any step there fails, it
 * restarts from the input: for a plain Att without annotations under editor_2.const198 or
 * editor_2.const168, it takes a related attribute from the model through collect_all_1_0 and
 * lifted901. Cardinalities are read with get$Att$Ann$Value_0_1 under editor_2.const116. Success
 * returns a cardinality value, not the attribute.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public  class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 
  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  

  /**
   * term is the attribute under test, type is passed to type$Name_0_0, and model is searched for
   * the related attribute. One trace frame is pushed here and popped on every return path.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm model)  {
    context.push("isRemovableInverseProp_0_2");
    IStrategoTerm input = term;
    IStrategoTerm inverseTypeName = null;
    IStrategoTerm inverseAttName = null;
    IStrategoTerm att = null;
    IStrategoTerm inverseAtt = null;
    IStrategoTerm cardinality = null;
    IStrategoTerm inverseCardinality = null;
    IStrategoTerm annotatedAtt = null;
    IStrategoTerm cardinalityAtt = null;
    IStrategoTerm inverseCardinalityAtt = null;

    // attribute with an explicit Inverse(Name(type), Name(att)) annotation
    att = term;
    annotatedAtt = term;
    // Only an Inverse(Name(typeName), Name(attName)) result under editor_2.const198 enters this
    // branch; any mismatch drops to the second alternative below.
    term = get$Att$Ann_0_1.instance.invoke(context, annotatedAtt, editor_2.const198);
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm typeNameTerm = term.getSubterm(0);
      if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()){
        inverseTypeName = typeNameTerm.getSubterm(0);
        IStrategoTerm attNameTerm = term.getSubterm(1);
        if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor()){
          inverseAttName = attNameTerm.getSubterm(0);
          // Looks up the inverse attribute in the model by type name and attribute name; a null
          // result abandons the first alternative.
          term = get$Att_0_2.instance.invoke(context, model, inverseTypeName, inverseAttName);
          if(term != null) {
            inverseAtt = term;
            cardinalityAtt = att;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, cardinalityAtt, editor_2.const116);
            if(term != null) {
              cardinality = term;
              inverseCardinalityAtt = inverseAtt;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, inverseCardinalityAtt, editor_2.const116);
              if(term != null) {
                inverseCardinality = term;
                term = cardinality;
                // Accepted only when this attribute's cardinality is -1 and the inverse's is 1.
                // For example, values (-1, 1) succeed and return the integer 1, while (1, -1) fall
                // through.
                if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                  term = inverseCardinality;
                  if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // attribute without inverse or index annotation, matched against the attributes of the model
    term = input;
    // These references start empty, so the first match in each block below binds them rather than
    // comparing. lifted901 later receives them through its fields.
    TermReference typeName = new TermReference();
    TermReference attName = new TermReference();
    IStrategoTerm otherCardinality = null;
    IStrategoTerm ownCardinality = null;
    IStrategoTerm plainAtt = null;
    IStrategoTerm otherAtt = null;
    IStrategoTerm ownAtt = null;
    IStrategoTerm attInput = null;
    attInput = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()){
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()){
        if(attName.value == null) {
          attName.value = nameTerm.getSubterm(0);
        } else if(attName.value != nameTerm.getSubterm(0) && !attName.value.match(nameTerm.getSubterm(0))) {
          context.popOnFailure();
          return null;
        }
        plainAtt = term;
        IStrategoTerm beforeInverseCheck = term;
        IStrategoTerm inverseCheckAtt = null;
        inverseCheckAtt = term;
        // The attribute must have no annotation under editor_2.const198. One that has such an
        // annotation fails outright instead of trying the cardinality checks.
        term = get$Att$Ann_0_1.instance.invoke(context, inverseCheckAtt, editor_2.const198);
        if(term == null) {
          term = beforeInverseCheck;
          term = plainAtt;
          IStrategoTerm beforeIndexCheck = term;
          IStrategoTerm indexCheckAtt = null;
          indexCheckAtt = term;
          term = get$Att$Ann_0_1.instance.invoke(context, indexCheckAtt, editor_2.const168);
          if(term == null) {
            term = beforeIndexCheck;
            // The type name comes from the type parameter, not from the attribute; if
            // type$Name_0_0 fails, the result is null.
            term = type$Name_0_0.instance.invoke(context, type);
            if(term != null) {
              if(typeName.value == null) {
                typeName.value = term;
              } else if(typeName.value != term && !typeName.value.match(term)) {
                context.popOnFailure();
                return null;
              }
              term = model;
              lifted901 matchAtt = new lifted901();
              matchAtt.typeName = typeName;
              matchAtt.attName = attName;
              // collect_all_1_0 gathers the model's subterms that lifted901 accepts into a list,
              // and getfirst_1_0 then picks one element from it; a null at either step ends in
              // failure.
              term = collect_all_1_0.instance.invoke(context, term, matchAtt);
              if(term != null) {
                term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
                if(term != null) {
                  otherAtt = term;
                  // Both cardinality values must exist. The found attribute's value becomes
                  // otherCardinality and the input attribute's value becomes ownCardinality.
                  term = get$Att$Ann$Value_0_1.instance.invoke(context, otherAtt, editor_2.const116);
                  if(term != null) {
                    otherCardinality = term;
                    ownAtt = attInput;
                    term = get$Att$Ann$Value_0_1.instance.invoke(context, ownAtt, editor_2.const116);
                    if(term != null) {
                      ownCardinality = term;
                      IStrategoTerm beforeCardinalityCheck = term;
                      term = otherCardinality;
                      // Three (other, own) pairings are accepted, tried in order: (1, 1), (-1, -1)
                      // and (1, -1). For example, other 1 with own -1 fails the first two tests,
                      // succeeds on the third and returns -1.
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                        term = ownCardinality;
                        if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = beforeCardinalityCheck;
                      term = otherCardinality;
                      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                        term = ownCardinality;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                      term = otherCardinality;
                      if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue()) {
                        term = ownCardinality;
                        if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue()) {
                          context.popOnSuccess();
                          return term;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Reached when an annotation under editor_2.const168 is present, or when any later step
          // or cardinality test fails.
          context.popOnFailure();
          return null;
        }
        // Reached when the attribute carries an annotation under editor_2.const198.
        context.popOnFailure();
        return null;
      }
      // Reached when the Att's first subterm is not a Name application.
      context.popOnFailure();
      return null;
    }
    // Reached when the input is not an Att application.
    context.popOnFailure();
    return null;
  }
}
