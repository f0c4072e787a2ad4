/*
 * Declares the WebView and the bindable site terms for the fragment_site_terms_detail layout, and
 * inflates that layout into this binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and a subclass implements setSiteTerms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.SiteTerms;

import app.R;

public abstract class SiteTermsBinding extends ViewDataBinding {


  @NonNull
  public final WebView termsWebView;


  /**
   * Stays null until a subclass setter assigns it.
   */
  @Bindable
  protected SiteTerms mSiteTerms;

  protected SiteTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView termsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsWebView = termsWebView;
  }

  @NonNull
  public static SiteTermsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SiteTermsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_site_terms_detail under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SiteTermsBinding>inflateInternal(inflater, R.layout.fragment_site_terms_detail, root, attachToRoot, component);
  }

  public abstract void setSiteTerms(@Nullable SiteTerms siteTerms);
}
