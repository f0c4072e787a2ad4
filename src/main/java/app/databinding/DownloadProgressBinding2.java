/*
 * Binds a layout whose only view is a DownloadProgressView and which declares no variables.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears the flags,
 * hasPendingBindings reports any non-zero flag, and setVariable rejects every id.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.DownloadProgressView;

public class DownloadProgressBinding2 extends DownloadProgressBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    public DownloadProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-slot array holding the progress view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private DownloadProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DownloadProgressView) bindings[0]
        );
        this.progressView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x1, so hasPendingBindings stays true until the
        // first executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Sets the variable dirty flag to indicate it is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks if any variables are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout has no variables to accept.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
