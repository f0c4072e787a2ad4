/*
 * Binds a LinearLayout row that holds a title text, a progress text and a ProgressBar, and
 * declares no variables. The static id table puts those views in slots 1 to 3 of the four-slot
 * array from mapBindings, with the root in slot 0. The private constructor passes them to the
 * superclass in the order bar, text, title. invalidateAll sets bit 0x1, executeBindings only
 * clears it, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ProgressItemBinding extends ItemProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are the slot each view gets in the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressTitle, 1);
        viewsWithIds.put(R.id.progressText, 2);
        viewsWithIds.put(R.id.progressBar, 3);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // The root is held privately and its tag cleared; only the three inner views are passed to
        // the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Replaces the initial -1 with 0x1, so hasPendingBindings is true until
                // executeBindings runs once.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
