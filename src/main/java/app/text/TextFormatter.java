/*
 * Capitalizes only the first character; null and empty text come back as they are, e.g. "done it"
 * becomes "Done it".
 */
package app.text;

/** Texts of statements as lists show them. */
public final class TextFormatter {
  private TextFormatter() {
  }

  /** The text with its first letter in upper case. */
  public static String format(String text) {
    return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }
}
