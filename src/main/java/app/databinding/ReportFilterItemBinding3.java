/*
 * Binds one report filter row: a title showing the filter as display text and an icon, each with
 * its own click handler. setFilter and setHandler mark dirtyFlags bits and request a rebind, while
 * setPresenter only stores the presenter. executeBindings recomputes the title when the filter
 * changed and attaches the two click listeners only on a full refresh. The listeners route back to
 * onClick with ids 1 and 2, which pass the current filter to the handler.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.ReportFilterHandler;

import app.BR;
import app.callbacks.ItemCallbackListener;
import util.ReportFilterExt;
import util.ViewExt;

public class ReportFilterItemBinding3 extends ReportFilterItemBinding3Base implements ItemCallbackListener.ItemCallbackHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Both tables are null; the three slots hold the root at 0, the title at 1 and the icon at 2.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    /**
     * -1 sets every bit, so the first pass both fills the title and attaches the click listeners.
     */
    private long dirtyFlags = -1;


    /**
     * Callback id 1 is the title click and id 2 the icon click, matching the two cases in onClick.
     */
    private final View.OnClickListener firstClickListener;

    private final View.OnClickListener secondClickListener;

    public ReportFilterItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setHandler(@Nullable ReportFilterHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings; the handler is only read when a click
            // arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportFilterHandler);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable ReportFilter filter) {
        this.filter = filter;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9 together with the full-refresh bit 0x8.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportFilter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ReportEditPresenter presenter) {
        // No flag is set and no rebind requested, since executeBindings never reads the presenter.
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.reportFilterHandler == variableId) {
            setHandler((ReportFilterHandler) variable);
        }
        else if (BR.reportFilter == variableId) {
            setFilter((ReportFilter) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ReportEditPresenter) variable);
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

    @Override
    public final void onClick(int callbackId, View view) {

        ReportFilter filter;
        ReportFilterHandler handler;
        // Both cases read the filter and handler at click time and skip the call while no handler
        // is set; any other id does nothing.
        switch(callbackId) {
            case 1: {

                filter = this.filter;

                handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickFilter(filter);
                }
                break;
            }
            case 2: {

                filter = this.filter;

                handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickFilterIcon(filter);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String filterText = null;
        ReportFilter filter = this.filter;
        // Nonzero when the filter changed (0x1) or all bindings were invalidated (0x8).
        long dirtyFlagsFilter = (dirtyFlags) & (0x9L);

        if (dirtyFlagsFilter != 0) {
            // The display text is built from the filter, an object looked up from rootLayout and
            // the root's context. It is computed even when the filter is null, since setFilter
            // accepts null.
            filterText = ReportFilterExt.toDisplayString(filter, ViewExt.lookupFromView(rootLayout), getRoot().getContext());
        }

        if (dirtyFlagsFilter != 0) {

            TextViewBindingAdapter.setText(titleView, filterText);
        }

        // Listeners are attached only on a full refresh, which the constructor triggers. They can
        // stay in place after that because each click reads the current filter and handler.
        if (((dirtyFlags) & (0x8L)) != 0) {

            titleView.setOnClickListener(firstClickListener);
            iconView.setOnClickListener(secondClickListener);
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
            // Unlike the setters' bits, 0x8 is tested by both blocks in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ReportFilterItemBinding3(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Both listeners are built before invalidateAll, so the first pass attaches them rather
        // than null.
        this.firstClickListener = new ItemCallbackListener(this, 1);

        this.secondClickListener = new ItemCallbackListener(this, 2);
        invalidateAll();
    }

}
