/*
 * Declares a report template list item with title and description text views. It also holds the
 * report, a presenter and a list listener as variables, whose setters a subclass implements.
 * Inflation uses a single item layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.Report;
import com.mineza.port.android.view.ReportTemplateListFragment;

public abstract class ReportTemplateItemBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView titleText;
    // variables
    protected ReportTemplateListFragment.ReportItemListener listFragment;
    protected Report report;
    protected com.mineza.core.controller.ReportPresenter presenter;

    /**
     * The title comes before the description here, which is the reverse of the field declarations.
     * Both are TextViews, so swapping them compiles silently.
     */
    protected ReportTemplateItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.TextView titleText,
        android.widget.TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setPresenter(com.mineza.core.controller.ReportPresenter Presenter);

    public abstract void setReport(Report Report);

    public abstract void setListFragment(ReportTemplateListFragment.ReportItemListener ListFragment);


    /**
     * Delegates to the overload below with the default binding component.
     */
    public static ReportTemplateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportTemplateItemBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ReportTemplateItemBinding)inflateInternal(inflater, R.layout.item_report_template_list, root, attachToRoot, bindingComponent);
    }


}
