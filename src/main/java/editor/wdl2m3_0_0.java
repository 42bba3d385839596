/*
 * Translates entity declarations into Type terms. Entity with four fields and EntityNoSuper with
 * three are first cut to their three- and two-field forms by dropping the last field, then
 * re-dispatched. Entity/3 and EntityNoSuper/2 build Type(Name(name), super, props), where super is
 * Some(Name(superName)) or editor_2.constNone0. props keeps the results of prop2m3_0_0 on the
 * properties where filter_1_0 finds it succeeds. SessionEntity is rewritten to EntityNoSuper/3
 * with its name passed through capitalize$First_0_0, and any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class wdl2m3_0_0 extends Strategy 
{ 
  public static wdl2m3_0_0 instance = new wdl2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdl2m3_0_0");
    IStrategoTerm t = term;
    // cons is null for non-application terms, so none of the constructor checks match and the
    // strategy fails.
    IStrategoConstructor cons = ((term.getTermType() == IStrategoTerm.APPL)?((IStrategoAppl)term).getConstructor():null);
    if(cons == editor_2._consEntity_4)
    {
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm superName = term.getSubterm(1);
    IStrategoTerm props = term.getSubterm(2);
    term = termFactory.makeAppl(editor_2._consEntity_3, new IStrategoTerm[]{name, superName, props});
    // Later checks compare the same cons, so if the reduced form fails, control ends in the final
    // failure branch.
    term = this.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = t;
    }
    if(cons == editor_2._consEntity_3)
    {
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm superName = term.getSubterm(1);
    IStrategoTerm props = term.getSubterm(2);
    // filter_1_0 only drops properties rejected by prop2m3_0_0; a null here means the filter
    // itself failed.
    term = filter_1_0.instance.invoke(context, props, prop2m3_0_0.instance);
    if(term != null)
    {
    // For Entity("Post", "Base", props) the result is Type(Name("Post"), Some(Name("Base")),
    // filtered props).
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{superName})}), term});
    context.popOnSuccess();
    return term;
    }
    term = t;
    }
    if(cons == editor_2._consEntityNoSuper_3)
    {
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm props = term.getSubterm(1);
    term = termFactory.makeAppl(editor_2._consEntityNoSuper_2, new IStrategoTerm[]{name, props});
    term = this.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    term = t;
    }
    if(cons == editor_2._consEntityNoSuper_2)
    {
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm props = term.getSubterm(1);
    term = filter_1_0.instance.invoke(context, props, prop2m3_0_0.instance);
    if(term != null)
    {
    // Without a super type, the middle slot of Type is the shared editor_2.constNone0 term instead
    // of a Some wrapper.
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name}), editor_2.constNone0, term});
    context.popOnSuccess();
    return term;
    }
    term = t;
    }
    // Only SessionEntity is still handled; every other constructor fails here.
    if(cons != editor_2._consSessionEntity_3)
    {
    context.popOnFailure();
    return null;
    }
    // A session entity becomes an entity without super type, with its name capitalized
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm props = term.getSubterm(1);
    IStrategoTerm extra = term.getSubterm(2);
    term = capitalize$First_0_0.instance.invoke(context, name);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    // The three SessionEntity fields become EntityNoSuper/3, so the recursion drops the third
    // field and then builds a Type with constNone0 as super.
    term = termFactory.makeAppl(editor_2._consEntityNoSuper_3, new IStrategoTerm[]{term, props, extra});
    term = this.invoke(context, term);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    context.popOnSuccess();
    return term;
  }
}
