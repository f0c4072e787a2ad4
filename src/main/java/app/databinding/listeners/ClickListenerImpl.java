/*
 * Adapts a view click into a call on a shared handler, tagged with a fixed source id so one
 * handler can serve many views.
 */
package app.databinding.listeners;

import android.view.View;

/** A click listener of a binding: hands the click on to the binding with the id of its source. */
public final class ClickListenerImpl implements View.OnClickListener {
  private final ClickHandler handler;
  /**
   * Set once at construction and passed with every click.
   */
  private final int sourceId;

  public ClickListenerImpl(ClickHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(sourceId, view);
  }

  /** The binding that handles the clicks of its views. */
  public interface ClickHandler {
    void onClick(int sourceId, View view);
  }
}
