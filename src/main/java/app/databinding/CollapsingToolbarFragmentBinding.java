/*
 * Binds a coordinator layout that holds an included collapsing app bar, a fragment container and
 * an extended FAB, and declares no variables of its own. Its binding work is forwarding to the
 * included app bar binding: executeBindings runs that binding, hasPendingBindings asks it, and
 * invalidateAll invalidates it along with this one.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.R;

public class CollapsingToolbarFragmentBinding extends CoordinatorFabBinding {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final AppBarBindingBase appBarBinding;

    private long dirtyFlags = -1L;

    public CollapsingToolbarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the include at 1, and the container and FAB at 2 and 3
        // through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding immediately, so the app bar is current whenever this outer
        // binding has executed.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if either this binding's own flag or the include has work.
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    private CollapsingToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (ExtendedFloatingActionButton) bindings[3], (FragmentContainerView) bindings[2]);
        coordinatorLayout.setTag(null);
        appBarBinding = (AppBarBindingBase) bindings[1];
        // Registers the include as a child binding of this one.
        setContainedBinding(appBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Puts the appbar_material_collapsing layout at slot 1 inside the root at slot 0.
        iIncludes.setIncludes(0, new java.lang.String[] {"appbar_material_collapsing"}, new int[] {1}, new int[] {R.layout.appbar_material_collapsing});
        SparseIntArray iViewsWithIds = new SparseIntArray();
        iViewsWithIds.put(R.id.fragment_container, 2);
        iViewsWithIds.put(R.id.extended_fab, 3);
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout accepts no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
