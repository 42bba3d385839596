/*
 * Drives conditional$Fork$And$Wait_5_1 with five recording strategies and a limit of 2. The tests
 * check the order of the names in ran and the process list that $Cfw$Processes_0_0 reports. The
 * context is static, so it is shared by both tests and set up once. ran is per instance, and JUnit
 * creates a fresh instance for each test.
 */
package editor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** conditional$Fork$And$Wait_5_1: the work forked, the processes recorded and waited for. */
class ConcurrentProcessesTest {
  static final Context context = new Context();
  final List<String> ran = new ArrayList<>();

  @BeforeAll
  static void setUp() {
    editor_2.init(context);
  }

  /** A strategy that notes its name and keeps the term, or fails when the name is "fail". */
  Strategy step(String name) {
    return new Strategy() {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        ran.add(name);
        return name.equals("fail") ? null : term;
      }
    };
  }

  IStrategoTerm run(String b) {
    return conditional$Fork$And$Wait_5_1.instance.invoke(context, editor_2.const4, step(b), step("c"), step("d"), step("e"), step("f"),
        context.getFactory().makeInt(2));
  }

  @Test
  void forkedWorkIsRecordedUntilTheLimitMakesItWait() {
    // The first run calls d, b, e and f and leaves one recorded process. The second run calls c
    // before the same four, and afterwards the process list is Nil.
    assertEquals(editor_2.const4, run("b"));
    assertEquals(1, $Cfw$Processes_0_0.instance.invoke(context, editor_2.const4).getSubtermCount());
    assertEquals(editor_2.const4, run("b"));
    assertEquals(editor_2.constNil0, $Cfw$Processes_0_0.instance.invoke(context, editor_2.const4));
    assertEquals(List.of("d", "b", "e", "f", "c", "d", "b", "e", "f"), ran);
  }

  @Test
  void aFailureOfTheForkedWorkIsReportedAndFailsTheFork() {
    // The shared context may still hold a process from the other test, so waiting first empties
    // the list before this run.
    wait$For$Concurrent$Processes_0_0.instance.invoke(context, editor_2.const4);
    assertNull(run("fail"));
    // Only d and the failing step run; c, e and f are never reached.
    assertEquals(List.of("d", "fail"), ran);
  }
}
