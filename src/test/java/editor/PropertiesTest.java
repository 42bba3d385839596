/*
 * Tests reading a key=value settings file into a list of pairs, looking values up through the
 * Property rule, and finding application.ini above the working directory, with approot then
 * pointing at the directory where it was found.
 */
package editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

/** The settings file and the Property rule that the builders rest on. */
class PropertiesTest {
  @TempDir
  Path dir;

  private Context context() {
    // Rooted at the temporary directory, so relative file names resolve there.
    Context context = new Context(dir.toFile());
    editor_2.init(context);
    return context;
  }

  private IStrategoTerm property(Context context, String key) {
    return $Property_0_0.instance.invoke(context, context.getFactory().makeString(key));
  }

  private IStrategoTerm read(Context context, String text) throws Exception {
    Files.writeString(dir.resolve("a.ini"), text);
    return read_properties_file_0_0.instance.invoke(context, context.getFactory().makeString("a.ini"));
  }

  @Test
  void wellFormedLinesAreReadInTheFirstPassOtherLinesDroppedInTheSecond() throws Exception {
    Context context = context();
    // Keys and values are trimmed and split at the first =, so a=b stays whole. Comment and blank
    // lines are skipped.
    assertEquals("[(\"appname\",\"shop\"),(\"dbpass\",\"a=b\")]", read(context, "# settings\n\n appname = shop \ndbpass=a=b\n").toString());
    assertEquals("\"a=b\"", property(context, "dbpass").toString());
    // The section header and the line without = are dropped.
    assertEquals("[(\"dbname\",\"shop\")]", read(context, "[database]\ndbname=shop\nnot a setting\n").toString());
    // A missing file makes the strategy fail.
    assertNull(read_properties_file_0_0.instance.invoke(context, context.getFactory().makeString("missing.ini")));
  }

  @Test
  void theRootIsWhereTheSettingsFileWasFound() throws Exception {
    Files.writeString(dir.resolve("application.ini"), "appname=shop\napproot=elsewhere\n");
    Files.createDirectories(dir.resolve("a/b"));
    // Two levels below the settings file, so the search has to go upward.
    Context context = new Context(dir.resolve("a/b").toFile());
    editor_2.init(context);
    IStrategoTerm tuple = context.getFactory().makeTuple();
    assertEquals("[(\"appname\",\"shop\"),(\"approot\",\"elsewhere\")]", webdsl_load_properties_0_0.instance.invoke(context, tuple).toString());
    // The file's own approot is replaced by the relative path to where the file was found.
    assertEquals("\"../..\"", property(context, "approot").toString());
    assertEquals("\"shop\"", property(context, "appname").toString());
    // With no server setting in the file, localhost is used.
    assertEquals("\"localhost\"", webdsl_dbserver_0_0.instance.invoke(context, tuple).toString());
    assertNull(property(context, "dbname"));
  }
}
