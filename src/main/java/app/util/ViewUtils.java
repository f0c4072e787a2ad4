/*
 * Static helpers that turn values into View visibility constants, or set a view's visibility and
 * start margin directly; missing values map to GONE, so the view takes no space.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mineza.lib.db.entities.CustomField;
import com.mineza.lib.db.entities.CustomFieldValue;

/** Visibility and layout helpers of the bindings. */
public final class ViewUtils {
  private ViewUtils() {
  }

  /** Shown when the text has something in it, gone otherwise. */
  public static int visibilityOf(String text) {
    // Null and empty both hide; whitespace-only text still shows.
    return text != null && !text.isEmpty() ? View.VISIBLE : View.GONE;
  }

  public static int visibleIfNotNull(Object value) {
    // Any non-null value shows, even an empty string or zero.
    return value != null ? View.VISIBLE : View.GONE;
  }

  /** A text for the screen in the app's language; the texts are already resolved resources. */
  public static CharSequence localize(Context context, String text) {
    return text;
  }

  /** Shown when a date is set (not 0), gone otherwise. */
  public static void setVisibleIfDate(View view, long date) {
    view.setVisibility(date != 0L ? View.VISIBLE : View.GONE);
  }

  /** The space before the view, in pixels. */
  public static void setMarginStart(View view, float margin) {
    // Views whose layout params carry no margins are left as they are; the float is truncated, so
    // 12.7 becomes 12 px.
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMarginStart((int) margin);
      // Changing the params object in place does not trigger a new layout by itself.
      view.requestLayout();
    }
  }

  /** The row of a custom field is shown only when the field has a value (a text or a chosen option). */
  public static void setVisibleIfValue(View view, CustomField field, CustomFieldValue value) {
    // A value counts when its text is non-empty or its chosen option uid is non-zero; a null field
    // hides the row even with a value.
    boolean hasValue = value != null && ((value.getCustomFieldValueValue() != null
        && !value.getCustomFieldValueValue().isEmpty()) || value.getCustomFieldValueCustomFieldValueOptionUid() != 0L);
    view.setVisibility(field != null && hasValue ? View.VISIBLE : View.GONE);
  }
}
