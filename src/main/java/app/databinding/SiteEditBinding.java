/*
 * Binds the fragment_site_edit layout, a scrollable form with a title, two switches, a
 * RecyclerView and a TextInputLayout. It declares three @Bindable properties: the Site being
 * edited, an enabled flag and a SiteTermsViewModel held as the presenter. A caller inflates the
 * binding and supplies these through the abstract setters that a concrete subclass implements. The
 * view references are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.Site;
import com.mineza.port.android.view.SiteTermsViewModel;

public abstract class SiteEditBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView siteScroll;

  @NonNull
  public final ConstraintLayout siteRoot;

  @NonNull
  public final TextView siteTitle;

  /**
   * Two separate switch references, siteSwitch and siteSwitchSecond, are kept so each can be
   * reached on its own.
   */
  @NonNull
  public final SwitchMaterial siteSwitch;

  @NonNull
  public final SwitchMaterial siteSwitchSecond;

  /**
   * Only the reference is held here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView siteList;

  @NonNull
  public final TextInputLayout siteLayout;

  @Bindable
  protected Site mSite;

  /**
   * A primitive that starts false until setEnabled is called.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * Typed as SiteTermsViewModel although the field and setter are named presenter.
   */
  @Bindable
  protected SiteTermsViewModel mPresenter;

  protected SiteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView siteScroll, ConstraintLayout siteRoot, TextView siteTitle,
      SwitchMaterial siteSwitch, SwitchMaterial siteSwitchSecond, RecyclerView siteList,
      TextInputLayout siteLayout) {
    // Must run first; the base class takes the root view and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.siteScroll = siteScroll;
    this.siteRoot = siteRoot;
    this.siteTitle = siteTitle;
    this.siteSwitch = siteSwitch;
    this.siteSwitchSecond = siteSwitchSecond;
    this.siteList = siteList;
    this.siteLayout = siteLayout;
  }

  public abstract void setSite(@Nullable Site site);

  public abstract void setEnabled(boolean enabled);

  /**
   * Accepts null, like setSite; setEnabled cannot, because it takes a primitive.
   */
  public abstract void setPresenter(@Nullable SiteTermsViewModel presenter);

  @NonNull
  public static SiteEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiteEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_site_edit and adds it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_edit, root, attachToRoot,
        component);
  }
}
