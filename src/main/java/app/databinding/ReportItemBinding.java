package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bindings.BindingHandler;
import app.bindings.ListenerBindings;
import app.callbacks.ItemCallbackListener;
import app.callbacks.ItemClickListener;
import app.R;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Report list row: shows the report title and routes row clicks to the list listener and the
 * presenter. Dirty bits: 1 report, 2 presenter, 4 list listener, 8 full rebind.
 */
public class ReportItemBinding extends ReportItemBindingBase implements ItemCallbackListener.ItemCallbackHandler, ItemClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final BindingHandler mPresenterCallback;

    private final android.view.View.OnClickListener mClickCallback;

    private long mDirtyFlags = -1L;

    static {
        // These two views have no expressions. They are found by id in slots 2 and 3 and handed to
        // the base class unchanged.
        sViewsWithIds.put(R.id.reportVerticalText, 2);
        sViewsWithIds.put(R.id.reportChart, 3);
    }


    public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size, slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPresenter(com.mineza.core.controller.ReportPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No branch in executeBindings tests bit 2. onPresenterClick reads the presenter field
            // when the click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setReport(com.mineza.lib.db.entities.Report report) {
        this.report = report;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setListListener(com.mineza.port.android.view.ReportListFragment.ReportItemClickListener listListener) {
        this.listListener = listListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listListener);
        super.requestRebind();
    }


    /**
     * Reads the fields at click time. A null listener drops the click; a null report is still
     * passed on.
     */
    @Override
    public final void onClick(int sourceViewId, android.view.View view) {
        app.common.ItemClickListener listener = this.listListener;
        com.mineza.lib.db.entities.Report report = this.report;
        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) { listener.onItemClick(view, report); }
    }

    /**
     * Does nothing while the presenter is null. sourceViewId is ignored.
     */
    @Override
    public final void onItemClick(int sourceViewId, android.view.View view) {
        com.mineza.core.controller.ReportPresenter presenter = this.presenter;
        com.mineza.lib.db.entities.Report report = this.report;
        boolean presenterNotNull = (presenter != null);
        if (presenterNotNull) { presenter.onReportClick(report); }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.mineza.core.controller.ReportPresenter) variable);
        }
        else if (BR.report == variableId) {
            setReport((com.mineza.lib.db.entities.Report) variable);
        }
        else if (BR.listListener == variableId) {
            setListListener((com.mineza.port.android.view.ReportListFragment.ReportItemClickListener) variable);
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps setter calls made during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mineza.lib.db.entities.Report report = this.report;
        java.lang.String reportTitle = null;
        com.mineza.port.android.view.ReportListFragment.ReportItemClickListener listListener = this.listListener;
        // flag 1: report, flag 4: list listener, flag 8: full rebind
        boolean dirtyFlagsAndReport = ((dirtyFlags & 9) != 0);
        // The mask 9 above is 1 | 8, meaning a report change or a full rebind. A null report
        // leaves the title null.
        if (dirtyFlagsAndReport) {
            if(report != null) {
                // read report.reportTitle
                reportTitle = report.getReportTitle();
            }
        }
        // 12 is 4 | 8: a listener change or a full rebind.
        boolean dirtyFlagsAndListListener = ((dirtyFlags & 12) != 0);
        if (dirtyFlagsAndListListener) {
            ListenerBindings.setItemListeners(this.reportLayout, listListener, this.mClickCallback, this.mPresenterCallback);
        }
        if (dirtyFlagsAndReport) {
            TextViewBindingAdapter.setText(this.titleView, reportTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 falls in both masks (9 and 12), so the next pass rebinds both the title and
                // the listeners.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.mineza.port.android.view.VerticalTextView) bindings[2]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(com.mineza.port.android.view.XapiChartView) bindings[3]
            ,(android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.reportLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ItemCallbackListener(this, 2);
        mPresenterCallback = new ItemClickListener(this, 1);
        // The callbacks are assigned first because this first pass passes them to
        // ListenerBindings.setListeners.
        invalidateAll();
    }

}
