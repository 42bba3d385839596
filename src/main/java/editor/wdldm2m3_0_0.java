package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * The data model of an application's AST as an M3 model: MM with the Type that wdl2m3_0_0 makes
 * of each entity declaration in it, in the order of the source.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("wdldm2m3_0_0");
    term = collect_all_1_0.instance.invoke(context, term, wdl2m3_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = context.getFactory().makeAppl(editor_2._consMM_1, term);
    context.popOnSuccess();
    return term;
  }
}
