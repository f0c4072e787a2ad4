package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.ContentEntryItemPresenter;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;
import com.mineza.port.android.view.DownloadStatusButton;
import com.mineza.port.android.view.DownloadStatusController;

/**
 * Binding for a content entry row with download, progress and action controls. It has no setters
 * or inflate helpers, so only subclasses assign contentEntry, contentController and
 * downloadController.
 */
public abstract class ContentEntryItemBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final DownloadStatusButton downloadButton;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final AppCompatImageView thumbnailIcon;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView pauseIcon;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final ConstraintLayout itemRoot;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry;

  protected ContentEntryItemPresenter contentController;

  protected DownloadStatusController downloadController;

  /**
   * Thirteen views in fixed order. Five AppCompatImageViews and three TextViews share types, so a
   * swapped argument still compiles.
   */
  protected ContentEntryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView titleLabel, DownloadStatusButton downloadButton,
      TextView sizeLabel, AppCompatImageView statusIcon, TextView progressLabel,
      AppCompatImageView thumbnailIcon, AppCompatImageView errorIcon, ProgressBar progressBar,
      MaterialButton actionButton, AppCompatImageView pauseIcon, AppCompatImageView cancelIcon,
      ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleLabel = titleLabel;
    this.downloadButton = downloadButton;
    this.sizeLabel = sizeLabel;
    this.statusIcon = statusIcon;
    this.progressLabel = progressLabel;
    this.thumbnailIcon = thumbnailIcon;
    this.errorIcon = errorIcon;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.pauseIcon = pauseIcon;
    this.cancelIcon = cancelIcon;
    this.itemRoot = itemRoot;
  }
}
