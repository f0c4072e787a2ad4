/*
 * Binds one uid-and-label row. setUidAndLabel and setListener store their value, set dirty bit 1
 * or 2 and request a rebind. executeBindings writes the label name and attaches a click listener
 * to the action icon. A tap on the icon reaches onClick, which hands the current item to the
 * filter listener if one is set. setPresenter only stores its value and takes no part in binding
 * or click handling.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallbackListener;
import com.mineza.core.controller.UidLabelPresenter;
import com.mineza.lib.db.entities.UidAndLabel;
import com.mineza.port.android.view.FilterViewModel;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UidLabelItemBinding2 extends UidLabelItemBinding implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root from slot 0; apart from clearing its tag, this class does nothing with it.
     */
    private final ConstraintLayout itemRoot;
    /**
     * Attached to the action icon, not the root, so only the icon is clickable through this
     * binding.
     */
    private final View.OnClickListener clickCallback;

    public UidLabelItemBinding2(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public void setListener(FilterViewModel value) {
        this.listener = value;
        synchronized (this) {
            // No mask in executeBindings tests bit 2; onClick reads the listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setPresenter(UidLabelPresenter value) {
        // Sets no dirty bit and sends no notification, so assigning the presenter schedules no
        // rebind.
        this.presenter = value;
    }

    @Override
    public void setUidAndLabel(UidAndLabel value) {
        this.uidAndLabel = value;
        synchronized (this) {
            // Bit 1 falls in mask 9, so the label is redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uidAndLabel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View item) {
        // localize variables for thread safety
        UidAndLabel localUidAndLabel = this.uidAndLabel;
        FilterViewModel localListener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (localListener) != (null);
        if (listenerJavaLangObjectNull) {
            // The item may be null; it is forwarded as it is.
            localListener.onUidLabelClick(localUidAndLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((FilterViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((UidLabelPresenter) variable);
        }
        else if (BR.uidAndLabel == variableId) {
            setUidAndLabel((UidAndLabel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UidAndLabel uidAndLabel = this.uidAndLabel;
        String labelLabeltext = null;

        // Mask 9 means the item changed (1) or a full refresh (8); a null item writes a null
        // label.
        long linit = (dirtyFlags & 9);
        if (linit != 0) {
            if (uidAndLabel != null) {
                labelLabeltext = uidAndLabel.getLabelName();
            }
        }

        if (linit != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelLabeltext);
        }
        // Only a full refresh attaches the icon's listener.
        if ((dirtyFlags & 8) != 0) {
            this.actionIcon.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone satisfies both masks 9 and 8, so one pass writes the label and attaches the
            // listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }


    private UidLabelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; slots 1 and 2 go to the base class, and slot 0 stays here.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.labelText.setTag(null);
        this.actionIcon.setTag(null);
        this.itemRoot = (ConstraintLayout) bindings[0];
        this.itemRoot.setTag(null);

        setRootTag(root);
        // Uses id 1; onClick here does not branch on it.
        clickCallback = new ItemCallbackListener(this, 1);
        invalidateAll();
    }
}
