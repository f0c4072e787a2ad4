package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.callbacks.ChangeListenerImpl;
import app.databinding.listeners.ClickListenerImpl;
import app.BR;
import app.R;
import com.mineza.core.controller.VerbDisplayPresenter;
import com.mineza.lib.db.entities.VerbDisplay;
import com.mineza.port.android.view.VerbEntityListFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ListenerBindings;

/**
 * Binding for one verb row. Dirty bits: 0x1 verbDisplay, 0x2 presenter, 0x4 listHandler, 0x8 full
 * invalidation. executeBindings acts only on the bits it tests.
 */
public class VerbDisplayItemBinding2 extends VerbDisplayItemBinding implements ChangeListenerImpl.ItemClickCallback, ClickListenerImpl.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so pending work is reported before the first bind. The constructor
   * then narrows it to 0x8 through invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final BindingHandler controllerClickListener;

  private final View.OnClickListener displayClickListener;

  public VerbDisplayItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three tagged views go into the bindings array: the root at 0 and the two labels at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private  VerbDisplayItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable is watched. Changes arrive only through the setters.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.labelVerb.setTag(null);
    this.labelCount.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Created once here and reused on every rebind, so re-attaching passes the same instances.
    controllerClickListener = new ChangeListenerImpl(this, 1);
    displayClickListener = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable VerbDisplayPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // No branch in executeBindings tests the presenter bit. The presenter is read when the click
      // happens.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setListHandler(@Nullable VerbEntityListFragment.VerbClickListener listHandler) {
    this.listHandler = listHandler;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listHandler);
    super.requestRebind();
  }

  @Override
  public void setVerbDisplay(@Nullable VerbDisplay verbDisplay) {
    this.verbDisplay = verbDisplay;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.verbDisplay);
    super.requestRebind();
  }

  @Override
  public final void onClick(int position, android.view.View listItemView) {
    // verbdisplay
    VerbDisplay verbDisplay_ = verbDisplay;
    // listHandler
    VerbEntityListFragment.VerbClickListener listHandler_ = listHandler;
    // listHandler != null
    boolean listHandlerJavaLangObjectNull = false;



    // The field is copied once, so the check and the call see the same handler. A null handler
    // makes the click a no-op, while a null verbDisplay is still passed on.
    listHandlerJavaLangObjectNull = (listHandler_) != (null);
    if (listHandlerJavaLangObjectNull) {




      listHandler_.onItemClick(listItemView, verbDisplay_);
    }
  }
  @Override
  public final void onItemClick(int position, android.view.View presenterView) {
    // verbdisplay
    VerbDisplay verbDisplay_ = verbDisplay;
    // presenter
    VerbDisplayPresenter presenterPresenter = presenter;
    // presenter != null
    boolean presenterPresenterJavaLangObjectNull = false;



    // Same rule for the presenter: null means nothing happens, and a null verbDisplay is
    // forwarded.
    presenterPresenterJavaLangObjectNull = (presenterPresenter) != (null);
    if (presenterPresenterJavaLangObjectNull) {




      presenterPresenter.onVerbDisplayClicked(verbDisplay_);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.presenter == variableId) {
      setPresenter((VerbDisplayPresenter) variable);
    }
    else if (BR.listHandler == variableId) {
      setListHandler((VerbEntityListFragment.VerbClickListener) variable);
    }
    else if (BR.verbDisplay == variableId) {
      setVerbDisplay((VerbDisplay) variable);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock. A setter that runs during binding sets a fresh
      // bit and gets another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String verbDisplayDisplay = null;
    String verbDisplayUrlId = null;
    java.lang.String labelCountResourcesGetResourcesStringVerbDisplayUrlId = null;
    VerbDisplay verbDisplay = this.verbDisplay;
    VerbEntityListFragment.VerbClickListener listHandler = this.listHandler;

    if ((dirtyFlags & 0x9L) != 0) {



        if (verbDisplay != null) {
          verbDisplayDisplay = verbDisplay.getDisplay();
          verbDisplayUrlId = verbDisplay.getUrlId();
        }


        // Also runs when verbDisplay is null, with a null format argument.
        labelCountResourcesGetResourcesStringVerbDisplayUrlId = labelCount.getResources().getString(R.string.verbUrlIdFormat, verbDisplayUrlId);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.labelVerb, verbDisplayDisplay);
      TextViewBindingAdapter.setText(this.labelCount, labelCountResourcesGetResourcesStringVerbDisplayUrlId);
    }
    // 0xc: listeners are reattached when listHandler changes or on full invalidation, but not when
    // only verbDisplay changes.
    if ((dirtyFlags & 0xcL) != 0) {

      ListenerBindings.setItemListeners(this.rootLayout, listHandler, this.displayClickListener, this.controllerClickListener);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of or-ing, because 0x8 is in both the text mask (0x9) and the listener
      // mask (0xc).
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  
}
