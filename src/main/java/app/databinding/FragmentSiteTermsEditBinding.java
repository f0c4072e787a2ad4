/*
 * Binds a site's terms into a rich-text editor, the editor's enabled state into the same editor,
 * and a label into the hint of the enclosing input layout. Setters store the value, set a bit in
 * dirtyFlags under the lock, notify observers and request a rebind. executeBindings then takes and
 * clears the mask and updates only the views whose bits are set. The toolbar is mapped by view id
 * rather than by binding tag, and it receives no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;
import com.mineza.port.android.view.AztecEditorPresenter;
import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

/**
 * Binding of fragment_site_terms_edit: the rich-text editor of a site's terms, with its toolbar
 * and the label above it.
 */
public class FragmentSiteTermsEditBinding extends AztecEditorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar is found by its id and placed in slot 3 of the mapped views. The root,
        // editor and input layout occupy slots 0, 2 and 1 and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /** One bit a variable, and 0x10L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentSiteTermsEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSiteTermsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.wordpress.aztec.AztecText) bindings[1]
            , (org.wordpress.aztec.toolbar.AztecToolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]);
        // Only tag-mapped views have their tags cleared; the toolbar, found by id, keeps its own
        // tag.
        this.root.setTag(null);
        this.editor.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-rebind bit 0x10, so the first pass applies editable, label and
        // terms.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable AztecEditorPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.editable);
        super.requestRebind();
    }

    @Override
    public void setDisplayLabel(@Nullable String displayLabel) {
        this.displayLabel = displayLabel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.displayLabel);
        super.requestRebind();
    }

    @Override
    public void setTerms(@Nullable SiteTermsWithLanguage terms) {
        this.terms = terms;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.terms);
        super.requestRebind();
    }

    /**
     * Unknown ids return false. A null editable value throws when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.presenter == variableId) {
            setPresenter((AztecEditorPresenter) variable);
        }
        else if (app.BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (app.BR.displayLabel == variableId) {
            setDisplayLabel((String) variable);
        }
        else if (app.BR.terms == variableId) {
            setTerms((SiteTermsWithLanguage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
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
        // Taking and zeroing the mask under one lock keeps bits set by concurrent setters for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean editable = this.editable;
        String displayLabel = this.displayLabel;
        SiteTermsWithLanguage terms = this.terms;
        // For example, after setTerms and then setEditable the mask is 0x0A. Because 0x0A & 0x12
        // and 0x0A & 0x18 are non-zero, the editor's enabled state and its text update, while 0x0A
        // & 0x14 is zero, so the hint stays as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.editor.setEnabled(editable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inputLayout.setHint(displayLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When terms is null, null is passed as the text; otherwise the editor gets the terms'
            // HTML string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editor, terms != null ? terms.getTermsHtml() : null);
        }
    }
}
