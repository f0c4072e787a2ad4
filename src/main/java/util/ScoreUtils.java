/*
 * Turns a score into a whole percentage, and gives 0 for no progress or a maximum of 0, so there
 * is never a division by zero.
 */
package util;

import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress;

/** Scores of content. */
public final class ScoreUtils {
  private ScoreUtils() {
  }

  /** The score as a percentage of the maximum (0 when there is none). */
  public static int getScorePercent(ContentEntryStatementScoreProgress progress) {
    if (progress == null || progress.getResultMax() == 0) {
      return 0;
    }
    // Integer division rounds down: 7 of 10 gives 70, and 2 of 3 gives 66.
    return progress.getResultScore() * 100 / progress.getResultMax();
  }
}
