/*
 * Binds a site terms row: it shows the name of the terms' language in the title text and attaches
 * two click handlers, one on the row layout and one on the edit icon. Each setter stores its
 * variable, sets a dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits and touches only the views they affect. The view
 * model and presenter bits trigger no view work, because both are read only inside onClick, which
 * sends source id 1 to the view model and id 2 to the presenter. Listeners are attached only on a
 * full rebind, since the final handler objects never change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listeners.ClickListenerImpl;
import com.mineza.core.controller.SiteTermsEditPresenter;
import com.mineza.lib.db.entities.Language;
import com.mineza.lib.db.entities.SiteTermsWithLanguage;
import com.mineza.port.android.view.SiteTermsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SiteTermsItemBinding2 extends SiteTermsBinding2 implements ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The view with id site_terms_label goes into slot 3 of the mapped array, and the private
    // constructor passes it to the parent as its second view.
    viewsWithIds.put(app.R.id.site_terms_label, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener onEditClickHandler;
  /**
   * Created with source id 1 and set on the row layout, so a click on the row reaches the view
   * model through onClick.
   */
  private final android.view.View.OnClickListener onDeleteClickHandler;
  // 0x1 site terms, 0x2 view model, 0x4 presenter, 0x8 rebind all
  private long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public SiteTermsItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings fills four slots: the root in slot 0, text views in slots 1 and 3, and an image
    // view in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));

  }

  @Override
  public void setViewModel(@Nullable final SiteTermsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
// Sets bit 0x2, which no mask in executeBindings tests; the view model is used only when the row
// is clicked.
dirtyFlags |= 0x2L;
}
    notifyPropertyChanged(app.BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable final com.mineza.core.controller.SiteTermsEditPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
dirtyFlags |= 0x4L;
}
    // Notifies under BR.editPresenter rather than BR.presenter, and setVariable also maps that id
    // to this setter, so callers must bind the presenter under editPresenter.
    notifyPropertyChanged(app.BR.editPresenter);
    super.requestRebind();
  }
  @Override
  public void setSiteTerms(@Nullable final com.mineza.lib.db.entities.SiteTermsWithLanguage SiteTerms) {
    this.siteTerms = SiteTerms;
    synchronized(this) {
// Sets bit 0x1; together with the full-rebind bit it drives the title update, through mask 0x9.
dirtyFlags |= 0x1L;
}
    notifyPropertyChanged(app.BR.siteTerms);
    super.requestRebind();
  }
  @Override
  public final void onClick(final int sourceId, final View view) {
    // The fields are read at click time, so each handler passes the terms that are current when
    // the click arrives. A missing receiver drops the click, and source ids other than 1 and 2 do
    // nothing.
    switch(sourceId) {
      case 1: {
        final SiteTermsWithLanguage siteTerms = this.siteTerms;
        final SiteTermsViewModel viewModel = this.viewModel;
        if((viewModel) != (null)) {
          viewModel.handleSiteTermsClick(siteTerms);
        }
        break;
      }
      case 2: {
        final SiteTermsWithLanguage siteTerms = this.siteTerms;
        final SiteTermsEditPresenter presenter = this.presenter;
        if((presenter) != (null)) {
          presenter.handleSiteTermsIconClick(siteTerms);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id to the typed setter; a value of the wrong type makes the cast throw
    // ClassCastException. Unknown ids return false.
    boolean variableSet = true;
    if (app.BR.viewModel == variableId) {
      setViewModel((SiteTermsViewModel) variable);
    }
    else if (app.BR.editPresenter == variableId) {
      setPresenter((com.mineza.core.controller.SiteTermsEditPresenter) variable);
    }
    else if (app.BR.siteTerms == variableId) {
      setSiteTerms((com.mineza.lib.db.entities.SiteTermsWithLanguage) variable);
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
    final long dirtyFlags;
    // Copying and zeroing under the lock keeps any bit set by a concurrent setter for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final SiteTermsWithLanguage siteTerms = this.siteTerms;
    // Stays null when either the terms or their language is missing, which clears the title text.
    String languageName = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // This two-step null check means that both a null siteTerms and a siteTerms without a
      // language leave languageName null.
      final Language siteTermsStLanguage = (siteTerms) != (null) ? siteTerms.getStLanguage() : null;
      if (siteTermsStLanguage != null) {
        languageName = siteTermsStLanguage.getName();
      }
    }
    // Uses the same 0x9 mask as above, so the title is written exactly when languageName has just
    // been computed.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, languageName);
    }
    // Only the full-rebind bit attaches the listeners; ordinary setter changes never reattach
    // them.
    if ((dirtyFlags & 0x8L) != 0) {
      this.editIcon.setOnClickListener(onEditClickHandler);
      this.rootLayout.setOnClickListener(onDeleteClickHandler);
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
      // 8 satisfies both masks, 0x9 and 0x8. Because the constructor calls this, the first pass
      // sets the title and attaches both listeners.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  private SiteTermsItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
    // Slots 1, 3 and 2 are handed to the parent in that order. The child tags and the root tag are
    // then cleared, and setRootTag stores this binding on root.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
    this.titleText.setTag(null);
    this.editIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.onEditClickHandler = new ClickListenerImpl(this, 2);
    this.onDeleteClickHandler = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

}
