/*
 * Binds the class detail screen, whose root coordinator layout holds a view pager and an included
 * tabbed app bar that has its own binding. Setting the clazz variable only marks this binding
 * dirty and queues a rebind. A rebind pass clears the flags and then runs the included bar's
 * pending bindings, and invalidateAll and hasPendingBindings also reach into that child, so the
 * bar is refreshed along with its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import com.mineza.lib.db.entities.Clazz;

/**
 * Binding of fragment_clazz_detail: the class screen's pager under the included tabbed app bar.
 */
public class FragmentClazzDetailBinding extends ClazzDetailBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, which includes the tabbed app bar layout into
        // slot 1, and the view pager, found by id alone, takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"appbar_material_tabs_scrollable"}, new int[] {1}, new int[] {R.layout.appbar_material_tabs_scrollable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    /** One bit a variable, and 0x2L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentClazzDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentClazzDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (app.databinding.TabbedAppBarBinding) bindings[1]);
        // Resets the tag that mapBindings used to find the root view.
        this.coordinatorLayout.setTag(null);
        // Registers the included bar binding as a child of this one.
        setContainedBinding(this.tabs);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void setClazz(@Nullable Clazz clazz) {
        this.mClazz = clazz;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.clazz);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.clazz == variableId) {
            setClazz((Clazz) variable);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them, since the full-rebind bit covers
            // every variable.
            dirtyFlags = 0x2L;
        }
        tabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The flags are taken and cleared under the lock first, so a setter that races this pass
        // marks the next pass instead of being lost; only then do the bar's own bindings run.
        executeBindingsOn(tabs);
    }
}
