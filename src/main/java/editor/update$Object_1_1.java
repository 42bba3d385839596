/*
 * Dispatches on the input shape and recurses down to an object list. A ModelDatabase descends into
 * its third place, a Model into the objects of the first bundle that holds o's id, and a list is
 * scanned directly. result stays null until a branch builds a term, and the single check at the
 * end turns null into a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Puts the object o into the objects of a ModelDatabase (whose third place is not None), a Model or
 * a list: an object with o's id is replaced by o when s succeeds on it, and the update fails when
 * s fails; without one, o is added (add$Object_0_1). Fails on any other term.
 */
public class update$Object_1_1 extends Strategy
{
  public static update$Object_1_1 instance = new update$Object_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm o)
  {
    ITermFactory factory = context.getFactory();
    context.push("updateObject_1_1");
    // Without an id for o nothing can be matched, so the update fails for every input.
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, o);
    IStrategoTerm result = null;
    if(id == null)
      result = null;
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm model = term.getSubterm(2);
      // A None third place fails. Otherwise the recursive result is put back, with the first two
      // places reused.
      if(!(model.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)model).getConstructor())
         && (model = invoke(context, model, s, o)) != null)
        result = factory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), term.getSubterm(1), model);
    }
    else if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm[] bundles = term.getSubterm(0).getAllSubterms();
      // The loop stops at the first bundle whose objects hold the id. If the recursive update
      // there fails, break leaves result null.
      for(int i = 0; i < bundles.length && result == null; i++)
        if(holds(context, bundles[i].getSubterm(1), id))
        {
          IStrategoTerm objects = invoke(context, bundles[i].getSubterm(1), s, o);
          if(objects == null)
            break;
          bundles[i] = factory.makeAppl(editor_2._consTypeBundle_2, bundles[i].getSubterm(0), objects);
          result = factory.makeAppl(editor_2._consModel_1, factory.makeList(bundles));
        }
      // The add is guarded by holdsAny. So when an object with the id exists but s failed on it,
      // the update fails instead of adding a second object with that id.
      if(result == null && !holdsAny(context, bundles, id))
        result = add$Object_0_1.instance.invoke(context, term, o);
    }
    else if(term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] objects = term.getAllSubterms();
      for(int i = 0; i < objects.length && result == null; i++)
        if(id.match(get$Object$Id_0_0.instance.invoke(context, objects[i])))
        {
          // s serves only as a check: its result is dropped, and o itself replaces the object.
          if(s.invoke(context, objects[i]) == null)
            break;
          objects[i] = o;
          result = factory.makeList(objects);
        }
      // On a list, add$Object_0_1 runs only when no object carries the id. This tells a failed s
      // apart from an absent object.
      if(result == null && !holds(context, term, id))
        result = add$Object_0_1.instance.invoke(context, term, o);
    }
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }

  /**
   * True as soon as one object in the list has an id that matches id.
   */
  private static boolean holds(Context context, IStrategoTerm objects, IStrategoTerm id)
  {
    for(IStrategoTerm object : objects.getAllSubterms())
      if(id.match(get$Object$Id_0_0.instance.invoke(context, object)))
        return true;
    return false;
  }

  /**
   * Applies holds to the object list in the second place of each bundle.
   */
  private static boolean holdsAny(Context context, IStrategoTerm[] bundles, IStrategoTerm id)
  {
    for(IStrategoTerm bundle : bundles)
      if(holds(context, bundle.getSubterm(1), id))
        return true;
    return false;
  }
}
