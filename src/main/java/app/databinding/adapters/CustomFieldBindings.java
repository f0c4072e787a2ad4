/*
 * Adapts a two-way bound option picker. getSelectedUid reads the chosen uid back,
 * setOptionUidAttrChanged connects the view's change callback to the binding's listener, and
 * setOptions gives the view its options together with the uid to select.
 */
package app.databinding.adapters;

import androidx.databinding.InverseBindingListener;

import com.mineza.lib.db.entities.CustomFieldValueOption;
import com.mineza.port.android.view.CustomFieldAutoCompleteTextView;

import java.util.List;

/** The drop-down of a custom field's options. */
public final class CustomFieldBindings {
  private CustomFieldBindings() {
  }

  public static long getSelectedUid(CustomFieldAutoCompleteTextView view) {
    return view.getSelectedUid();
  }

  public static void setOptionUidAttrChanged(CustomFieldAutoCompleteTextView view, InverseBindingListener listener) {
    // A null listener removes the callback, so later changes are not reported back.
    view.setOnSelectedUidChanged(listener == null ? null : () -> {
      listener.onChange();
      // The callback is a Kotlin function returning Unit, so the Java lambda must return the Unit
      // instance.
      return kotlin.Unit.INSTANCE;
    });
  }

  public static void setOptions(CustomFieldAutoCompleteTextView view, List<CustomFieldValueOption> options, long selectedUid) {
    view.setOptions(options, selectedUid);
  }
}
