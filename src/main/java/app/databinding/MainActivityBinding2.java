/*
 * Binds the main screen: a CoordinatorLayout root holding an included app bar layout, a fragment
 * container, an extended floating action button and a bottom navigation bar. The included layout
 * has its own binding, navigationHeader, which this class registers as contained and forwards to.
 * invalidateAll invalidates it, executeBindings runs its pending bindings, and hasPendingBindings
 * also reports its pending work. No variables are declared, so setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class MainActivityBinding2 extends MainActivityBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Five slots in total: slot 0, the root, includes appbar_material_collapsing, and that
        // layout's binding lands in slot 1.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"appbar_material_collapsing"}, new int[] {1}, new int[] {R.layout.appbar_material_collapsing});
        viewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 4, matching the casts in the private constructor.
        viewsWithIds.put(R.id.fragmentContainer, 2);
        viewsWithIds.put(R.id.extendedFab, 3);
        viewsWithIds.put(R.id.bottomNavigation, 4);
    }

    private long dirtyFlags = -1L;
    public MainActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExtendedFloatingActionButton) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (BottomNavigationView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (AppBarBindingBase) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        // Registers the included binding as contained by this one, before the first invalidateAll
        // forwards to it.
        setContainedBinding(navigationHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The local flags are cleared, but nothing in this layout itself is bound; only the
        // included binding has work to do.
        ViewDataBinding.executeBindingsOn(this.navigationHeader);
    }

    /**
     * Sets the variable dirty flag to indicate it is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        navigationHeader.invalidateAll();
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
        if (navigationHeader.hasPendingBindings()) {
            return true;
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
