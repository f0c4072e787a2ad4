/*
 * Row-click callback that ListenerBindings uses in place of the row's own listener while the list
 * has a listener.
 */
package app.bindings;

import android.view.View;

/** The callback that a row's listener adapter calls when the row is clicked for its list. */
public interface BindingHandler {
  void onClick(View view);
}
