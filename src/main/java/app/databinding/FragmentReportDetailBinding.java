/*
 * Binds a report detail layout, a frame-layout root holding a recycler view, to one report
 * variable. Setting the report marks bit 0x1, notifies observers of the report property and asks
 * for a rebind, but executeBindings only clears the flags and writes nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

/**
 * Binding of fragment_report_detail: the list of a report's chart and series.
 */
public class FragmentReportDetailBinding extends ReportListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id into slot 1. Slot 0 is the tagged root, so mapBindings
        // gets 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final android.widget.FrameLayout mboundView0;

    /** One bit a variable, and 0x2L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReport(@Nullable ReportWithSeriesWithFilters report) {
        // Stored in the inherited report field; the dirty bit only records that a pass is owed.
        this.report = report;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.report);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the report id is accepted; any other id returns false.
        if (app.BR.report == variableId) {
            setReport((ReportWithSeriesWithFilters) variable);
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
    public void invalidateAll() {
        synchronized(this) {
            // The -1 start value is replaced by the full-rebind bit, so hasPendingBindings stays
            // true until the first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass here, and hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
