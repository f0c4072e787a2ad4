/*
 * Base binding that holds the app-bar views of two layouts, one with a collapsing toolbar and one
 * without. Subclasses pass the views to one of the two constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The app bar of the screens: a toolbar with a progress bar, in a collapsing toolbar
 * (appbar_material_collapsing) or directly in the app bar (appbar_material_with_progress).
 */
public abstract class AppBarBindingBase extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Null in the layout that has no collapsing toolbar; every other view is present in both
   * layouts.
   */
  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  protected AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ProgressBar progressBar,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Serves the layout without a collapsing toolbar: it delegates with null for that view, so all
   * field assignment lives in one constructor.
   */
  protected AppBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar progressBar, MaterialToolbar toolbar) {
    this(_bindingComponent, _root, _localFieldCount, appBar, null, progressBar, toolbar);
  }
}
