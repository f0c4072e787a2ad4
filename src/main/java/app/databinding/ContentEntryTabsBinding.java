/*
 * Binds a screen whose coordinator root holds an included tabbed app bar and a ViewPager2. It has
 * no bound values of its own. executeBindings and invalidateAll only clear or set its flag and
 * then forward to the included app bar binding, and hasPendingBindings also reports that binding's
 * pending work.
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

import com.mineza.lib.db.entities.ContentEntry;

public class ContentEntryTabsBinding extends EntryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The app bar tabs layout is included in the root at index 0. Its binding fills slot 1, which
    // the private constructor casts to TabbedAppBarBinding.
    sIncludes.setIncludes(0, new String[] {"appbar_material_tabs_scrollable"}, new int[] {1}, new int[] {R.layout.appbar_material_tabs_scrollable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  private long dirtyFlags = -1L;

  public ContentEntryTabsBinding(DataBindingComponent component, View view) {
    // Three slots are mapped: the root at 0, the included app bar binding at 1 and the view pager,
    // found by id, at 2.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setEntry(ContentEntry entry) {
    this.entry = entry;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0;
    }
    // The included app bar has its own binding, so it is run explicitly within this binding's
    // pass.
    ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x10L;
    }
    // Invalidating the app bar as well makes the next pass rebind it fully.
    appBar.invalidateAll();
    requestRebind();
  }
  private ContentEntryTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1
        , (CoordinatorLayout) bindings[0]
        , (ViewPager2) bindings[2]
        , (TabbedAppBarBinding) bindings[1]
        );
    this.coordinatorLayout.setTag(null);
    // Links the included binding to this one, so that its rebind requests go through this binding.
    setContainedBinding(appBar);
    setRootTag(view);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the entry id; other ids return false.
        if (BR.entry == variableId) {
            setEntry((ContentEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
