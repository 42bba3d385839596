/*
 * Converts a (value, type) pair into a string term by trying a fixed sequence of alternatives
 * inside one do-while(false) block. Each success breaks out to the single popOnSuccess exit, and
 * falling through every alternative ends in popOnFailure with null. The second tuple element must
 * be PrimType(Name(s)) or a DeclType application. String values and declared types go through
 * string$To$S$Q$L$String_0_0, int through make_string_0_0, and bool maps to one of two shared
 * constants. Several other named types re-enter invoke with a replaced type, and a type name
 * containing upper-case letters is retried in lower case.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class value$To$String_0_0 extends Strategy 
{ 
  /**
   * Single shared instance; other strategies such as value$To$String_0_1 call through this field,
   * while the recursive calls below use this.invoke.
   */
  public static value$To$String_0_0 instance = new value$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Pushes a frame named after this strategy onto the context; every exit must pop it exactly
    // once, either with popOnSuccess after the loop or with popOnFailure before returning null.
    context.push("valueToString_0_0");
    // Each alternative matches (value, type) and falls back to the next one on failure
    do {
    // arg keeps the original input so that each later alternative can restore term after a failed
    // match or a failed call has overwritten it, possibly with null.
    IStrategoTerm arg = term;
    IStrategoTerm t = null;
    // The input must be a tuple with exactly two subterms; a tuple of another size or a non-tuple
    // skips this alternative.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    // Constructors are compared with == against the shared constructor objects in editor_2 rather
    // than by name and arity strings.
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    // The type name is compared exactly, so a name such as "String" does not match here and is
    // only reached through the lower-case retry further down.
    if(string.getTermType() == IStrategoTerm.STRING && "string".equals(((IStrategoString)string).stringValue()))
    {
    // If the conversion returns null, control falls out of the nested ifs to the next alternative.
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, t);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    // Reset before the next alternative, because term may be null after a failed conversion; t is
    // cleared so the next match starts fresh.
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "date".equals(((IStrategoString)string).stringValue()))
    {
    // The value is re-dispatched with its type replaced by editor_2.constPrimType0, so a date is
    // rendered by whichever alternative matches that constant. The same rewrite is used for text,
    // url, wikitext, email, datetime and secret.
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "text".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    // A null from the recursive call counts like a failed match, so the next alternative is tried
    // with the original pair.
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "wikitext".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "email".equals(((IStrategoString)string).stringValue()))
    {
    // Same re-dispatch as above; only the type name differs.
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "datetime".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "secret".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    // The recursion re-runs every alternative from the top on the rewritten pair.
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "url".equals(((IStrategoString)string).stringValue()))
    {
    term = termFactory.makeTuple(new IStrategoTerm[]{t, editor_2.constPrimType0});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    // The exact name "int" is required; mixed-case names reach this alternative only through the
    // lower-case retry.
    if(string.getTermType() == IStrategoTerm.STRING && "int".equals(((IStrategoString)string).stringValue()))
    {
    // The integer value alone, without its type, is passed to make_string_0_0.
    term = make_string_0_0.instance.invoke(context, t);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    term = arg;
    arg = term;
    t = null;
    // boolString carries the chosen constant out of the nested branches and stays null unless the
    // bool alternative matched.
    IStrategoTerm boolString = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    IStrategoTerm string = name.getSubterm(0);
    if(string.getTermType() == IStrategoTerm.STRING && "bool".equals(((IStrategoString)string).stringValue()))
    {
    // "0" and any casing of "false" map to const166, everything else to const167
    arg = term;
    term = t;
    IStrategoTerm boolValue = term;
    // The literal "0" is tested before any lower-casing; a non-string value fails this test and
    // goes to lower_case_0_0.
    if(term.getTermType() == IStrategoTerm.STRING && "0".equals(((IStrategoString)term).stringValue()))
    {
    term = arg;
    term = editor_2.const166;
    boolString = editor_2.const166;
    }
    else
    {
    // If lower_case_0_0 fails or its result is not exactly "false", the value maps to const167.
    // For example, "FALSE" lowers to "false" and takes the else branch, while "1" or "no" yield
    // const167.
    term = lower_case_0_0.instance.invoke(context, boolValue);
    if(term == null || term.getTermType() != IStrategoTerm.STRING || !"false".equals(((IStrategoString)term).stringValue()))
    {
    term = editor_2.const167;
    boolString = editor_2.const167;
    }
    else
    {
    term = arg;
    term = editor_2.const166;
    boolString = editor_2.const166;
    }
    }
    term = boolString;
    // Once the type is bool this alternative cannot fail, so no later alternative is tried for
    // bool values.
    break;
    }
    }
    }
    }
    term = arg;
    arg = term;
    IStrategoTerm xs = null;
    IStrategoTerm typeName = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    xs = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)type).getConstructor())
    {
    IStrategoTerm name = type.getSubterm(0);
    if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
    {
    // Retry with the type name in lower case if it contains upper-case letters
    typeName = name.getSubterm(0);
    IStrategoTerm originalTypeName = typeName;
    // has$Upper_0_0 is used as a test: a non-null result means the name contains upper-case
    // letters. Its result is discarded, and only originalTypeName is lowered.
    term = has$Upper_0_0.instance.invoke(context, typeName);
    if(term != null)
    {
    term = typeName;
    typeName = term;
    term = lower_case_0_0.instance.invoke(context, originalTypeName);
    if(term != null)
    {
    // Rebuilds PrimType(Name(lowered)) around the original value and re-enters invoke. For
    // example, (v, PrimType(Name("String"))) becomes (v, PrimType(Name("string"))) and is handled
    // by the first alternative.
    term = termFactory.makeTuple(new IStrategoTerm[]{xs, termFactory.makeAppl(editor_2._consPrimType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
    term = this.invoke(context, term);
    if(term != null)
    {
      break;
    }
    }
    }
    }
    }
    }
    // Last alternative: any DeclType, whatever its argument, converts the value the same way as a
    // string.
    term = arg;
    t = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    t = term.getSubterm(0);
    IStrategoTerm type = term.getSubterm(1);
    if(type.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)type).getConstructor())
    {
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, t);
    if(term != null)
    {
      break;
    }
    }
    }
    // Reached only when no alternative broke out; null tells the caller this strategy failed.
    context.popOnFailure();
    return null;
    } while(false);
    context.popOnSuccess();
    return term;
  }
}
