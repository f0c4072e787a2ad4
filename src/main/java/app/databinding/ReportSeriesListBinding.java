/*
 * Exposes a titled series list's title, divider and recycler view as final fields. It declares no
 * variables, so it only gives typed access to views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a titled list of report series.
 */
public abstract class ReportSeriesListBinding extends ViewDataBinding {
    public final View divider;

    public final RecyclerView recyclerView;

    public final TextView title;

    protected ReportSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
