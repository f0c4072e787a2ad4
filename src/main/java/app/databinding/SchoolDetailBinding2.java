/*
 * Binds a CoordinatorLayout that contains an included tab app bar and a ViewPager2. The school is
 * only stored and never drives a view, so executeBindings just clears this binding's flags and
 * runs the included tab binding's pending work. Pending state, invalidation and the rebind request
 * are each forwarded to that child binding as well.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mineza.lib.db.entities.School;

import app.R;

public class SchoolDetailBinding2 extends SchoolDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares three slots: root 0 includes the appbar_material_tabs_fixed layout at slot 1,
        // and the container id maps to slot 2, which the constructor casts to ViewPager2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"appbar_material_tabs_fixed"}
                , new int[]{1}
                , new int[]{R.layout.appbar_material_tabs_fixed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public SchoolDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSchool(School school) {
        // Only stored; no dirty bit or rebind follows, since no view in this layout reads the
        // school.
        this.school = school;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.BR.school == variableId) {
            setSchool((School) variable);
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
        // Clears this binding's bits, then forces the included tab binding to run its own pending
        // bindings in the same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.tabLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included tab binding counts as pending here too, even when this
        // binding's own bits are clear.
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so a full rebind refreshes the tab bar along
        // with this layout.
        tabLayout.invalidateAll();
        requestRebind();
    }

    private SchoolDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[0]
                , (ViewPager2) bindings[2]
                , (TabbedAppBarBinding) bindings[1]
        );
        this.coordinatorLayout.setTag(null);
        // Attaches the included tab binding as a child of this one, so it is rebound along with
        // this binding.
        setContainedBinding(this.tabLayout);
        setRootTag(root);

        invalidateAll();
    }

    private long mDirtyFlags = -1L;
}
