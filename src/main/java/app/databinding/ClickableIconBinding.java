/*
 * Concrete binding for a row with an icon, a title and a clickable container, fed by a
 * LabeledOption presenter and a View.OnClickListener. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the bits cover. The container's single listener calls back into
 * onClick, which forwards to whichever click handler is set at the moment of the click.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;
import app.model.LabeledOption;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.databinding.adapters.TextBindings;

public class ClickableIconBinding extends app.databinding.ListItemBinding2 implements app.databinding.listeners.ClickListenerImpl.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = null;
	private final android.view.View.OnClickListener
			clickListener;
	// dirty bits: 1 presenter, 2 clickHandler, 4 everything (set by invalidateAll)
	private long dirtyFlags = -1L;

	public ClickableIconBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects three views; the private constructor reads index 0 as the
		// container, 1 as the title and 2 as the icon.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				includes, viewsWithIds));
	}

	private ClickableIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1]
		);
		this.icon.setTag(null);
		this.container.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new app.databinding.listeners.ClickListenerImpl(this, 1);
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
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public void setClickHandler(View.OnClickListener ClickHandler) {
		this.clickHandler = ClickHandler;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.clickHandler);
		// Only bit 2 is set, and executeBindings tests only masks 0x5 and 0x4, so a new handler by
		// itself redraws nothing. It takes effect because onClick reads the field at click time.
		super.requestRebind();
	}

	@Override
	public void setPresenter(LabeledOption Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		// Read into a local once so the null check and the call use the same reference; with no
		// handler the click is dropped.
		View.OnClickListener clickHandler = this.clickHandler;
		// localize variables for thread safety
		boolean clickHandlerJavaLangObjectNull = false;
		// clickHandler != null
		clickHandlerJavaLangObjectNull = (clickHandler) != (null);
		if (clickHandlerJavaLangObjectNull) {
			clickHandler.onClick(callbackArg_0);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean presenterShowDownloadBtn = false;
		LabeledOption Presenter = this.presenter;
		boolean presenterIsActive = false;
		android.graphics.drawable.Drawable presenterShowDownloadBtnIconGetAndroidContextContextCompatGetDrawableIconRcDrawableTintLookInHereAndroidContextContextCompatGetDrawableIconRcDrawableCloudPrint = null;
		int presenterLabelId = 0;
		// 0x5 means presenter (1) or everything (4). Example: setPresenter on an already bound row
		// leaves dirtyFlags at 1, so 1 & 5 runs this block, while 1 & 4 is 0 and the listener is
		// not reattached.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null presenter the defaults remain, label id 0 and inactive, which selects
			// ic_inactive.
			if (Presenter != null) {
				presenterLabelId = Presenter.getLabelId();
				presenterIsActive = Presenter.isActive();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (presenterIsActive) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			presenterShowDownloadBtn = presenterIsActive;
			presenterShowDownloadBtnIconGetAndroidContextContextCompatGetDrawableIconRcDrawableTintLookInHereAndroidContextContextCompatGetDrawableIconRcDrawableCloudPrint = AppCompatResources.getDrawable(this.icon.getContext(), presenterShowDownloadBtn ? R.drawable.ic_active : R.drawable.ic_inactive);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.icon, presenterShowDownloadBtnIconGetAndroidContextContextCompatGetDrawableIconRcDrawableTintLookInHereAndroidContextContextCompatGetDrawableIconRcDrawableCloudPrint);
			TextBindings.setLabel(this.title, presenterLabelId);
		}
		// The listener object never changes, so it is attached only on a full invalidation.
		if ((dirtyFlags & 0x4L) != 0) {
			this.container.setOnClickListener(this.clickListener);
		}
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LabeledOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0 local fields), so no
        // field change triggers a rebind.
        return false;
    }
}
