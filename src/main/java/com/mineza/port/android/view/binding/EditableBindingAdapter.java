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

  /** A number field that takes no value outside the range. */
  public static void setValueRange(EditText view, int min, int max) {
    view.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
      String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
          + dest.subSequence(dend, dest.length());
      if (text.isEmpty() || text.equals("-")) {
        return null;
      }
      try {
        int value = Integer.parseInt(text);
        return value >= min && value <= max ? null : "";
      } catch (NumberFormatException e) {
        return "";
      }
    }});
  }
}
