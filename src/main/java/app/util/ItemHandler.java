/*
 * Generic callbacks a list row uses for its two actions on the item.
 */
package app.util;

/** Opens or deletes an item. */
public interface ItemHandler<T> {
  void onOpenItem(T item);
  void onDeleteItem(T item);
}
