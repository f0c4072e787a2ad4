/*
 * Binds an int state both ways to a toggle group. The setter stores the state-to-button-id map in
 * the group's tag and checks the mapped button. The listener fires on each newly checked button,
 * and getStatus then reverses the stored map to find the state.
 */
package adapters;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Map;

import app.R;

/** A toggle group whose buttons stand for states (e.g. present, partial, absent). */
public final class ToggleGroupBindings {
  private ToggleGroupBindings() {
  }

  /** Checks the button that the map gives for the state, and keeps the map to read the state back. */
  public static void setCheckedStatus(MaterialButtonToggleGroup group, Map<Integer, Integer> buttonOfStatus, int status) {
    // The map is stored first and on every call, so getStatus always searches the latest map, even
    // when the state has no button.
    group.setTag(R.id.tag_map, buttonOfStatus);
    Integer buttonId = buttonOfStatus != null ? buttonOfStatus.get(status) : null;
    if (buttonId == null) {
      group.clearChecked();
    } else if (group.getCheckedButtonId() != buttonId) {
      group.check(buttonId);
    }
  }

  /** The state whose button is checked (0 when none). */
  @SuppressWarnings("unchecked")
  public static int getStatus(MaterialButtonToggleGroup group) {
    Map<Integer, Integer> buttonOfStatus = (Map<Integer, Integer>) group.getTag(R.id.tag_map);
    if (buttonOfStatus != null) {
      for (Map.Entry<Integer, Integer> entry : buttonOfStatus.entrySet()) {
        // Reverse lookup: the first entry whose button id equals the checked id wins, and no map
        // or no match gives 0.
        if (entry.getValue() == group.getCheckedButtonId()) {
          return entry.getKey();
        }
      }
    }
    return 0;
  }

  public static void setStatusListener(MaterialButtonToggleGroup group, InverseBindingListener listener) {
    group.addOnButtonCheckedListener((toggleGroup, checkedId, isChecked) -> {
      // Unchecks are ignored, so switching from one button to another tells the listener once.
      if (isChecked && listener != null) {
        listener.onChange();
      }
    });
  }
}
