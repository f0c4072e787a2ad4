/*
 * Binds a clickable profile-style row. Its only bound behaviour is a root click that calls the
 * presenter's handleClickItem. The name, subtitle, list item handler and image resource setters
 * just store their values, with no dirty bit, notification or rebind, so on their own they change
 * no view. setPresenter marks bit 16 and requests a rebind, but executeBindings acts only on the
 * full-rebind bit 32, which attaches the click listener to the root layout.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;

import com.mineza.core.controller.ClickItemPresenter;
import com.mineza.port.android.view.ListItemHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public class SimpleClickItemBinding extends ProfileItemBinding implements app.callbacks.ItemCallbackListener.ItemCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and text views are found by resource id in slots 1 and 2, and the root in slot 0
     * through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final View.OnClickListener mClickCallback;

    static {
        sViewsWithIds.put(R.id.item_profile_image, 1);
        sViewsWithIds.put(R.id.item_profile_text, 2);
    }

    public SimpleClickItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setName(String name) {
        // Stores the value without marking a dirty bit or requesting a rebind.
        this.name = name;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setListItemHandler(ListItemHandler listItemHandler) {
        this.listItemHandler = listItemHandler;
    }

    @Override
    public void setPresenter(ClickItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 16 is not tested in executeBindings. The presenter is read when a click arrives,
            // so the listener already attached reaches a new presenter.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    @Override // app.callbacks.ItemCallbackListener.ItemCallbackHandler
    public final void onClick(int id, View view) {
        // The id and view are not used, since this binding has a single callback. With no
        // presenter the click is ignored.
        ClickItemPresenter presenter = this.presenter;
        if (!(presenter == null)) {
            presenter.handleClickItem();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.listItemHandler == variableId) {
            setListItemHandler((ListItemHandler) variable);
        }
        else if (BR.itemPresenter == variableId) {
            // The presenter is registered under BR.itemPresenter.
            setPresenter((ClickItemPresenter) variable);
        }
        else if (BR.imageRes == variableId) {
            setImageRes((Integer) variable);
        }
        else {
            // Unknown ids return false; a wrong type fails its cast with ClassCastException.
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

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 32 is set only by invalidateAll, so the root listener is attached once per full
        // rebind.
        if ((dirtyFlags & 32) != 0) {
            this.layoutRoot.setOnClickListener(this.mClickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the only bit executeBindings tests.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    private SimpleClickItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (ConstraintLayout) views[0], (TextView) views[2], (CircleImageView) views[1]);
        // All bits set until invalidateAll below replaces the value with 32.
        this.mDirtyFlags = -1;
        // Only the root was located through its tag, so only its tag is cleared.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // Uses callback id 1, which onClick does not check.
        this.mClickCallback = new app.callbacks.ItemCallbackListener(this, 1);
        invalidateAll();
    }
}
