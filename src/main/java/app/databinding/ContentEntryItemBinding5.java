/*
 * Binds a basic content entry row showing a thumbnail and a title. The row holds one entry and
 * also a provider of entries of the same type; both are set through abstract setters that a
 * concrete subclass implements. The static inflate methods build it from
 * R.layout.item_content_entry_basic_title_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import app.R;
import app.model.DataProvider;

public abstract class ContentEntryItemBinding5 extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final TextView titleText;

  protected ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry;

  /**
   * Uses the same type parameter as the entry field, so a single provider type serves both this
   * row and AssignmentEditBinding's contentEntryProvider.
   */
  protected DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> entryProvider;

  protected ContentEntryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
  }

  public abstract void setEntry(
      ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entry);

  public abstract void setEntryProvider(
      DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> entryProvider);

  public static ContentEntryItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEntryItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding already holds its thumbnail and titleText views. When attachToRoot is
    // false, the row is not added to root, which is the usual case for list rows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_content_entry_basic_title_list, root, attachToRoot, component);
  }
}
