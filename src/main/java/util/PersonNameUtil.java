/*
 * Builds display names and treats a null person, or a null part of a name, as empty.
 */
package util;

import com.mineza.lib.db.entities.Person;

/** Names of people. */
public final class PersonNameUtil {
  private PersonNameUtil() {
  }

  /** First names then last name; empty for no person. */
  public static String fullName(Person person) {
    if (person == null) {
      return "";
    }
    String first = person.getFirstNames() != null ? person.getFirstNames() : "";
    String last = person.getLastName() != null ? person.getLastName() : "";
    // trim drops the joining space when one part is empty, so first names "Ada" with no last name
    // give "Ada".
    return (first + " " + last).trim();
  }
}
