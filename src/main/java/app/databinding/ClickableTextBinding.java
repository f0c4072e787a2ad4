/*
 * Binds a title string and an account presenter to a row that has a title text and an action text.
 * Each setter records a dirty bit and asks for a rebind, and executeBindings then updates only the
 * views whose bits are set. mDirtyFlags starts at -1, but the constructor calls invalidateAll,
 * which replaces it with 0x4. Bit 0x4 is the one-time bit: it sets the title and attaches the
 * click callback and start drawable to the action view. A click on the action view reaches onClick
 * through ItemCallbackListener and calls onClickAction on whichever presenter is set at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.callbacks.ItemCallbackListener;

import com.mineza.core.controller.AccountPresenter;
import app.databinding.adapters.ViewBindingAdapters;

public class ClickableTextBinding extends ClickableTextBaseBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sDirtyFlagsNone = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider gets slot 3 of the array that mapBindings fills, which is why the
        // constructor casts bindings[3] to a plain View.
        sViewsWithIds.put(R.id.clickable_text_divider, 3);
    }

    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ClickableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: root layout at 0, title at 1, action at 2 and divider at 3. The
        // private constructor depends on this order when it casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sDirtyFlagsNone, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                );
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClick. onClick ignores the id because this binding
        // creates only this one callback.
        mCallback = new ItemCallbackListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setController(@Nullable AccountPresenter controller) {
        this.mController = controller;
        synchronized(this) {
            // Bit 0x1 is tested by no branch of executeBindings, because onClick reads mController
            // when the click happens. Setting the controller therefore leaves every view
            // unchanged, even though a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask tested in executeBindings, so the title is
            // rewritten after setTitle or after a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final AccountPresenter controller = mController;
        boolean controllerNotNull = (controller) != null;
        if(controllerNotNull) {
            controller.onClickAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // written. The action-view block below is skipped because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and drawable never depend on a variable, so they are applied only on
            // the one-time 0x4 pass.
            this.actionView.setOnClickListener(mCallback);
            ViewBindingAdapters.setStartDrawable(this.actionView, AppCompatResources.getDrawable(this.actionView.getContext(), R.drawable.ic_priority_high_black_24dp));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are dropped.
            // Nothing is lost, because 0x4 alone already passes the 0x6 title test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than controller or title, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((AccountPresenter) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field ever triggers a rebind here.
        return false;
    }
}
