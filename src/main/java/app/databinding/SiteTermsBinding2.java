/*
 * Declares an editable site-terms item with a title, a body and an edit icon. It also holds view
 * model, edit presenter and site-terms variables, whose setters a subclass implements. Inflation
 * comes from one item layout, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.SiteTermsWithLanguage;

public abstract class SiteTermsBinding2 extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView titleText;
    // variables
    protected com.mineza.port.android.view.SiteTermsViewModel viewModel;
    /**
     * These variables are only stored; this class never reads them.
     */
    protected com.mineza.core.controller.SiteTermsEditPresenter presenter;
    protected SiteTermsWithLanguage siteTerms;

    /**
     * The parameters come as title, body, edit icon, while the field declarations list the icon
     * first. The two TextViews can be swapped without a compile error.
     */
    protected SiteTermsBinding2(Object _bindingComponent, View _root,
        int _localFieldCount,
        android.widget.TextView titleText,
        android.widget.TextView bodyText,
        androidx.appcompat.widget.AppCompatImageView editIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(com.mineza.port.android.view.SiteTermsViewModel ViewModel);

    public abstract void setPresenter(com.mineza.core.controller.SiteTermsEditPresenter Presenter);

    public abstract void setSiteTerms(SiteTermsWithLanguage SiteTerms);


    /**
     * Delegates to the deprecated overload with the default binding component.
     */
    public static SiteTermsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SiteTermsBinding2 inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SiteTermsBinding2)inflateInternal(inflater, R.layout.item_site_terms_edit, root, attachToRoot, bindingComponent);
    }


}
