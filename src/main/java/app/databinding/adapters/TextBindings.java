/*
 * Turns entities and resource ids into the texts, hints and error states of TextViews and
 * TextInputLayouts; most adapters clear the view on null input instead of leaving old text.
 * setTextKey and setTextMap share state through view tags and both end in showMapped, so either
 * may arrive first and the text is right once both have run. Flag and permission lists are
 * rendered the same way, by testing each item's bits against a mask.
 */
package app.databinding.adapters;

import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.ClazzEnrolment;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazz;
import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;
import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.PersonWithSessionsDisplay;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.R;
import permission.PermissionItem;

/** Texts, hints and error texts of the bindings. */
public final class TextBindings {
  /** The role of a member who learns in a class; any other role teaches. */
  static final int ROLE_STUDENT = 1000;

  private TextBindings() {
  }

  /** Shows the error under the field, or none when the text is null. */
  public static void setErrorText(TextInputLayout view, String error) {
    view.setError(error);
    // Error display is enabled only while there is text, so a null error drops the error state
    // instead of leaving an empty one.
    view.setErrorEnabled(error != null);
  }

  public static void setHint(TextInputLayout view, String hint) {
    view.setHint(hint);
  }

  /** A hint written in HTML. */
  public static void setHtmlText(TextInputLayout view, String html) {
    // FROM_HTML_MODE_COMPACT separates block elements by single newlines; null clears the hint.
    view.setHint(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
  }

  /** The text of a string resource; nothing for 0. */
  public static void setLabel(TextView view, int stringId) {
    // Resource id 0 is never valid, and getString would throw Resources.NotFoundException for it.
    view.setText(stringId == 0 ? "" : view.getContext().getString(stringId));
  }

  /** The hint of a string resource; none for 0. */
  public static void setLabel(TextInputLayout view, int stringId) {
    view.setHint(stringId == 0 ? null : view.getContext().getString(stringId));
  }

  /** The hint and the input type of a custom field's input. */
  public static void setCustomField(TextInputLayout view, CustomField customField) {
    if (customField == null) {
      // A null field leaves the previous hint and input type in place.
      return;
    }
    setLabel(view, customField.getCustomFieldLabelMessageID());
    EditText editText = view.getEditText();
    // getEditText is null when the layout has no EditText child; an input type of 0 keeps whatever
    // type the EditText already has.
    if (editText != null && customField.getCustomFieldInputType() != 0) {
      editText.setInputType(customField.getCustomFieldInputType());
    }
  }

  /** The value of a custom field: the name of its chosen option, else its text. */
  public static void setCustomFieldValue(TextView view, CustomFieldValue value, List<CustomFieldValueOption> options) {
    String text = value != null ? value.getCustomFieldValueValue() : null;
    if (value != null && options != null) {
      // The loop does not stop at a match, so with duplicate option uids the last one wins.
      // Example: option uid 7 with options (5, Red) and (7, Blue) gives Blue. With no match the
      // value's own text stays, and a null value clears the view.
      for (CustomFieldValueOption option : options) {
        if (option.getCustomFieldValueOptionUid() == value.getCustomFieldValueCustomFieldValueOptionUid()) {
          text = option.getCustomFieldValueOptionName();
        }
      }
    }
    view.setText(text);
  }

  private static void showMapped(TextView view) {
    Object key = view.getTag(R.id.tag_key);
    Object map = view.getTag(R.id.tag_map);
    // The map is read only when a key is set and the map tag holds a Map; a missing entry yields
    // null and falls to the defaults. Example: key 2 with a map holding only key 1 shows the
    // default string id, or the default text when that id is null.
    Object stringId = key != null && map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
    if (stringId == null) {
      stringId = view.getTag(R.id.tag_default_id);
    }
    if (stringId instanceof Integer) {
      view.setText((Integer) stringId);
    } else {
      // A null default text empties the view.
      view.setText((CharSequence) view.getTag(R.id.tag_default_text));
    }
  }

  /** The key (a type, role or code) whose text the map of {@link #setTextMap} gives. */
  public static void setTextKey(TextView view, int key) {
    view.setTag(R.id.tag_key, key);
    showMapped(view);
  }

  /**
   * The map from keys to string resources; a key that it lacks shows the default string resource,
   * else the default text.
   */
  public static void setTextMap(TextView view, Map<Integer, Integer> map, Integer defaultStringId, String defaultText) {
    view.setTag(R.id.tag_map, map);
    view.setTag(R.id.tag_default_id, defaultStringId);
    view.setTag(R.id.tag_default_text, defaultText);
    // Either setter may run first; until the key is set, the view shows the default.
    showMapped(view);
  }

  /** A language's ISO codes, or its name when it has none. */
  public static void setLanguage(TextView view, Language language) {
    if (language == null) {
      view.setText("");
      return;
    }
    StringBuilder codes = new StringBuilder();
    for (String code : new String[] {language.getIso_639_1_standard(), language.getIso_639_2_standard()}) {
      if (code != null && !code.isEmpty()) {
        // The slash goes in only when a code is already there. Example: en and eng give en/eng, an
        // empty first code gives eng alone, and two empty codes fall back to the name.
        codes.append(codes.length() > 0 ? "/" : "").append(code);
      }
    }
    view.setText(codes.length() > 0 ? codes : language.getName());
  }

  /** The member's role in the class, after the class's name when it is known. */
  public static void setEnrolment(TextView view, ClazzEnrolment enrolment) {
    if (enrolment == null) {
      view.setText("");
      return;
    }
    String role = view.getContext().getString(
        enrolment.getClazzEnrolmentRole() == ROLE_STUDENT ? R.string.student : R.string.teacher);
    // The class name comes only from a ClazzEnrolmentWithClazz whose class is loaded; otherwise
    // only the role text is shown, else the class name, a spaced dash, then the role.
    String clazzName = enrolment instanceof ClazzEnrolmentWithClazz && ((ClazzEnrolmentWithClazz) enrolment).getClazz() != null
        ? ((ClazzEnrolmentWithClazz) enrolment).getClazz().getClazzName() : null;
    view.setText(clazzName != null ? clazzName + " - " + role : role);
  }

  /** The day and the hours of a schedule (times of day in milliseconds since midnight). */
  public static void setScheduleText(TextView view, Schedule schedule) {
    if (schedule == null) {
      view.setText("");
      return;
    }
    // getWeekdays returns eight entries, index 0 empty and Calendar.SUNDAY (1) to
    // Calendar.SATURDAY (7) after it, in the default locale; a day outside 1 to 7 is left out.
    String[] days = DateFormatSymbols.getInstance().getWeekdays();
    String day = schedule.getScheduleDay() >= 1 && schedule.getScheduleDay() < days.length
        ? days[schedule.getScheduleDay()] + " " : "";
    // Example: day 2 with start 32400000 and end 37800000 shows Monday in an English locale, then
    // 09:00 - 10:30.
    view.setText(day + hourText(schedule.getSceduleStartTime()) + " - " + hourText(schedule.getScheduleEndTime()));
  }

  private static String hourText(long millisOfDay) {
    // Whole minutes, truncated, with hours wrapping modulo 24; example: 90061000 ms is 1501
    // minutes, shown as 01:01. Locale.ROOT keeps ASCII digits in any device locale.
    long minutes = millisOfDay / 60000;
    return String.format(java.util.Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60);
  }

  /** The time zone's offset from UTC now, e.g. "UTC+02:00". */
  public static void setTimeZone(TextView view, TimeZone timeZone) {
    if (timeZone == null) {
      view.setText("");
      return;
    }
    // The offset at the current instant includes any daylight saving then in force, so the text
    // can change over the year. Example: -16200000 ms is -270 minutes. Hours and minutes both use
    // the absolute value, so the sign is printed once: -04:30.
    int minutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
    String offset = String.format(java.util.Locale.ROOT, "%s%02d:%02d", minutes < 0 ? "-" : "+",
        Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    view.setText(view.getContext().getString(R.string.time_zone_offset, offset));
  }

  /** What a statement says: its verb and its object. */
  public static void setStatementText(TextView view, StatementWithSessionDetailDisplay statement) {
    if (statement == null) {
      view.setText("");
      return;
    }
    String verb = statement.getVerbDisplay() != null ? statement.getVerbDisplay() : "";
    String object = statement.getObjectDisplay() != null ? statement.getObjectDisplay() : "";
    // trim drops the joining space when either part is missing; both missing give an empty text.
    view.setText((verb + " " + object).trim());
  }

  /** The score of a session as a percentage of its maximum. */
  public static void setSessionStatus(TextView view, PersonWithSessionsDisplay session) {
    // A zero maximum shows nothing instead of dividing by zero; example: score 7 of 20 passes 35
    // to the percentage string.
    view.setText(session == null || session.getResultMax() == 0 ? ""
        : view.getContext().getString(R.string.percentage_score, session.getResultScore() * 100 / session.getResultMax()));
  }

  public static void setReportTitle(TextView view, Report report) {
    // A null report clears the text.
    view.setText(report != null ? report.getReportTitle() : null);
  }

  public static void setReportDescription(TextView view, Report report) {
    view.setText(report != null ? report.getReportDescription() : null);
  }

  /** The names of the flags whose bit is set in the value, one after the other. */
  public static void setFeatures(TextView view, long value, List<BitmaskFlag> flags) {
    List<String> names = new ArrayList<>();
    if (flags != null) {
      for (BitmaskFlag flag : flags) {
        // A flag counts only when all of its bits are set in the value, and a flag of 0 always
        // counts. Example: value 5 with flags 1, 2 and 4 lists the names of 1 and 4, in list
        // order, joined by comma and space. No flags give an empty text.
        if ((value & flag.getFlagVal()) == flag.getFlagVal()) {
          names.add(view.getContext().getString(flag.getMessageId()));
        }
      }
    }
    view.setText(String.join(", ", names));
  }

  /** The names of the permissions whose bit is set, one after the other. */
  public static void setPermissions(TextView view, long permissions, List<PermissionItem> items) {
    List<String> names = new ArrayList<>();
    if (items != null) {
      for (PermissionItem item : items) {
        // The same all-bits rule as setFeatures, applied to each permission's mask.
        if ((permissions & item.getPermission()) == item.getPermission()) {
          names.add(view.getContext().getString(item.getMessageId()));
        }
      }
    }
    view.setText(String.join(", ", names));
  }
}
