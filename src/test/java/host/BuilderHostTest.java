/*
 * Runs editor builders by name through BuilderHost.run on a temporary copy of the README's
 * example. Each test checks the builder's return value, the files it writes, or what it prints to
 * System.err. `run` always copies example.app, and copies application.ini only when asked, so the
 * tests can cover runs with and without settings. System.err is redirected into a buffer for the
 * call and restored in finally, so messages are asserted afterwards.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.strategoxt.lang.Context;

/** The builders run on the README's example as the host stand-in runs them. */
class BuilderHostTest {
  /**
   * JUnit injects a new temporary directory for each test.
   */
  @TempDir
  Path project;

  /**
   * A new buffer for each test, because JUnit creates a test instance per method.
   */
  private final ByteArrayOutputStream err = new ByteArrayOutputStream();

  private String run(String builder, boolean settings, String argument) throws Exception {
    for (String name : new String[] {"example.app", "application.ini"})
      if (settings || name.endsWith(".app"))
        Files.copy(Path.of("example", name), project.resolve(name));
    // Restored in finally, so a throwing builder does not leave System.err redirected for later
    // tests.
    PrintStream saved = System.err;
    System.setErr(new PrintStream(err, true));
    try {
      // `argument` is the builder's extra input, such as the message term for editor-report; null
      // when there is none.
      return BuilderHost.run(new Context(project.toFile()), builder, "example.app",
          Files.readString(Path.of("example", "example.aterm")), argument);
    } finally {
      System.setErr(saved);
    }
  }

  @Test
  void wdldm2m3WritesTheModelOfEveryEntity() throws Exception {
    // The return value is the path of the model file written into the project.
    assertEquals("././example.m3", run("editor-wdldm2m3", true, null));
    String model = Files.readString(project.resolve("example.m3"));
    assertTrue(model.startsWith("MM([Type(Name(\"Person\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1),Length(\"100\")])"), model);
    for (String part : new String[] {
        "Att(Name(\"address\"),DeclType(Name(\"Address\")),[MinCard(0),MaxCard(1)])",
        "Att(Name(\"friends\"),DeclType(Name(\"Person\")),[MinCard(0),MaxCard(-1)])",
        "Type(Name(\"Student\"),Some(Name(\"Person\")),[Att(Name(\"number\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1),Id()]),"
            + "Att(Name(\"courses\"),DeclType(Name(\"Course\")),[MinCard(0),MaxCard(-1),Indexed(),Inverse(Name(\"Course\"),Name(\"students\"))])])",
        "Type(Name(\"Course\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),",
        "Type(Name(\"ShoppingCart\"),None(),[Att(Name(\"courses\")"})
      assertTrue(model.contains(part), part);
  }

  @Test
  void withoutSettingsTheBuilderReportsItsFailure() throws Exception {
    // Without application.ini the builder returns null and reports the failure on System.err
    // instead of throwing.
    assertNull(run("editor-wdldm2m3", false, null));
    assertTrue(err.toString().contains("editor-wdldm2m3 failed"), err.toString());
  }

  @Test
  void reportPrintsItsMessageWithItsArgument() throws Exception {
    // editor-report returns the empty string and prints the builder name followed by its argument.
    assertEquals("", run("editor-report", true, "Note(\"hello\")"));
    assertTrue(err.toString().contains("editor-report: Note(\"hello\")"), err.toString());
  }

  @Test
  void editorRunsItsFiveSteps() throws Exception {
    assertEquals("", run("editor", true, null));
    // The settings of application.ini are each reported in order: appname, approot, dbserver,
    // dbname, then dbuser.
    assertTrue(err.toString().contains("(\"appname\",\"example\")\"\"\neditor-report: (\"approot\",\".\")\"\"\n"
        + "editor-report: (\"dbserver\",\"localhost\")\"\"\neditor-report: (\"dbname\",\"example\")\"\"\n"
        + "editor-report: (\"dbuser\",\"example\")"), err.toString());
    assertTrue(new File(project.toFile(), "example.app").exists());
  }

  @Test
  void editorWithoutSettingsSkipsItsSteps() throws Exception {
    assertEquals("", run("editor", false, null));
    // Without application.ini none of the setting reports are printed, yet the builder still
    // returns "".
    assertTrue(!err.toString().contains("editor-report: (\"appname\""), err.toString());
  }
}
