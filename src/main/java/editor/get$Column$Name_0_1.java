/*
 * Builds a column-name string from an attribute term of the form Att(Name(n), type, _) by joining
 * string pieces with concat_strings, and the kind of type decides the prefix. Three guarded rules
 * are tried in order against the saved input, and the first rule whose concatenation succeeds
 * returns. Primitive types get const89 before the name, and declared types also get a leading
 * prefix taken from an annotation or from defaultPrefix. Any other term, or a failed concatenation
 * in every rule that matched, pops the frame as failed and returns null.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  /**
   * Shared singleton; callers run this strategy through instance.invoke, the same way this code
   * calls other strategies.
   */
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  { 
    ITermFactory factory = context.getFactory();
    // Pushes a trace frame; each return path below pops it exactly once, with popOnSuccess or
    // popOnFailure.
    context.push("getColumnName_0_1");
    org.spoofax.interpreter.terms.IStrategoTerm 
      input = null;
    IStrategoTerm 
      name_0_0, attType_0_0;
    input = term;
    // c1 is null for any term that is not an application, such as a string, list or int. The Att
    // test then fails at once, so subterms are never read.
    IStrategoConstructor c1 = input.getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL?((org.spoofax.interpreter.terms.IStrategoAppl)input).getConstructor():null;
    // First rule: an Att whose type is PrimType(Name("Image")). The (x = null) == null steps only
    // reset the captures and are always true.
    if(
      c1==editor_2._consAtt_3
&&
      ((name_0_0 = null) == null)
&&term.getSubterm(0).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(0)).getConstructor() == editor_2._consName_1&&((name_0_0 = term.getSubterm(0).getSubterm(0))!=null)
&&
      ((attType_0_0 = null) == null)
&&term.getSubterm(1).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(1)).getConstructor() == editor_2._consPrimType_1&&term.getSubterm(1).getSubterm(0).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(1).getSubterm(0)).getConstructor() == editor_2._consName_1&&((attType_0_0 = term.getSubterm(1).getSubterm(0).getSubterm(0))!=null)
&&
      attType_0_0.getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.STRING&&
      "Image".equals(((org.spoofax.interpreter.terms.IStrategoString)attType_0_0).stringValue())
    )
    {
      // Builds [const89, name | constCons30], so the elements of constCons30 follow the name,
      // which the other rules do not add.
      term = factory.makeListCons(editor_2.const89, factory.makeListCons(name_0_0, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constCons30));
      // concat_strings joins the list into one string; on failure control falls through to the
      // next rule.
      term = concat_strings_0_0.instance.invoke(context, term );
      if(term != null) 
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the input, because term was replaced by the list above.
    term = input;
    // Second rule: the same Att/PrimType/Name shape but with any type name. The inner test
    // excludes "Image", so a failed Image concatenation cannot succeed here.
    if(
      c1==editor_2._consAtt_3
&&
      ((name_0_0 = null) == null)
&&term.getSubterm(0).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(0)).getConstructor() == editor_2._consName_1&&((name_0_0 = term.getSubterm(0).getSubterm(0))!=null)
&&
      ((attType_0_0 = null) == null)
&&term.getSubterm(1).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(1)).getConstructor() == editor_2._consPrimType_1&&term.getSubterm(1).getSubterm(0).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(1).getSubterm(0)).getConstructor() == editor_2._consName_1&&((attType_0_0 = term.getSubterm(1).getSubterm(0).getSubterm(0))!=null)
    )
    {
      term = attType_0_0;
      if(
        true
&&
        (attType_0_0.getTermType() != org.spoofax.interpreter.terms.IStrategoTerm.STRING||
        !"Image".equals(((org.spoofax.interpreter.terms.IStrategoString)attType_0_0).stringValue()))
      )
      {
        // For example, Att(Name("age"), PrimType(Name("Int")), _) gives const89 joined with "age",
        // with nothing after it because the tail is the empty list.
        term = factory.makeListCons(editor_2.const89, factory.makeListCons(name_0_0, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constNil0));
        term = concat_strings_0_0.instance.invoke(context, term );
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = input;
    // Declared-type attribute: the prefix comes from the annotation, or the given default when it is absent
    if(
      c1==editor_2._consAtt_3
&&
      ((name_0_0 = null) == null)
&&term.getSubterm(0).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(0)).getConstructor() == editor_2._consName_1&&((name_0_0 = term.getSubterm(0).getSubterm(0))!=null)
&&
      ((attType_0_0 = null) == null)
&&term.getSubterm(1).getTermType() == org.spoofax.interpreter.terms.IStrategoTerm.APPL&&
      ((org.spoofax.interpreter.terms.IStrategoAppl)term.getSubterm(1)).getConstructor() == editor_2._consDeclType_1&&((attType_0_0 = term)!=null)
    )
    {
      term = attType_0_0;
      org.spoofax.interpreter.terms.IStrategoTerm attType_1_0 = null;
      // attType_1_0 keeps the whole Att term so that term can be put back after the annotation
      // lookup.
      attType_1_0 = term;
      // The annotation lookup runs on the whole Att term, not on the DeclType subterm, and
      // const174 is its argument.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const174);
      if(term == null) term = defaultPrefix;
      attType_0_0 = term;
      term = attType_1_0;
      // attType_0_0 is null only when the lookup failed and defaultPrefix is null; the rule then
      // fails.
      if(!(attType_0_0 == null) )
      {
        // The prefix comes first. With no annotation and defaultPrefix "Book", Att(Name("title"),
        // DeclType(..), _) gives "Book", then const89, then "title".
        term = factory.makeListCons(attType_0_0, factory.makeListCons(editor_2.const89, factory.makeListCons(name_0_0, (org.spoofax.interpreter.terms.IStrategoList)editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term );
        if(term != null) 
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when no rule matched, or when every matching rule's concatenation failed.
    context.popOnFailure();
    return null;
  }
}
