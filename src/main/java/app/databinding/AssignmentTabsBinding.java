/*
 * Binds a tabbed assignment screen whose app bar comes from an included layout. It has no
 * expressions of its own: every invalidate, pending check and bind pass is forwarded to the
 * included tab bar binding, and the assignment variable is only stored.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AssignmentTabsBinding extends ClazzAssignmentBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, which includes the scrollable tab app bar layout into
        // slot 1, and viewPager has no binding expression, so it is found by its id and put in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_material_tabs_scrollable"},
            new int[] {1},
            new int[] {app.R.layout.appbar_material_tabs_scrollable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.viewPager, 2);
    }

    public AssignmentTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssignmentTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding; bindings[1] holds the binding
        // object of the included layout, not a view.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (app.databinding.TabbedAppBarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        // Marks the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.tabPager);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true, and the next pass clears it.
                mDirtyFlags = 0x40L;
        }
        tabPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClazzAssignment(@Nullable com.mineza.lib.db.entities.ClazzAssignment clazzAssignment) {
        // Only stores the value: no dirty bit is set, and executeBindings never reads it.
        this.clazzAssignment = clazzAssignment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(tabPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clazzAssignment == variableId) {
            setClazzAssignment((com.mineza.lib.db.entities.ClazzAssignment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
