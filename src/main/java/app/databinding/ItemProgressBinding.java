/*
 * Holds a ProgressBar and two TextViews for a progress row, with no bindable properties and no
 * inflate factory, so callers set all three views directly and obtain instances from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView progressLabel;

  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView progressPercent, TextView progressLabel) {
    // Runs before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.progressLabel = progressLabel;
  }
}
