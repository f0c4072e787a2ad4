/*
 * Exposes no views of its own beyond the root passed to ViewDataBinding; the terms with their
 * language and the presenter are protected fields set by abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SiteTermsPresenter;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;

/**
 * Base binding of a site-terms row: the terms and the controller that their click goes to.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    protected SiteTermsWithLanguage mSiteTerms;

    protected SiteTermsPresenter mController;

    protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSiteTerms(SiteTermsWithLanguage siteTerms);

    public abstract void setController(SiteTermsPresenter controller);
}
