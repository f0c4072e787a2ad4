/*
 * Holds one row of the language list: two text views and three values, namely a listener type
 * nested in LanguageListFragment, the language entity and a controller, each set through an
 * abstract setter. inflate loads item_language_list. Its short form supplies the default binding
 * component and calls the deprecated form, which casts the result of inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.core.controller.LanguageController;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.LanguageListFragment;

public abstract class LanguageItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView languageNameText;

  @NonNull
  public final TextView languageDetailText;

  /**
   * The type is nested in LanguageListFragment, so this binding cannot compile without that
   * fragment class.
   */
  protected LanguageListFragment.LanguageListener languageListener;

  protected Language language;

  protected LanguageController languageController;

  /**
   * languageNameText and languageDetailText share a type, so only argument order keeps them apart.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageNameText, TextView languageDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageNameText = languageNameText;
    this.languageDetailText = languageDetailText;
  }

  public abstract void setLanguageListener(
      @Nullable LanguageListFragment.LanguageListener languageListener);

  public abstract void setLanguage(@Nullable Language language);

  public abstract void setLanguageController(@Nullable LanguageController languageController);

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding built for item_language_list is not this type.
    return (LanguageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language_list, root, attachToRoot, component);
  }
}
