/*
 * Binds a layout whose only bound view is a RecyclerView and whose only binding is a padding read
 * from the recycler_padding dimension. No variables are accepted, so only invalidateAll marks the
 * binding dirty, and each such pass reapplies the padding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class RecyclerListItemBinding extends RecyclerListItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x1, the single bit
     * this class uses.
     */
    private long dirtyFlags = -1L;

    public RecyclerListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array here; with sIncludes and sViewsWithIds both null,
        // slot 0 holds the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        recyclerView.setTag(null);
        setRootTag(root);
        // invalidate target binding objects.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so an invalidateAll that arrives during the
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewGroup recyclerView = this.recyclerView;

            // getDimension returns the dimension in pixels as a float, and the padding adapter
            // applies it to all four sides.
            ViewBindingAdapter.setPadding(recyclerView,
                    recyclerView.getResources().getDimension(R.dimen.recycler_padding)   );
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call reports false and the value is ignored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
