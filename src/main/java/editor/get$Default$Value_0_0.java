package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The value a new attribute of type PrimType(Name(t)) gets: 0 for int, "false" for bool and the
 * empty string for the string types. Other types have no default and fail.
 */
public class get$Default$Value_0_0 extends Strategy 
{ 
  public static get$Default$Value_0_0 instance = new get$Default$Value_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getDefaultValue_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)term).getConstructor()
      && term.getSubterm(0).getSubterm(0).getTermType() == IStrategoTerm.STRING)
    {
      switch(((IStrategoString)term.getSubterm(0).getSubterm(0)).stringValue().toLowerCase())
      {
        case "int":
          context.popOnSuccess();
          return context.getFactory().makeInt(0);
        case "bool":
          context.popOnSuccess();
          return editor_2.const166;
        case "string": case "text": case "url": case "wikitext": case "email": case "secret":
          context.popOnSuccess();
          return context.getFactory().makeString("");
      }
    }
    context.popOnFailure();
    return null;
  }
}
