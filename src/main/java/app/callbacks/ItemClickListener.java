/*
 * Forwards a row click to ItemClickCallback.onItemClick with the source id fixed at construction,
 * like the other BindingHandler adapters.
 */
package app.callbacks;

import android.view.View;

import app.bindings.BindingHandler;

/** The row callback of a binding: hands a row click on to the binding with the id of its source. */
public final class ItemClickListener implements BindingHandler {
  private final ItemClickCallback handler;
  private final int sourceId;

  public ItemClickListener(ItemClickCallback handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // The handler must not be null; it is called unchecked.
    handler.onItemClick(sourceId, view);
  }

  /** The binding that handles the row clicks. */
  public interface ItemClickCallback {
    void onItemClick(int sourceId, View view);
  }
}
