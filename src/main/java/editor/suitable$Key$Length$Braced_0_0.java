package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The key prefix length of a column of the given attribute type as it follows the column name in
 * a key, as "(255)" for Text; "" for a type whose column needs no prefix (suitable$Key$Length_0_0
 * knows none).
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("suitableKeyLengthBraced_0_0");
    IStrategoTerm length = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(length == null)
    {
      context.popOnSuccess();
      return editor_2.const4;
    }
    term = concat_strings_0_0.instance.invoke(context, context.getFactory().makeListCons(editor_2.const47, context.getFactory().makeListCons(length, (IStrategoList)editor_2.constCons17)));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
