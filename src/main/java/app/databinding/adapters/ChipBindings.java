/*
 * Rebuilds a ChipGroup from option items, routes checks to a selection handler and checks a chip
 * by position. The handler is stored as a tag on the group. This lets setItems, which detaches the
 * listener while rebuilding, attach it again afterwards. setSelectedIndex acts only on chips that
 * setItems has already added, so an index applied before the items checks nothing.
 */
package app.databinding.adapters;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mineza.core.model.OptionItem;

import java.util.List;

import app.R;
import app.model.OptionSelectionHandler;

/** A group of choice chips, one per option. */
public final class ChipBindings {
  private ChipBindings() {
  }

  /** One checkable chip per option, in order. */
  public static void setItems(ChipGroup group, List<OptionItem> items) {
    // Detaching first keeps the removal and rebuild of chips from reporting check changes to the
    // handler.
    group.setOnCheckedChangeListener(null);
    group.removeAllViews();
    if (items != null) {
      for (OptionItem item : items) {
        Chip chip = new Chip(group.getContext());
        chip.setText(item.getLabel());
        chip.setCheckable(true);
        // The option rides on the chip's tag, so the check listener can recover it from the
        // checked chip alone.
        chip.setTag(item);
        group.addView(chip);
      }
    }
    group.setSingleSelection(true);
    // Reads back the handler that setHandler stored; null leaves the group with no listener.
    setHandler(group, (OptionSelectionHandler) group.getTag(R.id.tag_listener));
  }

  /** The handler is told the option of each chip that the user checks. */
  public static void setHandler(ChipGroup group, OptionSelectionHandler handler) {
    group.setTag(R.id.tag_listener, handler);
    group.setOnCheckedChangeListener(handler == null ? null : (chipGroup, checkedId) -> {
      Chip chip = chipGroup.findViewById(checkedId);
      // No chip matches when the id names no child, as when the check is cleared.
      if (chip != null) {
        handler.onOptionSelected((OptionItem) chip.getTag());
      }
    });
  }

  /** Checks the chip at the index. */
  public static void setSelectedIndex(ChipGroup group, int index) {
    // Indexes out of range, including -1, check nothing; checking a chip goes through the group's
    // listener, so an attached handler hears of it.
    if (index >= 0 && index < group.getChildCount()) {
      ((Chip) group.getChildAt(index)).setChecked(true);
    }
  }
}
