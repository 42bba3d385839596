package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The separator that process$Query$Output_0_0 hands list_tokenize_keep_empty_1_0: succeeds on the
 * character code bound in character.
 */
final class CharacterSeparator extends Strategy
{
  TermReference character;

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return character.value.match(term) ? term : null;
  }
}
