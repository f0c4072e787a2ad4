/*
 * Sets the contract a concrete binding fills in: its setters store the click listener, item and
 * controller in the protected fields, and the constructor receives the two text views already
 * found in the inflated layout. Nothing here reads the stored values or touches the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no inflate helpers. It holds three values, each with its setter, and two
 * text views.
 */
public abstract class ClazzAssignmentMetricsBinding extends ViewDataBinding {

    protected com.mineza.port.android.view.AssignmentMetricsSource mClickListener;
    protected com.mineza.lib.db.entities.ClazzAssignmentWithMetrics mItem;
    protected com.mineza.core.controller.ClazzAssignmentController mController;
    public final android.widget.TextView titleView;

    public final android.widget.TextView metricView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ClazzAssignmentMetricsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView metricView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.metricView = metricView;
    }

    public abstract void setClickListener(com.mineza.port.android.view.AssignmentMetricsSource clickListener);

    public abstract void setController(com.mineza.core.controller.ClazzAssignmentController controller);

    public abstract void setItem(com.mineza.lib.db.entities.ClazzAssignmentWithMetrics item);
}
