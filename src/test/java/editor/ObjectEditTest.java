/*
 * Covers adding, replacing and creating objects in a term database, either a bare Model of
 * TypeBundles or a ModelDatabase whose subterm 2 holds one. It also tests new$Object, which reuses
 * an equal object or counts up a taken key, and inc$Att, which increments a key's trailing number.
 */
package editor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang._Fail;
import org.strategoxt.lang._Id;

/** Editing the objects of a term database. */
class ObjectEditTest {
  /**
   * Shares DatabaseTest's context, which setUp prepares.
   */
  static final Context context = DatabaseTest.context;

  @BeforeAll
  static void setUp() throws Exception {
    DatabaseTest.setUp();
  }

  static IStrategoTerm t(String text) {
    return DatabaseTest.term(text);
  }

  @Test
  void objectsAreAddedToTheirBundleAndReplacedOnlyWhenAllowed() {
    IStrategoTerm model = t("Model([TypeBundle(\"Course\", [Course(\"c1\", [title(\"Logic\")])])])");
    // A type with no bundle gets a new bundle appended at the end; an object of an existing type
    // goes to the front of that type's bundle.
    assertEquals(t("Model([TypeBundle(\"Course\", [Course(\"c2\", []), Course(\"c1\", [title(\"Logic\")])]), TypeBundle(\"Address\", [Address(\"a1\", [])])])"),
        add$Object_0_1.instance.invoke(context, add$Object_0_1.instance.invoke(context, model, t("Address(\"a1\", [])")), t("Course(\"c2\", [])")));
    // a database without loaded objects takes none; one with objects takes a new id only
    IStrategoTerm database = t("ModelDatabase(JDBCDatabase(\"u\", \"d\", \"n\", \"p\", 1), [], None)");
    // The None in the objects slot makes the add fail.
    assertNull(add$Object_0_1.instance.invoke(context, database, t("Course(\"c2\", [])")));
    database = t("ModelDatabase(JDBCDatabase(\"u\", \"d\", \"n\", \"p\", 1), [], " + model + ")");
    assertEquals(t("Model([TypeBundle(\"Course\", [Course(\"c2\", []), Course(\"c1\", [title(\"Logic\")])])])"),
        add$Object_0_1.instance.invoke(context, database, t("Course(\"c2\", [])")).getSubterm(2));
    // c1 is already there, so adding it again fails instead of replacing it.
    assertNull(add$Object_0_1.instance.invoke(context, database, t("Course(\"c1\", [])")));
    // update$Object does replace an existing id, here clearing c1's title.
    assertEquals(t("Model([TypeBundle(\"Course\", [Course(\"c1\", [])])])"), update$Object_1_1.instance.invoke(context, model, _Id.instance, t("Course(\"c1\", [])")));
  }

  @Test
  void newObjectsAreAddedUniquelyByTheirKeys() {
    // Uses the annotated example model, in which Student.number is the key.
    IStrategoTerm model = GtermDatabaseTest.model();
    IStrategoTerm objects = t("Model([TypeBundle(\"Student\", [Student(\"s1\", [number(\"42\"), courses(\"c1\")])])])");
    // an equal object is reused
    IStrategoTerm same = new$Object_0_3.instance.invoke(context, objects, t("\"Student\""), t("[number(\"42\"), courses(\"c1\")]"), model);
    // The result is a pair of the object and the objects; an equal object leaves the objects
    // unchanged.
    assertEquals(t("(Student(\"s1\", [number(\"42\"), courses(\"c1\")]), " + objects + ")"), same);
    // another object with a taken key gets the next key
    IStrategoTerm other = new$Object_0_3.instance.invoke(context, objects, t("\"Student\""), t("[number(\"42\")]"), model);
    // 42 is taken, so the key is counted up to 43 and the new Student joins the bundle, which then
    // holds two.
    assertEquals(t("[number(\"43\")]"), other.getSubterm(0).getSubterm(1));
    assertEquals(2, other.getSubterm(1).getSubterm(0).getSubterm(0).getSubterm(1).getSubtermCount());
    // the number a key ends with is counted up; a key without one gets one
    IStrategoTerm key = t("Att(Name(\"k\"), PrimType(Name(\"String\")), [])");
    // Only the key attribute changes: a9 becomes a10, not a91, and j is untouched.
    assertEquals(t("x(\"\", [k(\"a10\"), j(7)])"), inc$Att_0_1.instance.invoke(context, t("x(\"\", [k(\"a9\"), j(7)])"), key));
    assertEquals(t("x(\"\", [k(\"b1\")])"), inc$Att_0_1.instance.invoke(context, t("x(\"\", [k(\"b\")])"), key));
    // No k attribute means there is nothing to count up, so the strategy fails.
    assertNull(inc$Att_0_1.instance.invoke(context, t("x(\"\", [j(7)])"), key));
  }
}
