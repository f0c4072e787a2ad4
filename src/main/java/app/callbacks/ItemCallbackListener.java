/*
 * Unlike the BindingHandler adapters, a plain View.OnClickListener. It passes each click to
 * ItemCallbackHandler.onClick with the source id it was built with, so one handler can serve
 * several listeners by id.
 */
package app.callbacks;

import android.view.View;

/** The click listener of a list row's binding: hands the click on with the id of its source. */
public final class ItemCallbackListener implements View.OnClickListener {
  private final ItemCallbackHandler handler;
  private final int sourceId;

  public ItemCallbackListener(ItemCallbackHandler handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(sourceId, view);
  }

  /** The binding that handles the clicks of its row. */
  public interface ItemCallbackHandler {
    void onClick(int sourceId, View view);
  }
}
