/*
 * Exposes a filter row's name text and filter icon as final fields that the constructor sets once
 * from the subclass's mapped views. The displayed filter is kept in a protected field that only
 * the abstract setFilter of a subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ReportFilterWithDisplayDetails;

/**
 * Base binding of a report filter row on a person: the person's name and the filter's icon.
 */
public abstract class ReportFilterBinding extends ViewDataBinding {
    public final TextView nameView;

    public final AppCompatImageView filterIcon;

    protected ReportFilterWithDisplayDetails mFilter;

    protected ReportFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView, AppCompatImageView filterIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.filterIcon = filterIcon;
    }

    public abstract void setFilter(ReportFilterWithDisplayDetails filter);
}
