/*
 * Binds one assignment list row. The row's root layout receives the click-listener variable, a
 * click callback and an item handler through ListenerBindings, and a click on that callback passes
 * the current item to the controller. Setters record a dirty bit, notify the property and request
 * a rebind. executeBindings then consumes the bits under the object's lock and touches the view
 * only when the click listener changed or a full invalidation is pending. Controller and item
 * never reach a view; onClick reads them when the click happens, so their latest values apply
 * without a rebind.
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.R;

import com.mineza.core.controller.ClazzAssignmentController;
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics;
import com.mineza.port.android.view.AssignmentMetricsSource;
import app.bindings.ListenerBindings;

public class ClazzAssignmentItemBindingImpl extends ClazzAssignmentMetricsBinding implements ClickListenerImpl.ClickHandler, ChangeListenerImpl.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two text views have ids but no bound expressions; mapBindings puts them at slots 1
        // and 2, and the private constructor passes them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assignmentPrimaryText, 1);
        sViewsWithIds.put(R.id.assignmentSecondaryText, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final BindingHandler mHandlersClassProgressBinding;
    private final View.OnClickListener mCallback3;
    /**
     * Bits are 0x1 controller, 0x2 item, 0x4 click listener and 0x8 full invalidation. The
     * starting value -1 marks everything pending until the constructor's invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public ClazzAssignmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClazzAssignmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerImpl(this, 2);
        // Both handlers call back into this object; ids 1 and 2 come back as handlersId and
        // sourceId, and neither callback branches on them.
        mHandlersClassProgressBinding = new ChangeListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to rebind everything, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssignmentMetricsSource clickListener = mClickListener;

        // 0xc is 0x4 (click listener) plus 0x8 (full invalidation). A controller or item change
        // alone (0x1 or 0x2) skips this call.
        if ((dirtyFlags & 0xcL) != 0) {
            ListenerBindings.setItemListeners(mboundView0, clickListener, mCallback3, mHandlersClassProgressBinding);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ClazzAssignmentController controller = mController;
        // The item may be null and is passed on unchanged; only a null controller drops the click.
        ClazzAssignmentWithMetrics item = mItem;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onClickAssignment(item);
        }
    }

    @Override
    public final void onItemClick(int handlersId, View handlersArg) {
    }

    @Override
    public void setClickListener(@Nullable AssignmentMetricsSource clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable ClazzAssignmentController controller) {
        this.mController = controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ClazzAssignmentWithMetrics item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts the untyped value, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((AssignmentMetricsSource) variable);
        }
        else if (BR.controller == variableId) {
            setController((ClazzAssignmentController) variable);
        }
        else if (BR.item == variableId) {
            setItem((ClazzAssignmentWithMetrics) variable);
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
