/*
 * Sets click and long-click listeners on rows and icons from bound values.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

/** Click wiring of the bindings' rows and icons. */
public final class ListenerBindings {
  private ListenerBindings() {
  }

  /**
   * A row's click: when the list has a listener (e.g. while it picks items), the row callback hands
   * the click to it; else the click goes to the row's own click listener (its presenter).
   */
  public static void setItemListeners(View root, Object listListener, View.OnClickListener onClick,
      BindingHandler rowCallback) {
    // The choice is made at bind time. listListener is only tested for null, and the row callback
    // gets the click instead of onClick only when both are set.
    root.setOnClickListener(listListener != null && rowCallback != null ? rowCallback::onClick : onClick);
  }

  /** A click on the icon opens the item; a long click deletes it. */
  public static void setOnClickListeners(ImageView view, View.OnClickListener open, View.OnClickListener delete) {
    view.setOnClickListener(open);
    // Returning true consumes the long click, so no normal click follows; a null delete clears the
    // long-click listener.
    view.setOnLongClickListener(delete == null ? null : v -> {
      delete.onClick(v);
      return true;
    });
  }
}
