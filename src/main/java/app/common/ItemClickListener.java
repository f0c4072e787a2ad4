/*
 * Generic click callback that receives both the clicked view and the list item it shows.
 */
package app.common;

import android.view.View;

/** Told which item of a list was clicked. */
public interface ItemClickListener<T> {
  void onItemClick(View view, T item);
}
