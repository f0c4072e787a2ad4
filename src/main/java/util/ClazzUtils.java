/*
 * Checks behind the class screens that accept null: a null class has no schedule and shows no
 * attendance.
 */
package util;

import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

/** What the class screens show of a class. */
public final class ClazzUtils {
  private ClazzUtils() {
  }

  /** A class has a schedule when it has a schedule calendar. */
  public static boolean hasSchedule(ClazzWithDisplayDetails clazz) {
    // A calendar uid of 0 counts as having no calendar.
    return clazz != null && clazz.getClazzScheuleUMCalendarUid() != 0L;
  }

  /** The attendance of a class is shown when it has an average (a fraction from 0 to 1). */
  public static boolean showAttendance(ClazzWithListDisplayDetails clazz) {
    // A negative average hides the attendance, while 0 still shows it.
    return clazz != null && clazz.getAttendanceAverage() >= 0f;
  }
}
