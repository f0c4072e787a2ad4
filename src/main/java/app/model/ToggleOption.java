package app.model;

/** An option with a duration that can be selected. */
public interface ToggleOption {
  int getDuration();
  boolean isSelected();
}
