/*
 * Exposes a report list row's title, chart view, the chart's rotated vertical label and the
 * enclosing layout as final fields. The presenter, the report and the list click listener live in
 * protected fields set by abstract setters that a subclass implements. Callers may reach any of
 * the views directly through the public fields. None of the setters carries a nullability
 * annotation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ReportPresenter;
import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportListFragment;
import com.mineza.port.android.view.VerticalTextView;
import com.mineza.port.android.view.XapiChartView;

/**
 * Base binding of a report row: the report's title, its chart and the chart's vertical label.
 */
public abstract class ReportItemBindingBase extends ViewDataBinding {
    public final VerticalTextView verticalText;

    public final ConstraintLayout reportLayout;

    public final XapiChartView chartView;

    public final TextView titleView;

    protected ReportPresenter presenter;

    protected Report report;

    protected ReportListFragment.ReportItemClickListener listListener;

    /**
     * Three of the four views differ in type, but a subclass must still pass them in this declared
     * order, since the constructor stores them positionally.
     */
    protected ReportItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            VerticalTextView verticalText, ConstraintLayout reportLayout, XapiChartView chartView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalText = verticalText;
        this.reportLayout = reportLayout;
        this.chartView = chartView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(ReportPresenter presenter);

    public abstract void setReport(Report report);

    public abstract void setListListener(ReportListFragment.ReportItemClickListener listListener);
}
