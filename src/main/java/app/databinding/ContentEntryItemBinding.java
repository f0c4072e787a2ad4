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

/**
 * Abstract binding for a content entry row. It exposes nineteen views, including three constraint
 * barriers and a download status button, and six variables.
 */
@SuppressWarnings("unchecked")
public abstract class ContentEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final AppCompatImageView imageThumbnail;

  @NonNull
  public final TextView labelSize;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView imageMenu;

  @NonNull
  public final AppCompatImageView imageCheck;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final DownloadStatusButton downloadButton;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final TextView labelAuthor;

  @NonNull
  public final TextView labelLicense;

  @NonNull
  public final TextView labelProgress;

  /**
   * Primitive flags start false rather than null. An item that never gets setShowProgress or
   * setDownloadable reads as false for both.
   */
  protected boolean showProgress;

  protected ContentEntryItemPresenter presenter;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry;

  protected boolean downloadable;

  protected boolean selected;

  protected ContentEntryItemListener handler;

  /**
   * Arguments are stored in the order received. Many share a type: three Barriers, five
   * AppCompatImageViews and six TextViews. A swapped pair therefore compiles but binds the wrong
   * view.
   */
  protected ContentEntryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout layoutRoot, Barrier barrierStart, Barrier barrierEnd,
      TextView labelTitle, TextView labelDescription, AppCompatImageView imageThumbnail,
      TextView labelSize, AppCompatImageView imageDownload, AppCompatImageView imageStatus,
      ProgressBar progressBar, MaterialButton buttonAction, AppCompatImageView imageMenu,
      AppCompatImageView imageCheck, Barrier barrierBottom, DownloadStatusButton downloadButton,
      ConstraintLayout layoutDetails, TextView labelAuthor, TextView labelLicense,
      TextView labelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.barrierStart = barrierStart;
    this.barrierEnd = barrierEnd;
    this.labelTitle = labelTitle;
    this.labelDescription = labelDescription;
    this.imageThumbnail = imageThumbnail;
    this.labelSize = labelSize;
    this.imageDownload = imageDownload;
    this.imageStatus = imageStatus;
    this.progressBar = progressBar;
    this.buttonAction = buttonAction;
    this.imageMenu = imageMenu;
    this.imageCheck = imageCheck;
    this.barrierBottom = barrierBottom;
    this.downloadButton = downloadButton;
    this.layoutDetails = layoutDetails;
    this.labelAuthor = labelAuthor;
    this.labelLicense = labelLicense;
    this.labelProgress = labelProgress;
  }

  /**
   * Takes a primitive, so unlike the object setters it cannot clear the value with null.
   */
  public abstract void setShowProgress(boolean showProgress);

  public abstract void setPresenter(@Nullable ContentEntryItemPresenter presenter);

  public abstract void setContentEntry(@Nullable ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer contentEntry);

  public abstract void setDownloadable(boolean downloadable);

  public abstract void setHandler(@Nullable ContentEntryItemListener handler);

  @NonNull
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the content entry item layout. With a null root, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_entry_list, root, attachToRoot, component);
  }
}
