package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Conveys the objects of type (a Type, or one of its sub types in model) that hold the attribute
 * attName, one at a time, through step, carrying the collection along: for each object o, prepare
 * gives o', step turns (o', collection) into (o'', collection'), and o'' replaces o in collection'
 * (update$Object_1_1). The collection is objects (a Model or a list) or a ModelDatabase holding
 * them; a ModelDatabase is flushed at the end. finish makes the result of the last collection.
 * Fails when a step fails.
 */
public class object$Conveyor_4_4 extends Strategy
{
  public static object$Conveyor_4_4 instance = new object$Conveyor_4_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, Strategy prepare, Strategy flush, Strategy finish,
    IStrategoTerm objects, IStrategoTerm type, IStrategoTerm model, IStrategoTerm attName)
  {
    context.push("objectConveyor_4_4");
    IStrategoTerm typeName = type$Name_0_0.instance.invoke(context, type);
    for(IStrategoTerm object : find$Object$With$Attribute_0_4.objects(objects))
    {
      if(instanceof_0_2.instance.invoke(context, object, typeName == null ? type : typeName, model) == null
        || get$Att_0_1.instance.invoke(context, object, attName) == null)
        continue;
      IStrategoTerm conveyed = prepare.invoke(context, object);
      conveyed = conveyed == null ? null : step.invoke(context, context.getFactory().makeTuple(conveyed, term));
      term = conveyed == null || conveyed.getTermType() != IStrategoTerm.TUPLE || conveyed.getSubtermCount() != 2 ? null
        : update$Object_1_1.instance.invoke(context, conveyed.getSubterm(1), _Id.instance, conveyed.getSubterm(0));
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    if(isDatabase(term))
      term = flush.invoke(context, term);
    term = term == null ? null : finish.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  private static boolean isDatabase(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor();
  }
}
