/*
 * Binds a single RecyclerView whose bottom padding depends on the current ViewMode. setViewMode
 * sets bit 0x2 and requests a rebind. invalidateAll sets bit 0x4. executeBindings takes and clears
 * the bits under the lock, then applies the padding if either bit was set. setController only
 * stores the controller and triggers no view update.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.ListController;
import com.mineza.core.view.ViewMode;

import app.BR;
import app.R;
import androidx.databinding.adapters.ViewBindingAdapter;

public class RecyclerViewBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so mapBindings fills a single slot holding the root RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewMode(ViewMode viewMode) {
        // The ViewMode is stored in the inherited field named viewModel.
        this.viewModel = viewMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMode);
        super.requestRebind();
    }

    @Override
    public void setController(ListController controller) {
        // No dirty bit is set and no rebind is requested, since no view in this layout depends on
        // the controller.
        this.controller = controller;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewMode == variableId) {
            setViewMode((ViewMode) variable);
        }
        else if (BR.controller == variableId) {
            setController((ListController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModeFAB = false;
        ViewMode viewMode = this.viewModel;

        float recyclerViewViewModeFABDimenFabMarginRecyclerViewViewModeFABDim = 0f;

        // 0x6 covers a viewMode change and a full rebind. FAB mode reserves fabMargin at the
        // bottom, and any other mode, null included, uses listMargin.
        if ((dirtyFlags & 0x6L) != 0) {

            viewModeFAB = (viewMode) == (ViewMode.FAB);

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModeFAB) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // viewMode == ViewMode.FAB ? fabMargin : listMargin
            recyclerViewViewModeFABDimenFabMarginRecyclerViewViewModeFABDim = viewModeFAB ? recyclerView.getResources().getDimension(R.dimen.fabMargin) : recyclerView.getResources().getDimension(R.dimen.listMargin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewViewModeFABDimenFabMarginRecyclerViewViewModeFABDim);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit, which falls inside the 0x6 mask, so the
            // next pass recomputes the padding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the tag mapBindings used to find the view, then marks the root; invalidateAll
        // schedules the first padding pass.
        this.recyclerView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Starts at all ones, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
}
