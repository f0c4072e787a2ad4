package app.model;

/** An option shown by its label, active or not. */
public interface LabeledOption {
  int getLabelId();
  boolean isActive();
}
