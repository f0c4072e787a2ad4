/*
 * Declares the views of a content entry list row: title, description, type text and icon,
 * thumbnail, progress bar, play button, pause icon, score image and a download status button,
 * inside a FrameLayout and a ConstraintLayout. A concrete subclass passes the views to the
 * constructor and implements the three setters. Unlike most bindings in this package, none of the
 * setters carries a nullability annotation.
 */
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
 * Binding for a content entry row with download, progress and action controls: contentEntry,
 * contentController and downloadController, each with its setter. It has no inflate helpers.
 */
public abstract class ContentEntryItemBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final DownloadStatusButton downloadButton;

  @NonNull
  public final TextView contentTypeText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView thumbnailIcon;

  @NonNull
  public final AppCompatImageView contentTypeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AppCompatImageView pauseIcon;

  @NonNull
  public final AppCompatImageView scoreProgressImage;

  @NonNull
  public final ConstraintLayout itemRoot;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry;

  protected ContentEntryItemPresenter contentController;

  protected DownloadStatusController downloadController;

  protected ContentEntryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView descriptionText, DownloadStatusButton downloadButton,
      TextView contentTypeText, AppCompatImageView thumbnailImage, TextView titleText,
      AppCompatImageView thumbnailIcon, AppCompatImageView contentTypeIcon, ProgressBar progressBar,
      MaterialButton playButton, AppCompatImageView pauseIcon, AppCompatImageView scoreProgressImage,
      ConstraintLayout itemRoot) {
    // Five AppCompatImageView and three TextView arguments share types, so a swapped pair still
    // compiles but wires the wrong view; this argument order is what a subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.descriptionText = descriptionText;
    this.downloadButton = downloadButton;
    this.contentTypeText = contentTypeText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.thumbnailIcon = thumbnailIcon;
    this.contentTypeIcon = contentTypeIcon;
    this.progressBar = progressBar;
    this.playButton = playButton;
    this.pauseIcon = pauseIcon;
    this.scoreProgressImage = scoreProgressImage;
    this.itemRoot = itemRoot;
  }

  public abstract void setContentEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry);

  public abstract void setContentController(ContentEntryItemPresenter contentController);

  public abstract void setDownloadController(DownloadStatusController downloadController);
}
