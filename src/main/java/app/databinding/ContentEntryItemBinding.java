/*
 * Declares the view handles and bindable variables of one content entry row, and inflates it from
 * item_content_entry_list. The constructor receives nineteen resolved views and stores each in a
 * final field. Among them are three Barrier helpers, a progress bar, an action button and a
 * DownloadStatusButton. Three boolean flags and three object variables reach the row only through
 * abstract setters, whose storage and redraw are left to a concrete subclass. Inflation always
 * goes through inflateInternal with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryItemPresenter;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.ContentEntryItemListener;
import com.mineza.port.android.view.DownloadStatusButton;

@SuppressWarnings("unchecked")
public abstract class ContentEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Barriers are ConstraintLayout helpers that only position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView contentTypeText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView progressIcon;

  @NonNull
  public final AppCompatImageView contentTypeIcon;

  @NonNull
  public final ProgressBar entryProgressBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatImageView scoreProgressIcon;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final DownloadStatusButton downloadStatusButton;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView penaltyText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreResultText;

  /**
   * The three boolean variables are false until their setters run, so a fresh binding holds
   * showProgress, downloadable and selected all as false.
   */
  protected boolean showProgress;

  protected ContentEntryItemPresenter presenter;

  /**
   * Nothing in this class writes it, so it stays null until a subclass stores the value given to
   * setContentEntry.
   */
  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry;

  protected boolean downloadable;

  protected boolean selected;

  protected ContentEntryItemListener handler;

  /**
   * Arguments are matched by position only. Views of the same type, such as the seven TextViews or
   * the AppCompatImageViews, would still compile if swapped and would then show the wrong content
   * at runtime.
   */
  protected ContentEntryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout layoutRoot, Barrier barrierStart, Barrier barrierEnd,
      TextView descriptionText, TextView contentTypeText, AppCompatImageView thumbnailImage,
      TextView titleText, AppCompatImageView progressIcon, AppCompatImageView contentTypeIcon,
      ProgressBar entryProgressBar, MaterialButton actionButton, AppCompatImageView statusImage,
      AppCompatImageView scoreProgressIcon, Barrier barrierBottom, DownloadStatusButton downloadStatusButton,
      ConstraintLayout itemRoot, TextView penaltyText, TextView scoreText,
      TextView scoreResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.descriptionText = descriptionText;
    this.contentTypeText = contentTypeText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.progressIcon = progressIcon;
    this.contentTypeIcon = contentTypeIcon;
    this.entryProgressBar = entryProgressBar;
    this.actionButton = actionButton;
    this.statusImage = statusImage;
    this.scoreProgressIcon = scoreProgressIcon;
    this.barrierBottom = barrierBottom;
    this.downloadStatusButton = downloadStatusButton;
    this.itemRoot = itemRoot;
    this.penaltyText = penaltyText;
    this.scoreText = scoreText;
    this.scoreResultText = scoreResultText;
  }

  public abstract void setShowProgress(boolean showProgress);

  /**
   * This is a setter for a binding variable that takes a boolean. It is not View.setSelected,
   * since this class is not a View.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setPresenter(@Nullable ContentEntryItemPresenter presenter);

  public abstract void setContentEntry(@Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry);

  public abstract void setDownloadable(boolean downloadable);

  public abstract void setHandler(@Nullable ContentEntryItemListener handler);

  @NonNull
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. With attachToRoot
    // false, the row is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for item_content_entry_list, so that layout
    // must declare this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_entry_list, root, attachToRoot, component);
  }
}
