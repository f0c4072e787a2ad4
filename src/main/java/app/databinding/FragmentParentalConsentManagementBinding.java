/*
 * Binds a parent-consent form layout to its variables. Each setter stores a value, sets its own
 * dirty bit under the object lock and asks for a rebind; executeBindings later reads and clears
 * all the bits at once and pushes only the affected values into the views. Only the loading flag
 * and the site terms reach the views: loading toggles the three buttons, and the terms HTML is
 * loaded into the web view. The constructor must end with invalidateAll so that the first pass
 * treats every value as changed.
 */
package app.databinding;

import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.model.OptionItem;
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ParentJoinEventHandler;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Binding of fragment_parental_consent_management: the parent's consent form (relationship, the
 * site's terms, accept, cancel and continue). The buttons are off while loading; the terms show in
 * the web view.
 */
public class FragmentParentalConsentManagementBinding extends ParentJoinFormBinding {
    /**
     * Always null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id lookup to their slots in the bindings array. Slots 0
        // to 4 hold the tagged, bound views and slots 5 to 11 hold these id-only views, which is
        // why mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.introText, 6);
        sViewsWithIds.put(R.id.buttonsBarrier, 7);
        sViewsWithIds.put(R.id.termsBarrier, 8);
        sViewsWithIds.put(R.id.relationshipLayout, 9);
        sViewsWithIds.put(R.id.relationshipOptions, 10);
        sViewsWithIds.put(R.id.termsTitle, 11);
    }

    /** One bit a variable, and 0x80L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentParentalConsentManagementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, indexed as above, which
        // the private constructor then casts and hands to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentParentalConsentManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[4]);
        // Clears the layout tags on the bound views before setRootTag marks the root with this
        // binding.
        this.scrollView.setTag(null);
        this.acceptButton.setTag(null);
        this.cancelButton.setTag(null);
        this.continueButton.setTag(null);
        this.termsWebView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x80, so the first executeBindings sets
        // both the button state and the terms.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ParentJoinEventHandler presenter) {
        // Every setter follows one pattern: store the value, set the variable's bit inside the
        // lock (executeBindings reads and clears the same field), notify property observers, then
        // request a rebind. Several setters in a row therefore lead to one binding pass.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        // Bit 0x2. When true, executeBindings disables accept, cancel and continue.
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.loading);
        super.requestRebind();
    }

    @Override
    public void setPersonName(@Nullable String personName) {
        this.personName = personName;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.personName);
        super.requestRebind();
    }

    @Override
    public void setParentJoin(@Nullable PersonParentJoinWithMinorPerson parentJoin) {
        this.parentJoin = parentJoin;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.parentJoin);
        super.requestRebind();
    }

    @Override
    public void setRelationship(@Nullable String relationship) {
        this.relationship = relationship;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.relationship);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable List<OptionItem> options) {
        this.options = options;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.options);
        super.requestRebind();
    }

    @Override
    public void setSiteTerms(@Nullable SiteTerms siteTerms) {
        this.siteTerms = siteTerms;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.BR.siteTerms);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the id against each declared variable and calls its typed setter. An id this
        // layout does not declare leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (app.BR.presenter == variableId) {
            setPresenter((ParentJoinEventHandler) variable);
        }
        else if (app.BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (app.BR.personName == variableId) {
            setPersonName((String) variable);
        }
        else if (app.BR.parentJoin == variableId) {
            setParentJoin((PersonParentJoinWithMinorPerson) variable);
        }
        else if (app.BR.relationship == variableId) {
            setRelationship((String) variable);
        }
        else if (app.BR.options == variableId) {
            setOptions((List) variable);
        }
        else if (app.BR.siteTerms == variableId) {
            setSiteTerms((SiteTerms) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered with this binding, so a field change never needs a
        // rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running while the views update
            // sets a fresh bit and asks for another pass, so its change is not wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        SiteTerms siteTerms = this.siteTerms;
        // 0x82 is the loading bit or the full-rebind bit. For example, setLoading(true) sets 0x2,
        // and 0x2 & 0x82 is nonzero, so all three buttons get setEnabled(false).
        if ((dirtyFlags & 0x82L) != 0) {
            this.acceptButton.setEnabled(!loading);
            this.cancelButton.setEnabled(!loading);
            this.continueButton.setEnabled(!loading);
        }
        // 0xc0 is the siteTerms bit (0x40) or the full-rebind bit (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            // With no terms or no HTML the web view is left as it was, so setting siteTerms to
            // null does not blank it.
            if (siteTerms != null && siteTerms.getTermsHtml() != null) {
                // The HTML is passed as UTF-8 bytes in Base64 without line breaks, with "base64"
                // as the encoding. This keeps characters such as '#' or '%' in the terms from
                // being read as URL syntax and keeps non-ASCII text in its declared charset.
                this.termsWebView.loadData(Base64.encodeToString(siteTerms.getTermsHtml().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
            }
        }
    }
}
