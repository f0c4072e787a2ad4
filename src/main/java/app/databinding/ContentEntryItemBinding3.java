/*
 * Keeps references to a row's ConstraintLayout root and title TextView, and declares a
 * ContentEntry property for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ContentEntry;

/**
 * Declares no inflate factory, so instances come from subclasses; entry is set through setEntry.
 */
public abstract class ContentEntryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout entryRoot;

  @NonNull
  public final TextView entryTitle;

  @Bindable
  protected ContentEntry entry;

  protected ContentEntryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout entryRoot, TextView entryTitle) {
    // The base class must be constructed first; it takes the root view and sizes its
    // observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryRoot = entryRoot;
    this.entryTitle = entryTitle;
  }

  public abstract void setEntry(ContentEntry entry);
}
