/*
 * Read-only data that a list needs to draw one selectable option.
 */
package app.model;

/** An option shown by its label: active or not, selected or not, with a duration when it has one. */
public interface LabeledOption {
  int getLabelId();

  boolean isActive();

  int getDuration();

  boolean isSelected();
}
