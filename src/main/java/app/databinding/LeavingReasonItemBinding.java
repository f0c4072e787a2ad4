/*
 * Binds one leaving reason row: its title text and the row click. Setters store the reason,
 * presenter or listener, set a dirtyFlags bit and request a rebind. executeBindings takes and
 * clears the bits, and updates the title or attaches the click again only when its inputs changed.
 * Clicks come back through two callback objects created in the constructor. The onClick and
 * onItemClick handlers read the current reason at click time and hand it to the listener or
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.LeavingReasonPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonListFragment;

import app.BR;
import app.bindings.BindingHandler;
import app.callbacks.ItemCallbackListener;
import app.callbacks.ItemClickListener;
import app.bindings.ListenerBindings;

public class LeavingReasonItemBinding extends LeavingReasonItemBindingBase implements ItemClickListener.ItemClickCallback, ItemCallbackListener.ItemCallbackHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * No included layouts and no id-only views: the two slots passed to mapBindings hold the root
     * at 0 and the title at 1.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * -1 makes every mask match on the first pass and keeps hasPendingBindings true until then.
     */
    private long dirtyFlags = -1;


    /**
     * This class holds rootLayout itself, and setItemListeners attaches the row click to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Both callbacks are created once, with ids 1 and 2, and reused on each rebind.
     */
    private final BindingHandler presenterCallback;

    private final View.OnClickListener listenerCallback;

    public LeavingReasonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLeavingReason(@Nullable LeavingReason leavingReason) {
        this.leavingReason = leavingReason;
        synchronized(this) {
            // Bit 0x4 is the reason; it shares mask 0xc with the full-refresh bit 0x8.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leavingReason);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable LeavingReasonPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // The presenter bit 0x1 lies outside both masks, so it changes no view; onItemClick
            // reads the presenter when a click arrives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leavingReasonPresenter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable LeavingReasonListFragment.LeavingReasonListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so a new listener causes the row click to be attached again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {

        // A null listener drops the click. The reason passed on may be null if none was set.
        app.common.ItemClickListener listener = this.listener;

        LeavingReason leavingReason = this.leavingReason;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(view, leavingReason);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {

        // The click is ignored while no presenter is set, and callbackId is not used.
        LeavingReasonPresenter presenter = this.presenter;

        LeavingReason leavingReason = this.leavingReason;
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClickLeavingReason(leavingReason);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String leavingReasonTitle = null;
        LeavingReasonListFragment.LeavingReasonListener listener = this.listener;
        LeavingReason leavingReason = this.leavingReason;
        long dirtyFlagsListener = (dirtyFlags) & (0xaL);
        long dirtyFlagsLeavingReason = (dirtyFlags) & (0xcL);

        // With a null reason the title stays null and is passed on as null text.
        if (dirtyFlagsLeavingReason != 0 && leavingReason != null) {
            leavingReasonTitle = leavingReason.getLeavingReasonTitle();
        }

        if (dirtyFlagsLeavingReason != 0) {

            TextViewBindingAdapter.setText(titleView, leavingReasonTitle);
        }
        if ((dirtyFlagsListener) != (0)) {

            // While there is a list listener the row click goes to it, else to the presenter.
            ListenerBindings.setItemListeners(rootLayout, listener, presenterCallback::onClick, listenerCallback::onClick);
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
            // 0x8 alone stands for a full refresh and is in both masks, 0xa and 0xc.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private LeavingReasonItemBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // The callbacks exist before invalidateAll, so the first pass can hand them to
        // ListenerBindings.
        this.presenterCallback = new ItemClickListener(this, 1);

        this.listenerCallback = new ItemCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (app.BR.leavingReason == variableId) {
            setLeavingReason((LeavingReason) variable);
        } else if (app.BR.leavingReasonPresenter == variableId) {
            setPresenter((LeavingReasonPresenter) variable);
        } else if (app.BR.listener == variableId) {
            setListener((LeavingReasonListFragment.LeavingReasonListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is reported as needing a rebind.
        return false;
    }
}
