/*
 * Exposes a report-edit filter row's title, icon and root layout as final fields. Three variables
 * sit in protected fields behind abstract setters: the click handler, the filter and the edit
 * presenter. Each setter is annotated to accept null, and none of them takes or checks another's
 * value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.ReportFilterHandler;

/**
 * Base binding of a report filter row (item_report_edit_filter): the filter's text and its icon.
 */
public abstract class ReportFilterItemBinding3Base extends ViewDataBinding {
    public final TextView titleView;

    public final AppCompatImageView iconView;

    /**
     * Typed as ConstraintLayout, unlike the plain View that the superclass keeps as its root.
     */
    public final ConstraintLayout rootLayout;

    protected ReportFilterHandler handler;

    protected ReportFilter filter;

    protected ReportEditPresenter presenter;

    protected ReportFilterItemBinding3Base(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, AppCompatImageView iconView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    public abstract void setHandler(@Nullable ReportFilterHandler handler);

    public abstract void setFilter(@Nullable ReportFilter filter);

    public abstract void setPresenter(@Nullable ReportEditPresenter presenter);
}
