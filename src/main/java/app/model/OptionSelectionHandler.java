/*
 * Callback that receives the option the user picks in a choice group.
 */
package app.model;

import com.mineza.core.model.OptionItem;

/** Told which option of a choice group the user picked. */
public interface OptionSelectionHandler {
  void onOptionSelected(OptionItem option);
}
