/*
 * Binds a tabbed app bar layout, an AppBarLayout root holding a TabLayout, with no variables to
 * set, so each rebind only clears the dirty state. The public constructor maps the inflated view
 * tree into a two-slot array and hands it to the private constructor, which passes the views up to
 * TabbedAppBarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.R;

public class AppBarTabsBinding extends TabbedAppBarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	private long dirtyFlags = -1L;

	static {
		// The tab layout is found by its resource id and placed in slot 1, and the root takes slot
		// 0.
		sViewsWithIds.put(R.id.tab_layout, 1);
	}

	public AppBarTabsBinding(DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit marks a full rebind, and executeBindings later resets it to zero. Until the
			// constructor calls this, the initial -1 keeps every bit set.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private AppBarTabsBinding(DataBindingComponent bindingComponent,
			@NonNull View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppBarLayout) bindings[0], (TabLayout) bindings[1]);
		this.appBar.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
