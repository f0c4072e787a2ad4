/*
 * Declares two text views and three variables for one verb row, and inflates it from
 * item_verb_entity_list. The views are stored as passed. The click listener, verb display and
 * presenter arrive only through abstract setters left to a concrete subclass. The three-argument
 * inflate supplies the default component to the four-argument one.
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

import com.mineza.core.controller.VerbDisplayPresenter;
import com.mineza.lib.db.entities.VerbDisplay;
import com.mineza.port.android.view.VerbEntityListFragment;

@SuppressWarnings("unchecked")
public abstract class VerbDisplayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelVerb;

  @NonNull
  public final TextView labelCount;

  /**
   * Typed as the fragment's nested VerbClickListener, so only that listener type can be bound
   * here.
   */
  protected VerbEntityListFragment.VerbClickListener listHandler;

  protected VerbDisplay verbDisplay;

  protected VerbDisplayPresenter presenter;

  protected VerbDisplayItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView labelVerb, TextView labelCount) {
    // _localFieldCount goes unchanged to ViewDataBinding, and both views are stored without null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelVerb = labelVerb;
    this.labelCount = labelCount;
  }

  public abstract void setListHandler(@Nullable VerbEntityListFragment.VerbClickListener listHandler);

  public abstract void setVerbDisplay(@Nullable VerbDisplay verbDisplay);

  public abstract void setPresenter(@Nullable VerbDisplayPresenter presenter);

  @NonNull
  public static VerbDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerbDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for item_verb_entity_list, so that layout
    // must declare this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_verb_entity_list, root, attachToRoot, component);
  }
}
