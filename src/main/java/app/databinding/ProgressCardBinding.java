/*
 * Binds a status card that shows a loading state as an icon, a progress bar and coloured status
 * text, plus a progress value and a message. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, derives the state's
 * integer code and hands the values to app binding adapters. Only the views tied to changed bits
 * are updated, and the full rebind bit refreshes every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;
import com.mineza.port.android.view.ViewConstants;
import status.LoadingState;
import app.adapters.ProgressBindings;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class ProgressCardBinding extends LoadingStatusBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bits are 0x1 for the message, 0x2 for the state, 0x4 for progress and 0x8 for a full rebind.
	 * The value is -1 until invalidateAll runs in the constructor.
	 */
	private long dirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.status_barrier, 4);
	}

	public ProgressCardBinding(DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public void setProgress(@Nullable Integer progress) {
		this.progress = progress;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.progress);
		super.requestRebind();
	}

	@Override
	public void setMessage(@Nullable String message) {
		this.message = message;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.message);
		super.requestRebind();
	}

	@Override
	public void setState(@Nullable LoadingState state) {
		this.state = state;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.state);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtySnapshot;
		synchronized (this) {
			dirtySnapshot = dirtyFlags;
			dirtyFlags = 0;
		}
		java.lang.String messageText = message;
		LoadingState stateValue = state;
		java.lang.Integer progressValue = progress;
		int stateCode = 0;
		long messageDirty = dirtySnapshot & 0x9L;
		// Each group's mask pairs its own bit with 0x8. Example: after setState alone the snapshot
		// is 0x2. 0x2 & 0xa is nonzero, so the icon, bar and colour update, while 0x2 & 0x9 and
		// 0x2 & 0xc are zero, so the message and progress are left as they were.
		long stateDirty = dirtySnapshot & 0xaL;
		// A null state gives code 0 to the icon and colour adapters, while the bar adapter
		// receives the null itself.
		boolean stateKnown = (stateDirty != 0) && (stateValue != null);
		if (stateKnown) {
			stateCode = stateValue.getCode();
		}
		long progressDirty = dirtySnapshot & 0xcL;
		if (stateDirty != 0) {
			ViewBindingAdapters.setIconKey(icon, stateCode);
			ProgressBindings.setLoadingState(progressBar, stateValue);
			ProgressBindings.setStatusColor(statusText, stateCode);
		}
		if (progressDirty != 0) {
			// Two adapters touch the icon, one with the state code above and this one with the
			// progress lookup, so either path can change it.
			ViewBindingAdapters.setIconMap(icon, ViewConstants.ICON_LOOKUP, progressValue);
		}
		if (messageDirty != 0) {
			TextBindings.setTextMap(statusText, ViewConstants.MESSAGE_LOOKUP, null, messageText);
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
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	private ProgressCardBinding(DataBindingComponent bindingComponent,
			@NonNull View view, Object[] bindings) {
		// Views arrive by slot. Slots 0 to 3 are the container, progress bar, icon and status
		// text, found by tag, and slot 4 is the barrier, found by id. The super call lists them in
		// its own order.
		super(bindingComponent, view, 0, (Barrier) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (ProgressBar) bindings[1], (TextView) bindings[3]);
		this.container.setTag(null);
		this.icon.setTag(null);
		this.progressBar.setTag(null);
		this.statusText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (app.BR.message == variableId) {
            setMessage((String) variable);
        } else if (app.BR.state == variableId) {
            setState((LoadingState) variable);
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
