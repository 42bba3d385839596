package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;

/**
 * The migrations of editor_migrate_0_0 on the objects of the example's model, as migrate_internal_0_2
 * runs them on a loaded database: each kind of change, and the changes the objects cannot follow.
 */
class MigrationTest
{
  private Context context;
  private IStrategoTerm previous;

  private IStrategoTerm t(String text)
  {
    return context.getFactory().parseFromString(text);
  }

  @TempDir
  static Path project;

  @BeforeEach
  void setUp() throws Exception
  {
    // the example's model, as editor-wdldm2m3 writes it and editor-migrate reads it back
    if(!Files.exists(project.resolve("example.m3")))
    {
      for(String name : new String[]{"example.app", "application.ini"})
        Files.copy(Path.of("example", name), project.resolve(name));
      host.BuilderHost.run(new Context(project.toFile()), "editor-wdldm2m3", "example.app", Files.readString(Path.of("example", "example.aterm")), null);
    }
    context = new Context();
    editor_2.init(context);
    previous = desugar$M3_0_0.instance.invoke(context, t(Files.readString(project.resolve("example.m3"))));
  }

  private static final String OBJECTS = "Model([TypeBundle(\"Person\",[Person(\"1\",[name(\"Ann\"),email(\"ann@example.org\"),birthday(\"2000-01-01\")])]),"
    + "TypeBundle(\"Student\",[Student(\"2\",[name(\"Bob\"),email(\"bob@example.org\"),birthday(\"2001-02-03\"),number(\"7\"),courses(\"3\")])]),"
    + "TypeBundle(\"Course\",[Course(\"3\",[title(\"Logic\")])])])";

  /** The objects after editor_migrate_0_0's steps from the script to migrate_internal_0_2; null when it fails. */
  private IStrategoTerm migrate(String script)
  {
    return migrate(script, OBJECTS);
  }

  private IStrategoTerm migrate(String script, String objects)
  {
    IStrategoTerm transformation = desugar_mmt_m3_0_1.instance.invoke(context, desugar$Mmt_0_0.instance.invoke(context, t(script)), previous);
    IStrategoTerm database = t("ModelDatabase(JDBCDatabase(\"url\",\"db\",\"user\",\"pass\",1),[]," + objects + ")");
    IStrategoTerm migrated = migrate_internal_0_2.instance.invoke(context, database, transformation, previous);
    return migrated == null ? null : migrated.getSubterm(2);
  }

  private static String change(String path, String change)
  {
    return "Transformation(APath(" + path + ")," + change + ",[])";
  }

  @Test
  void eachKindOfChangeMovesTheObjects() throws Exception
  {
    String expected = OBJECTS.replace("\"Course\",[Course(", "\"Lecture\",[Lecture(").replace("name(", "fullName(")
      .replace("[fullName(", "[nickname(\"\"),fullName(").replace(",birthday(\"2000-01-01\")", "").replace(",birthday(\"2001-02-03\")", "");
    assertEquals(t(expected), migrate(Files.readString(Path.of("example", "scripts", "migration.aterm"))));
    // a type's rename given as the next model, whose Owner annotations follow the new name
    assertEquals(t(OBJECTS.replace("\"Course\",[Course(", "\"Lecture\",[Lecture(")),
      migrate(Files.readString(project.resolve("example.m3")).replace("Type(Name(\"Course\"),None()", "Type(Name(\"Lecture\"),None()")));
    // a whole type goes with its objects; an added type leaves the objects as they are
    assertEquals(t(OBJECTS.replace(",TypeBundle(\"Course\",[Course(\"3\",[title(\"Logic\")])])", "")),
      migrate(change("AbbrEntityStep(Name(\"Course\"))", "Removal()")));
    assertEquals(t(OBJECTS), migrate(change("Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),AbbrFwdStep(ListTest())))", "Addition(Type(Name(\"Teacher\"),None(),[]))")));
    // an optional attribute gets no value, a required one its type's default, a second one for a minimum of two
    String person = "Step(AbbrEntityStep(Name(\"Person\")),AbbrFwdStep(ListTest()))";
    assertEquals(t(OBJECTS), migrate(Files.readString(Path.of("example", "scripts", "addition.aterm"))));
    assertEquals(t(OBJECTS.replace("[name(", "[age(0),age(0),name(")),
      migrate(change(person, "Addition(Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(2),MaxCard(-1)]))")));
  }

  @Test
  void aPrimitiveAttributeBecomesAReferenceToTheObjectThatHoldsItsValueAsKey() throws Exception
  {
    // Person.name becomes a Course, whose key is its title
    previous = desugar$M3_0_0.instance.invoke(context, t(Files.readString(project.resolve("example.m3"))
      .replace("Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)", "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Id()")));
    String path = "Step(RootPath(),Step(AbbrFwdStep(NameTest(\"MM\")),Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(\"1\"),"
      + "Step(AbbrFwdStep(ListTest()),Step(AbbrIndexStep(\"1\"),AbbrFwdStep(NameTest(\"PrimType\"))))))))";
    IStrategoTerm objects = migrate(change(path, "Substitution(DeclType(Name(\"Course\")))"), OBJECTS.replace("Bob", "Logic"));
    // Ann's name is a new Course with that title; Bob's, Logic, the Course that has it
    String id = objects.getSubterm(0).getSubterm(0).getSubterm(1).getSubterm(0).getSubterm(1).getSubterm(0).getSubterm(0).toString();
    assertEquals(t(OBJECTS.replace("name(\"Ann\")", "name(" + id + ")").replace("name(\"Bob\")", "name(\"3\")")
      .replace("[Course(", "[Course(" + id + ",[title(\"Ann\")]),Course(")), objects);
  }

