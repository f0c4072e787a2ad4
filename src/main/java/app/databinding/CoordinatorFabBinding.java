/*
 * Holds the three views of a screen that sets a fragment container and an extended floating add
 * button in a coordinator layout, with no bound variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CoordinatorFabBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected CoordinatorFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton addFab,
      FragmentContainerView fragmentContainer) {
    // Only stores references; with no variables declared, there is nothing for this class to bind
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.addFab = addFab;
    this.fragmentContainer = fragmentContainer;
  }
}
