/*
 * Holds the views of the assignment progress summary row and the one summary value it shows. The
 * constructor only stores view references that a concrete subclass passes in, and
 * setProgressSummary is left abstract for that subclass to implement. Callers get an instance
 * through inflate: the short form fills in the default binding component and defers to the long
 * form, which inflates item_assignment_progress_summary_detail and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.mineza.lib.db.entities.AssignmentProgressSummary;

public abstract class AssignmentProgressBinding extends ViewDataBinding {

  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final View completedBar;

  @NonNull
  public final View remainingBar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView completedCountText;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView startedCountText;

  @NonNull
  public final TextView notStartedCountText;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Protected so that a subclass's setProgressSummary can store the value here; nothing in this
   * class writes it, so it stays null until a subclass does.
   */
  protected AssignmentProgressSummary progressSummary;

  protected AssignmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier progressBarrier, View completedBar, View remainingBar, TextView titleLabel,
      TextView completedCountText, TextView countLabel, TextView totalLabel, TextView startedCountText,
      TextView notStartedCountText, ConstraintLayout progressLayout) {
    // The base class receives the component, the root and the count of observed fields first; the
    // view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarrier = progressBarrier;
    this.completedBar = completedBar;
    this.remainingBar = remainingBar;
    this.titleLabel = titleLabel;
    this.completedCountText = completedCountText;
    this.countLabel = countLabel;
    this.totalLabel = totalLabel;
    this.startedCountText = startedCountText;
    this.notStartedCountText = notStartedCountText;
    this.progressLayout = progressLayout;
  }

  public abstract void setProgressSummary(@Nullable AssignmentProgressSummary progressSummary);

  @NonNull
  public static AssignmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent(), so callers that have no component of their own need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssignmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding built for this layout is of this type; otherwise it
    // throws ClassCastException. With attachToRoot true, LayoutInflater also adds the inflated
    // view to root.
    return (AssignmentProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_assignment_progress_summary_detail, root, attachToRoot, component);
  }
}
