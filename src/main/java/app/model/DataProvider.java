/*
 * Callbacks for a list's add button, row clicks and row icon clicks.
 */
package app.model;

/** The handler of a list of items that can be added to: new, item and icon clicks. */
public interface DataProvider<T> {
  void onClickNew();
  void onClickItem(T item);
  void onClickIcon(T item);
}
