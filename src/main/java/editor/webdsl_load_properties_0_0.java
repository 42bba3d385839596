/*
 * Returns the application root when $Property_0_0 finds it for const383. Otherwise it reads a
 * properties file and calls dr_set_rule_0_3 on it, trying const384, const387 and const389 in that
 * order. The first file whose read and rule call both succeed supplies the returned properties
 * term. Only a failure in the third attempt fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm savedTerm = term;
    term = $Property_0_0.instance.invoke(context, editor_2.const383);
    if(term == null)
    {
      term = savedTerm;
      IStrategoTerm savedTerm2 = term;
      IStrategoTerm rule1 = null;
      IStrategoTerm value1 = null;
      IStrategoTerm propsArg1 = null;
      IStrategoTerm props1 = null;
      IStrategoTerm propsRead1 = null;
      IStrategoTerm propsCopy1 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const384);
      if(term != null)
      {
        props1 = term;
        propsRead1 = term;
        rule1 = editor_2.const190;
        propsCopy1 = propsRead1;
        value1 = editor_2.const385;
        propsArg1 = propsCopy1;
        // dr_set_rule_0_3 takes the read properties as its current term and const190, const385 and
        // const386 as term arguments. The properties are returned, not the result of this call.
        term = dr_set_rule_0_3.instance.invoke(context, propsArg1, rule1, value1, editor_2.const386);
        if(term != null)
        {
          term = props1;
          context.popOnSuccess();
          return term;
        }
      }
      // The first read or its rule call failed, so the saved input is restored and the second file
      // is tried, with const388 as the last argument.
      term = savedTerm2;
      IStrategoTerm rule2 = null;
      IStrategoTerm value2 = null;
      IStrategoTerm propsArg2 = null;
      IStrategoTerm props2 = null;
      IStrategoTerm propsRead2 = null;
      IStrategoTerm propsCopy2 = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const387);
      if(term != null)
      {
        props2 = term;
        propsRead2 = term;
        rule2 = editor_2.const190;
        propsCopy2 = propsRead2;
        value2 = editor_2.const385;
        propsArg2 = propsCopy2;
        term = dr_set_rule_0_3.instance.invoke(context, propsArg2, rule2, value2, editor_2.const388);
        if(term != null)
        {
          term = props2;
          context.popOnSuccess();
          return term;
        }
      }
      IStrategoTerm rule3 = null;
      IStrategoTerm value3 = null;
      IStrategoTerm propsArg3 = null;
      IStrategoTerm props3 = null;
      IStrategoTerm propsRead3 = null;
      IStrategoTerm propsCopy3 = null;
      // This is the last attempt. A failed read of const389, or a failed rule call with const390,
      // fails the whole strategy instead of falling further.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const389); if(term == null) { context.popOnFailure(); return null; }
      props3 = term;
      propsRead3 = term;
      rule3 = editor_2.const190;
      propsCopy3 = propsRead3;
      value3 = editor_2.const385;
      propsArg3 = propsCopy3;
      term = dr_set_rule_0_3.instance.invoke(context, propsArg3, rule3, value3, editor_2.const390); if(term == null) { context.popOnFailure(); return null; }
      term = props3;
    }
    context.popOnSuccess();
    return term;
  }
}
