/*
 * Binds a layout whose root is a WebView and holds a site terms value. setSiteTerms only stores
 * the value, with no dirty bit and no rebind, and executeBindings only clears the flags, so no
 * view content is set from the value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.SiteTerms;

public class SiteTermsBindingImpl extends SiteTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public SiteTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into a single slot, the WebView root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SiteTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[0]
            );
        this.termsWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x8 marks a full rebind, and invalidateAll sets no other bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public void setSiteTerms(@Nullable SiteTerms siteTerms) {
        this.mSiteTerms = siteTerms;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.BR.siteTerms == variableId) {
            setSiteTerms((SiteTerms) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it keeps hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }

}
