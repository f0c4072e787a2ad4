/*
 * Gives callers typed access to the pager layout's views and a single bindable ContentEntry. The
 * concrete subclass implements setEntry. inflate picks fragment_content_entry_detail_viewpager as
 * the layout, and its three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the tabbed entry layout: a coordinator layout holding a view pager and an app bar
 * binding. Subclasses keep the entry in entry and rebind when it is set.
 */
public abstract class EntryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final app.databinding.TabbedAppBarBinding appBar;

  @Bindable
  protected com.mineza.lib.db.entities.ContentEntry entry;

  /**
   * All three references are final and are set once from the subclass's arguments, after the base
   * constructor runs.
   */
  protected EntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      app.databinding.TabbedAppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
    this.appBar = appBar;
  }

  public abstract void setEntry(@Nullable com.mineza.lib.db.entities.ContentEntry Entry);

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument
   * overload.
   */
  @NonNull
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static EntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the pager layout under root, attaching it only if attachToRoot is true, and casts
    // the binding created for that layout to this type.
    return (EntryBinding)ViewDataBinding.<EntryBinding>inflateInternal(inflater, app.R.layout.fragment_content_entry_detail_viewpager, root, attachToRoot, component);
  }
}
