/*
 * Delegates to TextFormatter, so labels get the same first-letter capitalization and null
 * handling.
 */
package app.util;

import app.text.TextFormatter;

/** Labels of options. */
public final class StringUtils {
  private StringUtils() {
  }

  /** A label as options show it: with its first letter in upper case. */
  public static String formatLabel(String label) {
    return TextFormatter.format(label);
  }
}
