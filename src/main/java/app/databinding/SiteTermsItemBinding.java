/*
 * Binds a site-terms row whose root is a single text view; the row shows the terms' language name
 * and forwards clicks to a controller. The setters store the site terms or the controller in base
 * fields, set a dirty bit and request a rebind. executeBindings later snapshots and clears the
 * bits, refreshes the text when the terms changed, and attaches the click listener only on a full
 * invalidate. Clicks arrive through onClick, which reads the current fields at click time, so a
 * new controller takes effect without a rebind.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.listeners.ClickListenerImpl;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SiteTermsItemBinding extends ViewBindingBase
    implements ClickListenerImpl.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because the only bound view is the root, which is found at slot 0 of a one-slot
     * array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView nameText;
    /**
     * The listener is built once in the constructor with callback id 1. onClick ignores the id,
     * since this is the only callback.
     */
    private final View.OnClickListener mCallback5;

    // holder for flags
    private long dirtyFlags = -1;

    public SiteTermsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SiteTermsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0
            );
        this.nameText = (android.widget.TextView)bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It falls inside the text mask 0x5, and on its
                // own it triggers attaching the click listener.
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
    public void setSiteTerms(com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms) {
        this.mSiteTerms = SiteTerms;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.siteTerms);
        super.requestRebind();
    }
    @Override
    public void setController(com.mineza.core.controller.SiteTermsPresenter Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2, so a controller change schedules a pass that
            // updates no view. Clicks still see the new controller.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // siteTerms
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
        // controller
        com.mineza.core.controller.SiteTermsPresenter controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // A null controller makes the click do nothing. siteTerms is passed along even when it is
        // null.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            controller.onClickSiteTerms(siteTerms);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.siteTerms == variableId) {
            setSiteTerms((com.mineza.lib.db.entities.SiteTermsWithLanguage) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.mineza.core.controller.SiteTermsPresenter) variable);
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
        // field variables
        com.mineza.lib.db.entities.SiteTermsWithLanguage siteTerms = mSiteTerms;
        java.lang.String siteTermsStLanguageName = null;
        com.mineza.lib.db.entities.Language siteTermsStLanguage = null;

        // Mask 0x5 matches setSiteTerms (0x1) or a full invalidate (0x4). The language name is
        // read in a null-safe way, so null terms or a null language give null text. Example: flags
        // of 0x2 alone skip this block and the next two.
        if ((dirtyFlags & 0x5L) != 0) {



                // read siteTerms != null
                boolean siteTermsJavaLangObjectNull = (siteTerms) != (null);
                // read siteTerms != null ? siteTerms.stLanguage : null
                com.mineza.lib.db.entities.Language siteTermsStLanguageJavaLangObjectNull = null;
                if (siteTermsJavaLangObjectNull) {


                    siteTermsStLanguageJavaLangObjectNull = siteTerms.getStLanguage();
                }

                siteTermsStLanguage = siteTermsStLanguageJavaLangObjectNull;

                if (siteTermsStLanguage != null) {
                    // read siteTerms != null ? siteTerms.stLanguage.name : null
                    siteTermsStLanguageName = siteTermsStLanguage.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, siteTermsStLanguageName);
        }
        // Only a full invalidate sets the listener. The same listener instance then stays
        // attached, so later passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nameText.setOnClickListener(mCallback5);
        }
    }
}
