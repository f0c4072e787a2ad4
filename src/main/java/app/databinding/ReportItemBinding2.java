/*
 * Binds a report row: it writes the report's title and description into two text views and wires
 * the row's click handlers to a list listener and a presenter. Each setter stores its variable,
 * sets a dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits and refreshes only the views those bits
 * affect. The presenter bit triggers no view work, because the presenter is read only inside
 * onClick. The two handler objects are created with this binding and source ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.databinding.listeners.ClickListenerImpl;
import callback.ItemClickCallback;
import com.mineza.core.controller.ReportPresenter;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportTemplateListFragment;
import app.common.ItemClickListener;
import app.bindings.ListenerBindings;
import app.databinding.adapters.TextBindings;

public class ReportItemBinding2 extends ReportTemplateItemBinding implements ItemClickCallback.Listener, ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final BindingHandler onItemClickHandler;
  /**
   * Given to setItemListeners as the edit handler and created with source id 2; onClick ignores
   * the id and always forwards to the presenter.
   */
  private final android.view.View.OnClickListener onEditClickHandler;
  // 0x1 report, 0x2 presenter, 0x4 list listener, 0x8 rebind all
  private long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ReportItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects three views: the root in slot 0 and two text views in slots 1 and 2,
    // which the private constructor passes to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));

  }

  @Override
  public void setPresenter(@Nullable final com.mineza.core.controller.ReportPresenter Presenter) {
    // Sets bit 0x2 under the lock so that executeBindings' snapshot-and-clear sees it. No mask in
    // executeBindings tests this bit, so only the listener methods use the new presenter.
    this.presenter = Presenter;
    synchronized(this) {
dirtyFlags |= 0x2L;
}
    notifyPropertyChanged(app.BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setReport(@Nullable final com.mineza.lib.db.entities.Report Report) {
    // Sets bit 0x1; together with the full-rebind bit it selects the title and description update,
    // through mask 0x9.
    this.report = Report;
    synchronized(this) {
dirtyFlags |= 0x1L;
}
    notifyPropertyChanged(app.BR.report);
    super.requestRebind();
  }
  @Override
  public void setListFragment(@Nullable final com.mineza.port.android.view.ReportTemplateListFragment.ReportItemListener ListFragment) {
    // Sets bit 0x4; together with the full-rebind bit it selects the listener wiring, through mask
    // 0xc.
    this.listFragment = ListFragment;
    synchronized(this) {
dirtyFlags |= 0x4L;
}
    notifyPropertyChanged(app.BR.listFragment);
    super.requestRebind();
  }
  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Reads the fields at click time, so the listener gets the report that is current when the
    // click arrives, not the one from the last pass. Without a listener the click is dropped.
    final Report report = this.report;
    final ItemClickListener listFragment = this.listFragment;
    if((listFragment) != (null)) {
      listFragment.onItemClick(view, report);
    }
  }

  @Override
  public final void onClick(final int sourceId, final View view) {
    // A null presenter drops the click. The report may be null and is passed on as it is.
    final Report report = this.report;
    final ReportPresenter presenter = this.presenter;
    if((presenter) != (null)) {
      presenter.handleClickEntry(report);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (app.BR.presenter == variableId) {
      setPresenter((com.mineza.core.controller.ReportPresenter) variable);
    }
    else if (app.BR.report == variableId) {
      setReport((com.mineza.lib.db.entities.Report) variable);
    }
    else if (app.BR.listFragment == variableId) {
      setListFragment((com.mineza.port.android.view.ReportTemplateListFragment.ReportItemListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a setter that runs during the pass sets a
    // bit that survives for the next rebind instead of being wiped.
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Report report = this.report;
    final ReportTemplateListFragment.ReportItemListener listFragment = this.listFragment;

    // 0xc covers the list listener bit (0x4) and the full rebind bit (0x8). For example, after
    // only setListFragment the flags are 0x4, so this runs and the text block below is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      ListenerBindings.setItemListeners(this.rootLayout, listFragment, onEditClickHandler, onItemClickHandler);
    }
    // 0x9 covers the report bit (0x1) and the full rebind bit (0x8); a presenter-only change (0x2)
    // passes neither test and updates no view.
    if ((dirtyFlags & 0x9L) != 0) {
      TextBindings.setReportTitle(this.titleText, report);
      TextBindings.setReportDescription(this.descriptionText, report);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit, and both masks in executeBindings include it, so the next pass
      // updates every view. The constructor calls this, which replaces the initial -1.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  private ReportItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
    // Slots 2 and 1 are handed to the parent in that order. The tags on root and the two text
    // views are then cleared, and setRootTag stores this binding on root.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // listeners
    this.onItemClickHandler = new ItemClickCallback(this, 1);
    // Both handlers are assigned before invalidateAll, so the first pass that wires listeners
    // finds them set.
    this.onEditClickHandler = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

}
