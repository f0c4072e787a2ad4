/*
 * Base binding for a content row with its attempt summary. It holds thumbnail, title, progress and
 * icon views, plus text views for duration, date range, penalty, score and result. It also holds
 * three variables (the summary, the presenter and the listener) that subclasses set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ContentAttemptSummaryPresenter;
import com.mineza.lib.db.entities.ContentWithAttemptSummary;
import com.mineza.port.android.view.ContentAttemptSummaryListener;

/** Base binding of item_content_with_attempt: a content entry with the summary of its attempts. */
public abstract class ContentAttemptSummaryBindingBase extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView attemptIcon;

  @NonNull
  public final AppCompatImageView progressIconView;

  @NonNull
  public final ConstraintLayout rowView;

  @NonNull
  public final TextView rootLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView dateRangeView;

  @NonNull
  public final TextView penaltyView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView resultView;

  @Bindable
  protected ContentWithAttemptSummary summary;

  @Bindable
  protected ContentAttemptSummaryPresenter presenter;

  @Bindable
  protected ContentAttemptSummaryListener listener;

  /**
   * Twelve views in a fixed order, assigned one to one. Several are TextViews, so passing them out
   * of order would compile but wire the wrong views.
   */
  protected ContentAttemptSummaryBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView thumbnailView, TextView titleView,
      ProgressBar progressBar, AppCompatImageView attemptIcon, AppCompatImageView progressIconView,
      ConstraintLayout rowView, TextView rootLayout, TextView durationView, TextView dateRangeView,
      TextView penaltyView, TextView scoreView, TextView resultView) {
    // The superclass takes the component, root and local field count, and the views are stored
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.attemptIcon = attemptIcon;
    this.progressIconView = progressIconView;
    this.rowView = rowView;
    this.rootLayout = rootLayout;
    this.durationView = durationView;
    this.dateRangeView = dateRangeView;
    this.penaltyView = penaltyView;
    this.scoreView = scoreView;
    this.resultView = resultView;
  }

  /**
   * Nullable, like the presenter and the listener, so a row can be bound with no summary.
   */
  public abstract void setSummary(@Nullable ContentWithAttemptSummary summary);

  public abstract void setPresenter(@Nullable ContentAttemptSummaryPresenter presenter);

  public abstract void setListener(@Nullable ContentAttemptSummaryListener listener);
}
