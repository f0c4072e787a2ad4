/*
 * Binds the attendance list screen of a class log, a frame layout root holding a recycler view.
 * The clazzLog and showAddButton setters each set a bit and queue a rebind. A rebind pass only
 * clears the flags and changes no view, so no view in this layout takes those values during
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.mineza.lib.db.entities.ClazzLog;

/**
 * Binding of fragment_clazz_log_edit_attendance: the attendance list of a class log.
 */
public class FragmentClazzLogEditAttendanceBinding extends ClazzLogListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is reached by id, in slot 1; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Root frame layout from slot 0, kept in a private field because the base class exposes only
     * the list.
     */
    private final android.widget.FrameLayout mboundView0;

    /** One bit a variable, and 0x4L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentClazzLogEditAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentClazzLogEditAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClazzLog(@Nullable ClazzLog clazzLog) {
        this.mClazzLog = clazzLog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.clazzLog);
        super.requestRebind();
    }

    @Override
    public void setShowAddButton(boolean showAddButton) {
        // Stored for the base class; this bit only keeps hasPendingBindings true until the next
        // pass.
        this.mShowAddButton = showAddButton;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.showAddButton);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a null showAddButton value throws NullPointerException
        // when it is unboxed.
        if (app.BR.clazzLog == variableId) {
            setClazzLog((ClazzLog) variable);
        }
        else if (app.BR.showAddButton == variableId) {
            setShowAddButton((Boolean) variable);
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
            // 0x4 marks a full rebind and lies one bit past the two variables.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends hasPendingBindings reporting true; no view is
        // updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
