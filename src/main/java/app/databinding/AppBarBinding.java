/*
 * Binds the app bar layout, whose views have ids but no bound variables, so binding only tracks
 * and clears a dirty flag. The public constructor maps the view tree into an array of four slots.
 * The private constructor casts those slots into the base class fields and calls invalidateAll.
 * executeBindings then only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.R;

public class AppBarBinding extends AppBarBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the bindings array: slot 0 is the root app bar, and slots 1 to 3
     * are the collapsing toolbar, toolbar and progress bar found by these ids.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.appBarProgress, 3);
    }

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;


    public AppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; after it is set and a rebind is requested, executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Slot order differs from argument order: the progress bar at slot 3 is passed before the
     * toolbar at slot 2.
     */
    private AppBarBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (MaterialToolbar) bindings[2]
            );
        this.appBar.setTag(null);
        setRootTag(root);
    invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
