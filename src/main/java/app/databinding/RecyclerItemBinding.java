/*
 * Concrete binding for a layout with a ConstraintLayout root and a RecyclerView, and no bindable
 * variables. It maps the two views, passes the RecyclerView to its RecyclerBinding parent and
 * keeps a single dirty flag. A binding pass clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemBinding extends RecyclerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The view with id recycler_view goes into slot 1 of the mapped array; slot 0 holds the root
   * layout.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(app.R.id.recycler_view, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any pass
   * runs.
   */
  private long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public RecyclerItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings fills a two-slot array from root using viewsWithIds, and the private constructor
    // unpacks it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no variables to apply, so a pass only resets the pending flag and
      // hasPendingBindings then returns false.
      dirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks pending work, so hasPendingBindings stays true until the next
      // pass clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private RecyclerItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
    // Slot 1 is cast to RecyclerView and given to the parent; slot 0 is kept here as the root
    // layout.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried; setRootTag then stores this binding on root so
    // DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is recognised, so every call returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change ever asks for a
        // rebind.
        return false;
    }
}
