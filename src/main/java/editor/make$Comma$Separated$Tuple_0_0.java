package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

/**
 * A list of strings as an SQL tuple, as ["a", "b"] to "(a, b)": column names or values. Fails on a
 * term that is not a list of strings.
 */
public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");
    term = separate_by_0_1.instance.invoke(context, term, editor_2.const24);
    if(term != null)
      term = concat_strings_0_0.instance.invoke(context, term);
    if(term != null)
      term = concat_strings_0_0.instance.invoke(context, factory.makeListCons(editor_2.const47, factory.makeListCons(term, (IStrategoList)editor_2.constCons17)));
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
