/*
 * Rewrites an APath term into an abbreviated APath by looking up the path's position in the model
 * and its ancestors. Six alternatives are tried in order, and the first one that succeeds supplies
 * the result. Each alternative needs the input to be an APath. Each one calls get$Location_0_1 or
 * one of the ancestor lookups with model and a path, tests the shapes of the terms it gets back,
 * and builds a new APath from an AbbrEntityStep naming a type, optionally followed by attribute
 * and name steps. Any failed lookup or shape test breaks out to the next alternative, and term is
 * reset to the input first. If every alternative fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model) 
  {
    ITermFactory factory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm originalTerm1 = term;

    do { // begin 2
      IStrategoConstructor termConstructor2; 
      IStrategoTerm path_0_0 = null;
      // The constructor is read once from the input. Every alternative compares against it, which
      // is valid because term is reset to originalTerm1 before each one.
      termConstructor2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      do { // begin 3
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        // The path's own location; if this lookup or type$Name_0_0 fails, the next alternative is
        // tried.
        term = get$Location_0_1.instance.invoke(context, model, path_0_0);
        if (term == null) 
        {
          break;
        }

        term = type$Name_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          break;
        }

        // Result shape: APath(AbbrEntityStep(Name(t))), where t is the type name of the location
        // itself.
        term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
        context.popOnSuccess();
        return term;
      } while(false); // end 3

      // Restore the input, since the failed alternative may have left term null or set to a lookup
      // result.
      term = originalTerm1;
      do { // begin 4
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        IStrategoTerm location_0_0 = null;
        IStrategoTerm name_0_0 = null;

        do { // begin 5
          // This alternative is reached only if the first failed. It takes the entity name from
          // the parent location, and it needs the path's own location to be a list.
          term = get$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location_0_0 = term;
          term = get$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          term = type$Name_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            break;
          }

          name_0_0 = term;
          // is_list_0_0 serves only as a test here. Its result is replaced when the result term is
          // built.
          term = is_list_0_0.instance.invoke(context, location_0_0);
          if (term == null) 
          {
            break;
          }

          // Result: APath(Step(AbbrEntityStep(Name(n)), constAbbrFwdStep0)), where n is the parent
          // location's type name.
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name_0_0})}), editor_2.constAbbrFwdStep0})});
          context.popOnSuccess();
          return term;
        } while(false); // end 5

      } while(false); // end 4

      term = originalTerm1;
      do { // begin 6
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        IStrategoTerm location_0_1 = null;
        IStrategoTerm location2_0_0 = null;
        IStrategoTerm attName_0_0 = null;

        do { // begin 7
          term = get$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location_0_1 = term;
          // Here the entity name comes from the grandparent location, skipping the parent.
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location2_0_0 = term;
          term = location_0_1;


          // The path's own location must be an Att node. Its first subterm is the attribute name
          // copied into the AbbrAttStep.
          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          attName_0_0 = term.getSubterm(0); 
          term = type$Name_0_0.instance.invoke(context, location2_0_0);
          if (term == null) 
          {
            break;
          }

          // Result: APath(Step(AbbrEntityStep(Name(t)), AbbrAttStep(a))), with t the grandparent's
          // type name and a the Att's first subterm.
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName_0_0})})});
          context.popOnSuccess();
          return term;
        } while(false); // end 7

      } while(false); // end 6

      term = originalTerm1;
      do { // begin 8
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        IStrategoTerm location_1_0 = null;
        IStrategoTerm location2_1_0 = null;
        IStrategoTerm location3_1_0 = null;
        IStrategoTerm attName_1_0 = null;

        do { // begin 9
          // This alternative skips the path's own location. Three ancestor lookups must all
          // succeed before any shape test is made.
          term = get$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location_1_0 = term;
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location2_1_0 = term;
          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location3_1_0 = term;
          term = location_1_0;


          // The parent must be a Name node and the grandparent an Att node. The Att's first
          // subterm gives the attribute name.
          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          term = location2_1_0;


          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          attName_1_0 = term.getSubterm(0); 
          // The entity type name comes from the term returned by
          // get$Grand$Grand$Grand$Parent$Location_0_1.
          term = type$Name_0_0.instance.invoke(context, location3_1_0);
          if (term == null) 
          {
            break;
          }

          // Result nests two steps: APath(Step(AbbrEntityStep(Name(t)), Step(AbbrAttStep(a),
          // constAbbrNameStep0))).
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName_1_0}), editor_2.constAbbrNameStep0})})});
          context.popOnSuccess();
          return term;
        } while(false); // end 9

      } while(false); // end 8

      term = originalTerm1;
      do { // begin 10
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        IStrategoTerm location_2_0 = null;
        IStrategoTerm location2_2_0 = null;
        IStrategoTerm location3_2_0 = null;
        IStrategoTerm location4_2_0 = null;
        IStrategoTerm attName_2_0 = null;
        IStrategoTerm type_2_0 = null;

        do { // begin 11
          // Four ancestor lookups, all required: the parent, the grandparent, the
          // get$Grand$Grand$Parent$Location_0_1 result and the
          // get$Grand$Grand$Grand$Grand$Parent$Location_0_1 result.
          term = get$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location_2_0 = term;
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location2_2_0 = term;
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location3_2_0 = term;
          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path_0_0);
          if (term == null) 
          {
            break;
          }

          location4_2_0 = term;
          term = location_2_0;


          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          term = location2_2_0;
          IStrategoConstructor termConstructor12 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;


          // The grandparent may be a PrimType or a DeclType node. Any other term, including one
          // that is not an application, ends this alternative.
          if (termConstructor12 != editor_2._consPrimType_1 && termConstructor12 != editor_2._consDeclType_1)
          {
            break;
          }

          term = location3_2_0;


          // The third ancestor must be an Att node, and its first subterm names the attribute.
          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          attName_2_0 = term.getSubterm(0); 
          term = type$Name_0_0.instance.invoke(context, location4_2_0);
          if (term == null) 
          {
            break;
          }

          type_2_0 = term;
          // get_constructor_0_0 gives the grandparent's constructor name as a string, for example
          // "PrimType" for a PrimType node. That string becomes the NameTest in the result.
          term = get_constructor_0_0.instance.invoke(context, location2_2_0);
          if (term == null) 
          {
            break;
          }

          // Result: APath(Step(entity, Step(AbbrAttStep(a), Step(AbbrFwdStep(NameTest(c)),
          // constAbbrNameStep0)))), with c the constructor name found above.
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{type_2_0})}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName_2_0}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{term})}), editor_2.constAbbrNameStep0})})})});
          context.popOnSuccess();
          return term;
        } while(false); // end 11

      } while(false); // end 10

      term = originalTerm1;
      do { // begin 12
        if (termConstructor2 != editor_2._consAPath_1) 
        {
          break;
        }

        path_0_0 = term;
        IStrategoTerm path_3_0 = null;
        IStrategoTerm path_3_1 = null;
        IStrategoTerm step1_3_0 = null;
        IStrategoTerm step2_3_0 = null;
        IStrategoTerm location_3_0 = null;
        IStrategoTerm location2_3_0 = null;

        do { // begin 13
          // path_3_0 is the input without its last step, and path_3_1 is the input without its
          // last two steps. Failure of either removal ends this alternative.
          term = remove$Last$Step_0_0.instance.invoke(context, path_0_0);
          if (term == null) 
          {
            break;
          }

          path_3_0 = term;
          term = remove$Last$Step_0_0.instance.invoke(context, path_3_0);
          if (term == null) 
          {
            break;
          }

          path_3_1 = term;
          // step1_3_0 is the last step of path_3_0, that is, the input's next-to-last step.
          // step2_3_0 is the input's last step. Both are copied unchanged into the result.
          term = get$Last$Step_0_0.instance.invoke(context, path_3_0);
          if (term == null) 
          {
            break;
          }

          step1_3_0 = term;
          term = get$Last$Step_0_0.instance.invoke(context, path_0_0);
          if (term == null) 
          {
            break;
          }

          step2_3_0 = term;
          // These lookups use the shortened path_3_1: its location must be an Att, and its
          // grandparent supplies the entity type name.
          term = get$Location_0_1.instance.invoke(context, model, path_3_1);
          if (term == null) 
          {
            break;
          }

          location_3_0 = term;
          term = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path_3_1);
          if (term == null) 
          {
            break;
          }

          location2_3_0 = term;
          term = location_3_0;


          if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
          {
            break;
          }

          IStrategoTerm attName_3_0 = term.getSubterm(0); 
          term = type$Name_0_0.instance.invoke(context, location2_3_0);
          if (term == null) 
          {
            break;
          }

          // Result: APath(Step(entity, Step(AbbrAttStep(a), Step(step1, step2)))), so the input's
          // last two steps follow the abbreviated prefix.
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName_3_0}), factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step1_3_0, step2_3_0})})})});
          context.popOnSuccess();
          return term;
        } while(false); // end 13

      } while(false); // end 12

    } while(false); // end 2

    // Reached when the input is not an APath or when every alternative failed.
    context.popOnFailure();
    return null;
  }
}
