/*
 * Concrete binding over a layout whose only mapped view is a RecyclerView root, stored in the
 * inherited list field. setItemId and setChecked only copy their values into inherited fields,
 * without marking anything dirty or requesting a rebind. executeBindings only clears the pending
 * flags, so these variables never change a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding3 extends app.databinding.RecyclerItemBinding2 {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	/**
	 * Every bit set (-1) means hasPendingBindings is true until the first executeBindings; the
	 * constructor's invalidateAll replaces it with 16.
	 */
	private long dirtyFlags = -1L;

	public RecyclerItemBinding3(DataBindingComponent bindingComponent, View root) {
		// mapBindings is asked for one view, and index 0 is that RecyclerView root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
				includes, viewsWithIds));
	}

	private RecyclerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(RecyclerView) bindings[0]
		);
		this.list.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 16L;
		}
		requestRebind();
	}

	@Override
	public void setItemId(java.lang.Long ItemId) {
		this.selectedId = ItemId;
	}

	@Override
	public void setChecked(boolean Checked) {
		this.selected = Checked;
	}

	@Override
	protected void executeBindings() {
		// nothing is bound; only the pending flags are cleared
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.itemId == variableId) {
            setItemId((Long) variable);
        } else if (app.BR.checked == variableId) {
            // Casting an Object to boolean unboxes a Boolean, so a null variable here throws
            // NullPointerException.
            setChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
