/*
 * Builds a name string for an Att term from three parts: the value from get$Att$Ann$Value_0_1 for
 * key const231, the attribute's name and its type's name. concat_strings_0_0 joins them with
 * const89 placed between each part. The two alternatives differ only in the type they accept: the
 * first needs DeclType(Name(_)) and the second needs PrimType(Name(_)). A missing annotation value
 * is reported together with the current stack frame names, and then the strategy fails.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
  public static table$Name_0_2 instance = new table$Name_0_2();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model, IStrategoTerm options) 
  {
    ITermFactory factory = context.getFactory();
    context.push("tableName_0_2");
    IStrategoTerm originalTerm1 = term;
    IStrategoConstructor termConstructor2; 
    // The constructor is read once and reused by both alternatives, since both start from the same
    // input term.
    termConstructor2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    do { // begin 2
      if (termConstructor2 != editor_2._consAtt_3) 
      {
        break;
      }

      IStrategoTerm name_0_0;
      IStrategoTerm type_0_0;
      IStrategoTerm attName_0_0; attName_0_0 = null;
      IStrategoTerm typeName_0_0; typeName_0_0 = null;
      IStrategoTerm annos_0_0; annos_0_0 = null;


      // The first subterm must be Name(a); its inner term a is kept for the result.
      if(!((name_0_0 = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name_0_0).getConstructor()))
      {
        break;
      }

      attName_0_0 = name_0_0.getSubterm(0);
      IStrategoTerm typeName_0_1;


      // The second subterm must be DeclType wrapping a Name. A PrimType here breaks to the second
      // alternative below.
      if(!((type_0_0 = term.getSubterm(1)).getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type_0_0).getConstructor() && (typeName_0_1 = type_0_0.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName_0_1).getConstructor()))
      {
        break;
      }

      typeName_0_0 = typeName_0_1.getSubterm(0);
      IStrategoTerm originalTerm3 = term;

      // Report a missing annotation before failing
      term = get$Att$Ann$Value_0_1.instance.invoke(context, originalTerm3, editor_2.const231);
      if (term == null) 
      {
        // The stack frame names are passed to the report together with the message const269 and
        // the Att term.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalTerm3, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) 
        {
          break;
        }

        IStrategoTerm frames_0_0 = term;
        term = report_with_failure_0_2.instance.invoke(context, originalTerm3, editor_2.const269, frames_0_0);
        if (term == null) 
        {
          break;
        }
      }
      else 
      {
        annos_0_0 = term;
      }

      term = originalTerm3;
      // annos_0_0 is set only when the lookup succeeds, so a missing annotation fails this
      // alternative whatever the report call returns.
      if (annos_0_0 == null) 
      {
        break;
      }

      // Builds the list [v, const89, a, const89, t], with v the annotation value, a the attribute
      // name and t the type name, which concat_strings_0_0 joins in that order.
      term = factory.makeListCons(annos_0_0, factory.makeListCons(editor_2.const89, factory.makeListCons(attName_0_0, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName_0_0, (IStrategoList)editor_2.constNil0)))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        break;
      }

      context.popOnSuccess();
      return term;
    } while(false); // end 2

    term = originalTerm1;

    // A DeclType input whose annotation was missing fails at the PrimType check below, so its
    // report is issued only once.
    if (termConstructor2 != editor_2._consAtt_3) 
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm attName_1_0; attName_1_0 = null;
    IStrategoTerm typeName_1_0; typeName_1_0 = null;
    IStrategoTerm _1_0; _1_0 = null;
    IStrategoTerm annos_1_0; annos_1_0 = null;


    if(!((_1_0 = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)_1_0).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }

    attName_1_0 = _1_0.getSubterm(0);

    // The type must be PrimType(Name(t)); any other shape fails the whole strategy.
    if(!((_1_0 = term.getSubterm(1)).getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)_1_0).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm typeName_1_1;


    if(!((typeName_1_1 = _1_0.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName_1_1).getConstructor()))
    {
      context.popOnFailure();
      return null;
    }

    typeName_1_0 = typeName_1_1.getSubterm(0);
    IStrategoTerm originalTerm6 = term;

    // Same annotation lookup and missing-value report as in the first alternative.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, originalTerm6, editor_2.const231);
    if (term == null) 
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalTerm6, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }

      IStrategoTerm frames_1_0 = term;
      term = report_with_failure_0_2.instance.invoke(context, originalTerm6, editor_2.const269, frames_1_0);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    else 
    {
      annos_1_0 = term;
    }

    term = originalTerm6;
    if(annos_1_0 == null)
    {
      context.popOnFailure();
      return null;
    }

    // Same five-part concatenation as above, with the primitive type's name as the last part.
    term = factory.makeListCons(annos_1_0, factory.makeListCons(editor_2.const89, factory.makeListCons(attName_1_0, factory.makeListCons(editor_2.const89, factory.makeListCons(typeName_1_0, (IStrategoList)editor_2.constNil0)))));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
