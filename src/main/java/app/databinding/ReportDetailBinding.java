/*
 * Binds a ReportItem to a report card built around an XapiChartView, with a title, a stat label, a
 * stat value and layout helpers, and routes their clicks to a ReportListener. Setters for the
 * report (bit 0x8), the listener (0x2) and the isLoaded flag (0x1) store the value, set the bit
 * and request a rebind; invalidateAll sets 0x20. On a full pass, executeBindings sets the texts
 * and click listeners. It shows or hides the label by whether the report is new, and the value by
 * isLoaded. onClick maps the three listener codes to add, edit and delete calls.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listeners.ClickListenerImpl;
import app.R;
import app.BR;
import model.ReportItem;

import com.mineza.core.controller.StatementController;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportListener;
import com.mineza.port.android.view.XapiChartView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportDetailBinding extends XapiChartReportBinding implements ClickListenerImpl.ClickHandler {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps view ids to slots 4 to 13; the root in slot 0 and the chart title, stat label and
        // stat value in slots 1 to 3 have no id entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reportChartView, 4);
        viewsWithIds.put(R.id.reportBarrier, 5);
        viewsWithIds.put(R.id.reportSpacer, 6);
        viewsWithIds.put(R.id.reportTextFirst, 7);
        viewsWithIds.put(R.id.reportGuidelineFirst, 8);
        viewsWithIds.put(R.id.reportTextThird, 9);
        viewsWithIds.put(R.id.reportGuidelineThird, 10);
        viewsWithIds.put(R.id.reportTextSecond, 11);
        viewsWithIds.put(R.id.reportGuidelineSecond, 12);
        viewsWithIds.put(R.id.reportTextFourth, 13);
    }

    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener onPrimaryClick;
    private final View.OnClickListener onSecondaryClick;
    private final View.OnClickListener onTertiaryClick;

    private long dirtyFlags = -1L;
    public ReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so the slot numbers are out of
        // sequence; for example, the chart view is slot 4 but the second argument.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (XapiChartView) bindings[4]
            , (TextView) bindings[1]
            , (Guideline) bindings[8]
            , (Guideline) bindings[12]
            , (Guideline) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (Space) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
        );
        this.chartTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statLabel.setTag(null);
        this.statValue.setTag(null);
        setRootTag(root);
        // listeners
        onPrimaryClick = new ClickListenerImpl(this, 2);
        // The second argument is the code onClick switches on: this listener sends 1 (add), the
        // primary one 2 (edit) and the tertiary one 3 (delete).
        onSecondaryClick = new ClickListenerImpl(this, 1);
        onTertiaryClick = new ClickListenerImpl(this, 3);
        // Sets the flags to 0x20 alone, which every mask in executeBindings includes, so the first
        // pass runs every branch.
        invalidateAll();
    }

    @Override
    public void setReport(ReportItem report) {
        this.xapiStatement = report;
        synchronized(this) {
            // The report is kept in the field named xapiStatement; bit 0x8 triggers the label
            // visibility branch on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public void setReportListener(ReportListener reportListener) {
        this.chartView = reportListener;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings; the listener is read from
            // chartView only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportListener);
        super.requestRebind();
    }

    @Override
    public void setChartController(StatementController presenter) {
        // Only stores the controller in presenter: no dirty bit is set, no rebind is requested,
        // and executeBindings does not read it.
        this.presenter = presenter;
    }

    @Override
    public void setIsLoaded(Boolean isLoaded) {
        this.showChart = isLoaded;
        synchronized(this) {
            // Bit 0x1 controls the stat value's visibility on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoaded);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.report == variableId) {
            setReport((ReportItem) variable);
        }
        else if (BR.reportListener == variableId) {
            setReportListener((ReportListener) variable);
        }
        else if (BR.isLoaded == variableId) {
            setIsLoaded((Boolean) variable);
        }
        else if (BR.chartController == variableId) {
            setChartController((StatementController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isLoaded = showChart;
        ReportItem report = xapiStatement;

        // Starts as GONE; the report branch or the path that skips it may set VISIBLE.
        int statLabelVisibility = View.GONE;
        int statValueVisibility;

        // isLoaded comes from the field showChart, and safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x21L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoaded)
                boolean loaded = ViewDataBinding.safeUnbox(isLoaded);
            if((dirtyFlags & 0x21L) != 0) {
                if(loaded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // For example, isLoaded true gives VISIBLE, while false or null gives GONE.
                statValueVisibility = loaded ? View.VISIBLE : View.GONE;
        } else {
                statValueVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Read only on a report change or a full pass, so the uid check below always sees
                // the latest report.
                Report reportReport = null;
                if (report != null) {
                    // read report.report
                    reportReport = report.getReport();
                }

                // a missing report or a report uid of 0 counts as a new report
                boolean isNewReport = (reportReport != null ? reportReport.getReportUid() : 0L) == 0L;
            if((dirtyFlags & 0x28L) != 0) {
                if(isNewReport) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, a report with uid 0 makes statLabel VISIBLE, while uid 42 leaves it
                // GONE.
                if (isNewReport) {
                    statLabelVisibility = View.VISIBLE;
                }
        } else {
                statLabelVisibility = View.VISIBLE;
        }
        // Only a full pass (invalidateAll) sets these texts and click listeners, so a new report
        // alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextView chartTitle = this.chartTitle;
            TextViewBindingAdapter.setText(chartTitle, chartTitle.getResources().getString(R.string.addLabel));
            this.chartTitle.setOnClickListener(onSecondaryClick);
            TextView statLabel = this.statLabel;
            // editReportLabel is formatted with the reportTitle string as its argument.
            TextViewBindingAdapter.setText(statLabel, statLabel.getResources().getString(R.string.editReportLabel,
                    this.statLabel.getResources().getString(R.string.reportTitle)));
            this.statLabel.setOnClickListener(onPrimaryClick);
            this.statValue.setOnClickListener(onTertiaryClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when the report changed or on a full pass, and applies the value computed in
            // the 0x28 branch.
            this.statLabel.setVisibility(statLabelVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.statValue.setVisibility(statValueVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int code, View view) {
        // Each case reads the fields at click time, so a listener set after binding still receives
        // clicks.
        switch(code) {
            case (1) : {
                // Case 1 needs only the listener; cases 2 and 3 also skip the call when no report
                // is set.
                ReportListener reportListener = chartView;
                if (reportListener != null) {
                    // read chartView.onAddClick()
                    reportListener.onAddClick();
                }
                break;
            }
            case (2) : {
                ReportItem report = xapiStatement;
                ReportListener reportListener = chartView;
                // Passes the inner Report from getReport as it is, with no null check of its own.
                if (reportListener != null && report != null) {
                    // read chartView.onEditClick(xapiStatement.report)
                    reportListener.onEditClick(report.getReport());
                }
                break;
            }
            case (3) : {
                ReportItem report = xapiStatement;
                ReportListener reportListener = chartView;
                if (reportListener != null && report != null) {
                    // read chartView.onDeleteClick(xapiStatement.report)
                    reportListener.onDeleteClick(report.getReport());
                }
                break;
            }
        }
    }

    /**
     * Sets the variable dirty flag to indicate it is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20, so the next pass reapplies every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks if any variables are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
