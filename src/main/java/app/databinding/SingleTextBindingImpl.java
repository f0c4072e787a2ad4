/*
 * Concrete binding that shows one String in a TextView inside a LinearLayoutCompat root. setText
 * stores the value, marks bit 1, notifies the property and requests a rebind. executeBindings
 * writes the text when bit 1 or the full-rebind bit 2 is set. The TextView is private, so its text
 * changes only through the variable.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class SingleTextBindingImpl extends SingleTextBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits are 1 text and 2 full rebind. The starting value -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    private final LinearLayoutCompat layout;

    private final TextView textView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root layout at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * @return true if the binding has been invalidated since the last call to executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all the expressions of this binding as invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
            this.layout = (LinearLayoutCompat) bindings[0];
        this.layout.setTag(null);
            this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String variable fails the cast with a ClassCastException; null is accepted and
        // stored.
        if (BR.text == variableId) {
            setText((String) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.mText;

        // 0x3 covers both a text change and a full rebind. For example, after setText("Hi") the
        // flags are 1, and 1 & 3 is nonzero, so the view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

}
