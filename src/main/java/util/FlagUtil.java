/*
 * True only when every bit of flag is set in flags; a flag of 0 always matches.
 */
package util;

/** Bit flags. */
public final class FlagUtil {
  private FlagUtil() {
  }

  public static boolean hasFlag(int flags, int flag) {
    return (flags & flag) == flag;
  }
}
