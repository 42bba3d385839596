/*
 * Resolves an abbreviated APath against n_551 and returns the const127 annotation of what it
 * finds, read with get_anno_0_1. Four shapes are tried in order from the saved input t_284. The
 * first is a lone entity step, resolved with get$Type_0_1. The second is an entity step followed
 * by a list test, resolved with get$Type_0_1 then type$Atts_0_0. The third is an entity step
 * followed by an attribute step, resolved with get$Att_0_2, and the fourth is that path ending in
 * a name step, resolved with get$Att_0_2 then att$Name_0_0. The first shape whose lookups all
 * succeed returns at once; if none does, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class desugar_m3_apath_0_1 extends Strategy 
{ 

  public static desugar_m3_apath_0_1 instance = new desugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n_551) 
  {
    context.push("desugar_m3_apath_0_1");
    IStrategoTerm t_284;
    check : {
      // Saved so that every alternative restarts matching from the original term after a failed
      // match or lookup.
      t_284 = term;
      IStrategoConstructor cons = null;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      // First shape: APath(AbbrEntityStep(Name(k))), where k is the entity name.
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm k_284 = null;
        IStrategoTerm p_284 = null;
        // APath has one child, index 0, which holds the step structure.
        IStrategoTerm tmp_t_454 = term.getSubterm(0);
        if(tmp_t_454.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)tmp_t_454).getConstructor())
        {
          IStrategoTerm tmp_t_455 = tmp_t_454.getSubterm(0);
          if(tmp_t_455.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_455).getConstructor())
          {
            k_284 = tmp_t_455.getSubterm(0);
            // n_551 is passed as the first term argument to every lookup, and the entity name k is
            // the second.
            term = get$Type_0_1.instance.invoke(context, n_551, k_284);
            if(term != null)
            {
              p_284 = term;
              // Only the const127 annotation of the found type is returned, not the type itself.
              term = get_anno_0_1.instance.invoke(context, p_284, editor_2.const127);
              if(term != null)
              {
                // Success pops the trace frame pushed at entry before returning.
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // cons is recomputed from the restored term because term may have been replaced by a lookup
      // result.
      term = t_284;
      cons = null;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm e_284 = null;
        IStrategoTerm i_284 = null;
        IStrategoTerm tmp_t_456 = term.getSubterm(0);
        // Second shape: APath(Step(AbbrEntityStep(Name(e)), AbbrFwdStep(ListTest()))).
        if(tmp_t_456.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_t_456).getConstructor())
        {
          IStrategoTerm tmp_t_457 = tmp_t_456.getSubterm(0);
          if(tmp_t_457.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)tmp_t_457).getConstructor())
          {
            IStrategoTerm tmp_t_458 = tmp_t_457.getSubterm(0);
            if(tmp_t_458.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_458).getConstructor())
            {
              e_284 = tmp_t_458.getSubterm(0);
              IStrategoTerm tmp_t_459 = tmp_t_456.getSubterm(1);
              if(tmp_t_459.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrFwdStep_1 == ((IStrategoAppl)tmp_t_459).getConstructor())
              {
                IStrategoTerm tmp_t_460 = tmp_t_459.getSubterm(0);
                // ListTest has no children, so only its constructor is checked; e is bound earlier
                // but used only once the whole pattern matches.
                if(tmp_t_460.getTermType() == IStrategoTerm.APPL && editor_2._consListTest_0 == ((IStrategoAppl)tmp_t_460).getConstructor())
                {
                  term = get$Type_0_1.instance.invoke(context, n_551, e_284);
                  if(term != null)
                  {
                    // type$Atts_0_0 maps the looked-up type to the term whose annotation is
                    // returned.
                    term = type$Atts_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      i_284 = term;
                      term = get_anno_0_1.instance.invoke(context, i_284, editor_2.const127);
                      if(term != null)
                      {
                        context.popOnSuccess();
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = t_284;
      cons = null;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm u_283 = null;
        IStrategoTerm v_283 = null;
        IStrategoTerm c_284 = null;
        IStrategoTerm tmp_t_461 = term.getSubterm(0);
        if(tmp_t_461.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_t_461).getConstructor())
        {
          IStrategoTerm tmp_t_462 = tmp_t_461.getSubterm(0);
          if(tmp_t_462.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)tmp_t_462).getConstructor())
          {
            IStrategoTerm tmp_t_463 = tmp_t_462.getSubterm(0);
            if(tmp_t_463.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_463).getConstructor())
            {
              u_283 = tmp_t_463.getSubterm(0);
              IStrategoTerm tmp_t_464 = tmp_t_461.getSubterm(1);
              // The third shape differs from the second only in its right step,
              // AbbrAttStep(Name(v)), which gives the attribute name v.
              if(tmp_t_464.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)tmp_t_464).getConstructor())
              {
                IStrategoTerm tmp_t_465 = tmp_t_464.getSubterm(0);
                if(tmp_t_465.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_465).getConstructor())
                {
                  v_283 = tmp_t_465.getSubterm(0);
                  // Looks up attribute v of entity u; a failed lookup moves on to the fourth
                  // shape.
                  term = get$Att_0_2.instance.invoke(context, n_551, u_283, v_283);
                  if(term != null)
                  {
                    c_284 = term;
                    term = get_anno_0_1.instance.invoke(context, c_284, editor_2.const127);
                    if(term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = t_284;
      cons = null;
      if (term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      if(cons == editor_2._consAPath_1)
      {
        IStrategoTerm l_283 = null;
        IStrategoTerm m_283 = null;
        IStrategoTerm r_283 = null;
        IStrategoTerm tmp_t_466 = term.getSubterm(0);
        if(tmp_t_466.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_t_466).getConstructor())
        {
          IStrategoTerm tmp_t_467 = tmp_t_466.getSubterm(0);
          if(tmp_t_467.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrEntityStep_1 == ((IStrategoAppl)tmp_t_467).getConstructor())
          {
            IStrategoTerm tmp_t_468 = tmp_t_467.getSubterm(0);
            if(tmp_t_468.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_468).getConstructor())
            {
              l_283 = tmp_t_468.getSubterm(0);
              IStrategoTerm tmp_t_469 = tmp_t_466.getSubterm(1);
              // The fourth shape nests a second Step: AbbrAttStep(Name(m)) followed by
              // AbbrNameStep, that is Step(entity, Step(attribute, name)).
              if(tmp_t_469.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)tmp_t_469).getConstructor())
              {
                IStrategoTerm tmp_t_470 = tmp_t_469.getSubterm(0);
                if(tmp_t_470.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrAttStep_1 == ((IStrategoAppl)tmp_t_470).getConstructor())
                {
                  IStrategoTerm tmp_t_471 = tmp_t_470.getSubterm(0);
                  if(tmp_t_471.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)tmp_t_471).getConstructor())
                  {
                    m_283 = tmp_t_471.getSubterm(0);
                    IStrategoTerm tmp_t_472 = tmp_t_469.getSubterm(1);
                    // AbbrNameStep has no children, so the pattern needs only its constructor.
                    if(tmp_t_472.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrNameStep_0 == ((IStrategoAppl)tmp_t_472).getConstructor())
                    {
                      // The same attribute lookup as the third shape, with l and m as the entity
                      // and attribute names.
                      term = get$Att_0_2.instance.invoke(context, n_551, l_283, m_283);
                      if(term != null)
                      {
                        // att$Name_0_0 turns the attribute into the term whose const127 annotation
                        // is returned.
                        term = att$Name_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          r_283 = term;
                          term = get_anno_0_1.instance.invoke(context, r_283, editor_2.const127);
                          if(term != null)
                          {
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when no shape matches, including any non-APath input, or when every matching shape's
    // lookups fail.
    context.popOnFailure();
    return null;
  }
}
