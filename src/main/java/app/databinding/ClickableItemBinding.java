/*
 * Binds a clickable header row, a constraint container with a text label and an icon, driven by a
 * title string and a click listener. Setters record which value changed in a bit mask and request
 * a rebind. executeBindings later reads and clears that mask under the lock and touches only the
 * views whose bits are set. The container's click handler is a fixed ClickListenerImpl that calls
 * back into onClick, which forwards to whatever listener is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;
import app.databinding.listeners.ClickListenerImpl;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClickableItemBinding extends HeaderItemBinding implements ClickListenerImpl.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bit 0x1 is the click listener, 0x2 the title and 0x4 a full rebind. Starting at -1 keeps
	 * every bit set until the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	@Nullable
	private final View.OnClickListener clickListener2;

	static {
		sViewsWithIds.put(R.id.item_icon, 2);
	}

	public ClickableItemBinding(DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public void setTitle(@Nullable String title) {
		this.title = title;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}

	/**
	 * A null listener makes the click do nothing, and the id argument is ignored since only one
	 * handler is registered.
	 */
	@Override
	public final void onClick(int i, View view) {
		View.OnClickListener listener = clickListener;
		boolean flag = listener != null;
		if (flag) {
			listener.onClick(view);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtySnapshot;
		synchronized (this) {
			dirtySnapshot = dirtyFlags;
			dirtyFlags = 0;
		}
		java.lang.String text = title;
		// A title change (0x2) or a full rebind (0x4) refreshes the label. The container listener
		// is attached only on full rebinds because it reads clickListener at click time, so
		// setClickListener needs no view update. Example: after setTitle alone the snapshot is
		// 0x2. 0x2 & 0x6 is nonzero, so the text updates, while 0x2 & 0x4 is zero, so the listener
		// is left alone.
		long mask23 = dirtySnapshot & 0x6L;
		boolean hasClick = (dirtySnapshot & 0x4L) != 0;
		if (hasClick) {
			container.setOnClickListener(clickListener2);
		}
		if (mask23 != 0) {
			TextViewBindingAdapter.setText(label, text);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	private ClickableItemBinding(DataBindingComponent bindingComponent,
			@NonNull View view, Object[] bindings) {
		super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (AppCompatImageView) bindings[2]);
		this.container.setTag(null);
		this.label.setTag(null);
		setRootTag(view);
		// Created before invalidateAll so the full rebind it schedules has a listener to attach.
		clickListener2 = new ClickListenerImpl(this, 1);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