  @Test
  void aChangeTheObjectsCannotFollowFailsTheMigration()
  {
    String person = "Step(AbbrEntityStep(Name(\"Person\")),AbbrFwdStep(ListTest()))";
    // a required reference has no value to give the objects that are there
    assertNull(migrate(change(person, "Addition(Att(Name(\"mentor\"),DeclType(Name(\"Person\")),[MinCard(1),MaxCard(1)]))")));
    // a required attribute of a type without a default ends in the failure report
    assertThrows(StrategoExit.class, () -> migrate(change(person, "Addition(Att(Name(\"met\"),PrimType(Name(\"Date\")),[MinCard(1),MaxCard(1)]))")));
  }

  /** editor-migrate run through the host stand-in on the project, with the script as the edited file's AST. */
  private static String run(String script) throws Exception
  {
    return host.BuilderHost.run(new Context(project.toFile()), "editor-migrate", "example.app", script, null);
  }

  private static final String[] KEPT = {"_Address", "_ShoppingCart", "Person_friends_Person", "ShoppingCart_courses_Course"};

  /** The rows of the tables, one after the other. */
  private static String rows(String... tables)
  {
    StringBuilder rows = new StringBuilder();
    for(String table : tables)
      rows.append(query("SELECT * FROM `" + table + "` ORDER BY 1, 2;"));
    return rows.toString();
  }

  private static String query(String sql)
  {
    return String.valueOf(execute$Query_0_1.instance.invoke(GtermDatabaseTest.context, GtermDatabaseTest.db, GtermDatabaseTest.context.getFactory().makeString(sql)));
  }

  @Test
  void editorMigrateMovesTheDatabaseToTheNextModelAndStoresIt() throws Exception
  {
    GtermDatabaseTest.setUp();
    GtermDatabaseTest.createTables(GtermDatabaseTest.ROWS);
    Files.copy(Path.of("src", "test", "resources", "application.ini"), project.resolve("application.ini"), StandardCopyOption.REPLACE_EXISTING);
    Path stored = project.resolve(".migration").resolve("datamodel.aterm");
    Files.createDirectories(stored.getParent());
    Files.copy(project.resolve("example.m3"), stored, StandardCopyOption.REPLACE_EXISTING);
    List<IStrategoTerm> before = GtermDatabaseTest.dump();
    String kept = rows(KEPT), courses = rows("Student_courses_Course"), students = rows("Course_students_Student");

    // a change the objects cannot follow, and a wrong password, leave the database as it was
    assertNull(run("Transformation(APath(Step(AbbrEntityStep(Name(\"Person\")),AbbrFwdStep(ListTest()))),"
      + "Addition(Att(Name(\"mentor\"),DeclType(Name(\"Person\")),[MinCard(1),MaxCard(1)])),[])"));
    Files.writeString(project.resolve("application.ini"), Files.readString(project.resolve("application.ini")).replace("dbpass=", "dbpass=wrong"));
    assertNull(run(Files.readString(Path.of("example", "scripts", "migration.aterm"))));
    assertEquals(before, GtermDatabaseTest.dump());

    Files.copy(Path.of("src", "test", "resources", "application.ini"), project.resolve("application.ini"), StandardCopyOption.REPLACE_EXISTING);
    assertEquals("", run(Files.readString(Path.of("example", "scripts", "migration.aterm"))));
    // every row carried over: the renamed type's table and column, the added attribute's default,
    // the removed one's column gone, Int values as String; the other tables as they were, a plural
    // attribute's table named after the type that declares it, under its new name
    assertEquals("[[\"A1F3000000000000000000000000C301\",\"Person\",\"O'Brien \\\\ \\\"x\\\"\\nnext\",\"\",\"NULL\"],[\"B1F3000000000000000000000000C301\",\"Student\",\"back\\\\slash\",\"\",\"42\"]]",
      query("SELECT HEX(id), DISCRIMINATOR, _fullName, _nickname, _number FROM `_Person` ORDER BY 1;"));
    assertEquals("[[\"00275C0D0A0980FF0000000000000003\",\"Lecture\",\"1\",\"Logic\"],[\"00275C0D0A0980FF0000000000000004\",\"Lecture\",\"1\",\"Sets\"]]", query("SELECT HEX(id), DISCRIMINATOR, version, _title FROM `_Lecture` ORDER BY 1;"));
    assertEquals("[[\"_number\",\"varchar(255)\"]]", query("SELECT COLUMN_NAME, COLUMN_TYPE FROM information_schema.COLUMNS WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = '_Person' AND COLUMN_NAME IN ('_birthday', '_number');"));
    assertEquals(kept + courses + students, rows(KEPT) + rows("Student_courses_Course", "Lecture_students_Student"));
    assertTrue(Files.readString(stored).contains("Type(Name(\"Lecture\"),None(),[Att(Name(\"title\")"), Files.readString(stored));
    // the next run starts from the stored model
    assertEquals("", run(Files.readString(Path.of("example", "scripts", "removal.aterm"))));
    assertEquals("[]", query("SHOW TABLES LIKE 'Student_courses_Course';"));
    assertEquals(kept + students, rows(KEPT) + rows("Lecture_students_Student"));
  }
}
