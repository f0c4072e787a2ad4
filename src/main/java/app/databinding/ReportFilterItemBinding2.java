/*
 * Binds one report filter row, setting its text from the filter's display string. The filter is
 * the only variable (bit 0x1), and 0x8 is a full invalidation. The icon view found by id is handed
 * to the superclass and is not bound here.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

public class ReportFilterItemBinding2 extends ReportFilterItemBinding  {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ReportFilterItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the text at 1 and the icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public void setReportFilter(com.mineza.lib.db.entities.ReportFilterWithDisplayDetails reportFilter) {
        this.reportFilter = reportFilter;
        synchronized (this) {
            // Marks the filter as changed so the 0x9 block reruns.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.reportFilter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.BR.reportFilter == variableId) {
            setReportFilter((com.mineza.lib.db.entities.ReportFilterWithDisplayDetails) variable);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mineza.lib.db.entities.ReportFilterWithDisplayDetails reportFilter = this.reportFilter;
        java.lang.String reportFilterXlangMapDisplay = null;
        // Mask 0x9 is the filter bit or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (reportFilter != null) {
                    // The text is set to null when no filter is bound.
                    reportFilterXlangMapDisplay = reportFilter.getXlangMapDisplay();
                }
            }

            TextViewBindingAdapter.setText(this.filterText, reportFilterXlangMapDisplay);
        }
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
            // Assigns rather than ORs; 0x8 is enough because the only mask tested, 0x9, contains
            // it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ReportFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (AppCompatImageView) bindings[2]);
        filterText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = new SparseIntArray();
        // Places the icon at slot 2 by id.
        iViewsWithIds.put(R.id.report_filter_icon, 2);
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }
}
