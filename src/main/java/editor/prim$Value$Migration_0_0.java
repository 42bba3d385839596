/*
 * Migrates a value between two primitive type names given as a Stratego term ((fromType, toType),
 * value). invoke tries an identity match for equal types, then a fixed table of directly
 * convertible string/date/int/url/text pairs, then a retry with both type names lower-cased. Each
 * successful alternative returns the value term unchanged. If every alternative fails, invoke
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * Shared instance; the class has no instance fields, so calls share no state through it.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory termFactory = context.getFactory();
    // Every return path below pops this frame, with popOnFailure or popOnSuccess. The recursive
    // invoke from migrateLowerCased pushes and pops its own nested frame.
    context.push("primValueMigration_0_0");

    // Input is ((fromType, toType), value); the alternatives are tried in this order.
    IStrategoTerm result = matchSameType(term);
    if(result == null)
      result = matchConversion(term);
    if(result == null)
      result = migrateLowerCased(context, termFactory, term);
    if(result == null)
      result = matchSameType(term);
    if(result == null)
      result = matchConversion(term);
    if(result == null)
      result = migrateLowerCased(context, termFactory, term);
    if(result == null)
      result = matchSameType(term);
    if(result == null)
      result = matchConversion(term);
    if(result == null)
      result = migrateLowerCased(context, termFactory, term);

    // Null is the strategy failure signal, so callers see a failed migration as a null result.
    if(result == null)
    { context.popOnFailure();
      return null; }
    context.popOnSuccess();
    return result;
  }

  /** Returns the value when both types of ((type, type), value) are equal, otherwise null. */
  private static IStrategoTerm matchSameType(IStrategoTerm term) 
  {
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { IStrategoTerm types = term.getSubterm(0);
      if(types.getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2)
      { IStrategoTerm fromType = types.getSubterm(0);
        // The reference check is a cheap shortcut before the structural match, so
        // (("int","int"),v) yields v.
        if(types.getSubterm(1) == fromType || fromType.match(types.getSubterm(1)))
          return term.getSubterm(1); }}
    return null;
  }

  /** Returns the value when the type pair is one of the directly convertible ones, otherwise null. */
  private static IStrategoTerm matchConversion(IStrategoTerm term) 
  {
    // Only exact lower-case names match here. For example, (("String","int"),v) fails this table
    // and is left to the lower-cased retry, while (("int","date"),v) fails every alternative.
    if(matchesTypes(term, "string", "date")
        || matchesTypes(term, "date", "string")
        || matchesTypes(term, "int", "string")
        || matchesTypes(term, "string", "int")
        || matchesTypes(term, "string", "url")
        || matchesTypes(term, "url", "string")
        || matchesTypes(term, "string", "text")
        || matchesTypes(term, "text", "string"))
      return term.getSubterm(1);
    return null;
  }

  private static boolean matchesTypes(IStrategoTerm term, String fromType, String toType) 
  {
    IStrategoTerm types;
    IStrategoTerm from;
    IStrategoTerm to;
    // The short-circuit order guarantees that each cast happens only after its STRING type check
    // has passed.
    return term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2
        && (types = term.getSubterm(0)).getTermType() == IStrategoTerm.TUPLE && types.getSubtermCount() == 2
        && (from = types.getSubterm(0)).getTermType() == IStrategoTerm.STRING
        && fromType.equals(((IStrategoString) from).stringValue())
        && (to = types.getSubterm(1)).getTermType() == IStrategoTerm.STRING
        && toType.equals(((IStrategoString) to).stringValue());
  }

  /** If either type name has upper case characters, retries the migration with both names lower-cased. */
  private IStrategoTerm migrateLowerCased(Context context, ITermFactory termFactory, IStrategoTerm term) 
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm types = term.getSubterm(0);
    if(types.getTermType() != IStrategoTerm.TUPLE || types.getSubtermCount() != 2)
      return null;
    IStrategoTerm fromType = types.getSubterm(0);
    IStrategoTerm toType = types.getSubterm(1);
    IStrategoTerm value = term.getSubterm(1);
    // When neither name has upper case, the method fails here. Lowered names pass this point only
    // once, which keeps the recursive invoke from looping.
    if(has$Upper_0_0.instance.invoke(context, fromType) == null
        && has$Upper_0_0.instance.invoke(context, toType) == null)
      return null;
    IStrategoTerm lowerFrom = lower_case_0_0.instance.invoke(context, fromType);
    if(lowerFrom == null)
      return null;
    IStrategoTerm lowerTo = lower_case_0_0.instance.invoke(context, toType);
    if(lowerTo == null)
      return null;
    // Rebuilds the same nested tuple shape around the untouched value.
    IStrategoTerm lowered = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowerFrom,
        lowerTo}), value});
    // Reruns the whole chain on the lowered pair. For example, (("String","Int"),v) becomes
    // (("string","int"),v), which matchConversion accepts, returning v.
    return invoke(context, lowered);
  }
}
