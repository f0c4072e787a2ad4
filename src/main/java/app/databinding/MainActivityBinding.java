/*
 * Holds the view references for a screen made up of a CoordinatorLayout, a FragmentContainerView,
 * a BottomNavigationView, an extended floating action button and a nested AppBarBindingBase. It
 * declares no bindable properties and no inflate factory, so instances come from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A binding object rather than a View, so the header's own views are reached through it.
   */
  @NonNull
  public final AppBarBindingBase navigationHeader;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, FragmentContainerView fragmentContainer,
      BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout,
      AppBarBindingBase navigationHeader) {
    // The base class is constructed before the five final references are stored; each reference is
    // set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.navigationHeader = navigationHeader;
  }
}
