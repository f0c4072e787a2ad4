/*
 * Data-binding helpers for EditText: one turns off focus, touch focus and the cursor together, and
 * the other installs an input filter that checks each edit against an integer range.
 */
package com.mineza.port.android.view.binding;

import android.text.InputFilter;
import android.widget.EditText;

/** Fields that are not typed in, and number fields with a range. */
public final class EditableBindingAdapter {
  private EditableBindingAdapter() {
  }

  /** A field that is set by a picker or a click handler rather than by typing. */
  public static void setNonEditable(EditText view, boolean nonEditable) {
    view.setFocusable(!nonEditable);
    view.setFocusableInTouchMode(!nonEditable);
    view.setCursorVisible(!nonEditable);
  }

  /** A number field that takes only values in the range or that further digits can bring into it. */
  public static void setValueRange(EditText view, int min, int max) {
    view.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
      // The text as it would read after the edit: the kept start, then the new characters, then
      // the kept end.
      String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
          + dest.subSequence(dend, dest.length());
      // An empty field or a lone minus sign passes, so the value can be cleared or started as a
      // negative; null keeps an edit and "" drops it.
      if (text.isEmpty() || text.equals("-")) {
        return null;
      }
      try {
        int value = Integer.parseInt(text);
        return canReach(value, min, max) ? null : "";
      } catch (NumberFormatException e) {
        // Text that is not a number, or that is beyond int range, drops the edit.
        return "";
      }
    }});
  }

  private static boolean canReach(long value, int min, int max) {
    long low = value;
    long high = value;
    // low and high bound every number that appending digits to value can make; with min 10 and max
    // 50, 3 covers 30..39 and is accepted, while 6 jumps from 6 to 60..69, past 50, and is
    // refused.
    while (value >= 0 ? low <= max : high >= min) {
      if (high >= min && low <= max) {
        return true;
      }
      if (value >= 0) {
        low = low * 10;
        high = high * 10 + 9;
      } else {
        // Negative values grow downward, so -3 next covers -39..-30, and the loop stops once high
        // falls below min.
        low = low * 10 - 9;
        high = high * 10;
      }
    }
    return false;
  }
}
