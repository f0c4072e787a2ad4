/*
 * Binds a single string to a text view inside a constraint layout. setText stores the value, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the
 * flags and writes the text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;

public class TextItemBinding extends TextItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * -1 ensures the first executeBindings writes the text even if setText was never called,
     * passing the null default to the text view.
     */
    private long dirtyFlags = -1;


    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // Bit 0x1 is the text; mask 0x3 in executeBindings also covers the full-refresh bit
            // 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // A non-String value for the text id throws ClassCastException from the cast.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every field change is reported as not needing a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setText during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(textView, text);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TextItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the text view, of the two slots that were mapped.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
    invalidateAll();
    }

}
