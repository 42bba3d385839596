/*
 * Turns an Att term into a name string by trying two rule shapes in order. The first shape is
 * Att(Name(n), PrimType(Name(t)), _): n is returned as is when it equals const86 or const87, and
 * otherwise n is concatenated after const89, with the constant list constCons30 appended when t
 * equals const270. If that shape does not match or gives no result, the input is restored and the
 * shape Att(Name(n), DeclType(_), _) is tried. There n is returned when it equals const45, and
 * otherwise the attribute's annotation value for const231 is placed before const89 and n. Every
 * exit pairs the context push with popOnSuccess or popOnFailure.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy 
{ 
  public static col$Name_0_1 instance = new col$Name_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  arg_0)
  {
    ITermFactory termFactory = context.getFactory(); 
    context.push("colName_0_1"); 
    IStrategoTerm  original = term; 
    IStrategoConstructor constructor;
    // Non-application terms get a null constructor, so they match neither rule shape and fail at
    // the check after the first block.
    constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(constructor == editor_2._consAtt_3)
    {
      IStrategoTerm  primResult = null; 
      IStrategoTerm  primNameNode = term.getSubterm(0);
      primType:
      {
        // Each nested test checks the term type before casting, so a subterm of another shape
        // skips to the second shape instead of throwing.
        if(primNameNode.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primNameNode).getConstructor())
        {
          IStrategoTerm  primName = primNameNode.getSubterm(0);
          IStrategoTerm  typeNode = term.getSubterm(1);
          if(typeNode.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeNode).getConstructor())
          {
            IStrategoTerm  typeNameNode = typeNode.getSubterm(0);
            if(typeNameNode.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameNode).getConstructor())
            {
              IStrategoTerm  typeName = typeNameNode.getSubterm(0);
              IStrategoTerm  att = term;
              computed:
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{primName, editor_2.const86});
                // eq_0_0 receives a pair and returns null when its two elements differ, so a
                // non-null result means n matched the constant.
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  primResult = primName;
                  break computed;
                }
                term = termFactory.makeTuple(new IStrategoTerm[]{primName, editor_2.const87});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  primResult = primName;
                  break computed;
                }
                // Only the tail of the concatenated list depends on the type name; both branches
                // start with const89 followed by n.
                term = termFactory.makeTuple(new IStrategoTerm[]{typeName, editor_2.const270});
                term = eq_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  // For a name "x" this builds the two-element list [const89, "x"] and
                  // concatenates its strings.
                  term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(primName, (IStrategoList)editor_2.constNil0));
                  term = concat_strings_0_0.instance.invoke(context, term);
                }
                else
                {
                  // The constant list constCons30 takes the place of the empty tail, so its
                  // elements are concatenated after const89 and n.
                  term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(primName, (IStrategoList)editor_2.constCons30));
                  term = concat_strings_0_0.instance.invoke(context, term);
                }
                if(term != null)
                {
                  primResult = term;
                  break computed;
                }
                // Report the failure together with the current stack frames
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
                // If the frame names cannot be fetched, the first shape is abandoned and the
                // second shape is tried on the original term.
                if(term == null)
                {
                  break primType;
                }
                // Even when the report succeeds, primResult stays null, so control still reaches
                // the second shape instead of returning.
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const271, term);
                if(term == null)
                {
                  break primType;
                }
              }
              term = att;
              if(primResult != null)
              {
                term = primResult;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input, because term may still hold an intermediate tuple or string from the
      // first shape.
      term = original;
    }
    // Only Att terms reach the second shape; anything else fails here.
    if(constructor != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null; 
    }
    IStrategoTerm  nameNode = term.getSubterm(0);
    if(nameNode.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameNode).getConstructor())
    {
      context.popOnFailure();
      return null; 
    }
    IStrategoTerm  name = nameNode.getSubterm(0);
    IStrategoTerm  declTypeNode = term.getSubterm(1);
    // The contents of the declared type are never read; only its DeclType constructor is required.
    if(declTypeNode.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declTypeNode).getConstructor())
    {
      context.popOnFailure();
      return null; 
    }
    IStrategoTerm  att = term;
    IStrategoTerm  result = null; 
    computed:
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{name, editor_2.const45});
      term = eq_0_0.instance.invoke(context, term);
      if(term != null)
      {
        result = name;
        break computed;
      }
      term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const231);
      if(term != null)
      {
        // The looked-up value comes first: for a value "v" and a name "x" the list is ["v",
        // const89, "x"] before concatenation.
        term = termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(name, (IStrategoList)editor_2.constNil0)));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          result = term;
          break computed;
        }
      }
      // Report the failure together with the current stack frames
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null; 
      }
      // A successful report still leaves result null, so the check after the block makes the
      // strategy fail.
      term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const271, term);
      if(term == null)
      {
        context.popOnFailure();
        return null; 
      }
    }
    term = att;
    if(result == null)
    {
      context.popOnFailure();
      return null; 
    }
    term = result;
    context.popOnSuccess();
    return term;
  }

}
