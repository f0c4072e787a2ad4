/*
 * Declares the views and variables of a report filter form. The views are auto-complete option
 * inputs for field, condition and value, a free-text value input, two more text inputs with their
 * layouts, an included header binding and a list. The variables are a view model, the filter, four
 * labels, and three option lists with their item presenters. Every setter is abstract, so a
 * subclass implements the binding. Inflation goes through one layout resource and casts the result
 * down to this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ReportFilter;

public abstract class ReportFilterFormBinding extends ViewDataBinding {
    // views
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView conditionText;
    /**
     * conditionText, fieldText and valueDropDownText are the auto-complete option views; the
     * fields whose names end in Layout are the input layouts that wrap them.
     */
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView fieldText;
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView valueDropDownText;
    public final com.google.android.material.textfield.TextInputLayout conditionLayout;
    public final com.google.android.material.textfield.TextInputLayout fieldLayout;
    public final com.google.android.material.textfield.TextInputEditText betweenXText;
    public final com.google.android.material.textfield.TextInputLayout betweenXLayout;
    public final com.google.android.material.textfield.TextInputEditText betweenYText;
    public final com.google.android.material.textfield.TextInputLayout betweenYLayout;
    /**
     * valueText is the free-text value input and valueLayout is its wrapper. They are separate
     * from the dropdown pair, valueDropDownText and valueDropDownLayout.
     */
    public final com.google.android.material.textfield.TextInputEditText valueText;
    public final com.google.android.material.textfield.TextInputLayout valueDropDownLayout;
    public final com.google.android.material.textfield.TextInputLayout valueLayout;
    /**
     * Holds the binding of an included layout as its own object rather than as a view, so that
     * layout's views are reached through it.
     */
    public final app.databinding.HeaderItemBinding headerBinding;
    /**
     * recyclerList is the only list view; this class attaches no adapter to it.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    // variables
    protected com.mineza.port.android.view.FilterViewModel viewModel;
    /**
     * The options lists, presenters and labels are numbered to match conditionText, fieldText
     * and valueDropDownText.
     */
    protected java.util.List<com.mineza.core.model.OptionItem> optionsFirst;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> presenterFirst;
    protected String labelFirst;
    protected String labelSecond;
    protected java.util.List<com.mineza.core.model.OptionItem> optionsSecond;
    protected String labelThird;
    protected java.util.List<com.mineza.core.model.OptionItem> optionsThird;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> presenterSecond;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> presenterThird;
    /**
     * Holds the filter that the form edits. None of these variables is read or written in this
     * class.
     */
    protected ReportFilter filter;
    /**
     * labelFourth has no matching options list or presenter, unlike the first three labels.
     */
    protected String labelFourth;

    /**
     * The order is irregular. valueDropDownLayout comes before valueText, and valueDropDownText comes
     * after valueLayout. Many parameters share a type, so a misordered call still compiles
     * but assigns views to the wrong fields.
     */
    protected ReportFilterFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView conditionText,
        com.google.android.material.textfield.TextInputLayout conditionLayout,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView fieldText,
        com.google.android.material.textfield.TextInputLayout fieldLayout,
        com.google.android.material.textfield.TextInputEditText betweenXText,
        com.google.android.material.textfield.TextInputLayout betweenXLayout,
        com.google.android.material.textfield.TextInputEditText betweenYText,
        com.google.android.material.textfield.TextInputLayout betweenYLayout,
        com.google.android.material.textfield.TextInputLayout valueDropDownLayout,
        com.google.android.material.textfield.TextInputEditText valueText,
        com.google.android.material.textfield.TextInputLayout valueLayout,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView valueDropDownText,
        app.databinding.HeaderItemBinding headerBinding,
        androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionText = conditionText;
        this.conditionLayout = conditionLayout;
        this.fieldText = fieldText;
        this.fieldLayout = fieldLayout;
        this.betweenXText = betweenXText;
        this.betweenXLayout = betweenXLayout;
        this.betweenYText = betweenYText;
        this.betweenYLayout = betweenYLayout;
        this.valueDropDownLayout = valueDropDownLayout;
        this.valueText = valueText;
        this.valueLayout = valueLayout;
        this.valueDropDownText = valueDropDownText;
        this.headerBinding = headerBinding;
        this.recyclerList = recyclerList;
    }

    public abstract void setViewModel(com.mineza.port.android.view.FilterViewModel ViewModel);

    public abstract void setOptionsFirst(java.util.List<com.mineza.core.model.OptionItem> OptionsFirst);

    public abstract void setPresenterFirst(com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> PresenterFirst);

    public abstract void setLabelFirst(String LabelFirst);

    public abstract void setLabelSecond(String LabelSecond);

    public abstract void setOptionsSecond(java.util.List<com.mineza.core.model.OptionItem> OptionsSecond);

    public abstract void setLabelThird(String LabelThird);

    public abstract void setOptionsThird(java.util.List<com.mineza.core.model.OptionItem> OptionsThird);

    public abstract void setPresenterSecond(com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> PresenterSecond);

    public abstract void setFilter(ReportFilter Filter);

    public abstract void setLabelFourth(String LabelFourth);


    /**
     * Passes the process-wide default binding component, so callers without a component of their
     * own use that one.
     */
    public static ReportFilterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only while the layout's binding class extends this type; otherwise a
     * ClassCastException is thrown at runtime.
     */
    @Deprecated
    public static ReportFilterFormBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // fragment_report_filter_edit produces ReportFilterEditBinding, a subclass of this type.
        return (ReportFilterFormBinding)inflateInternal(inflater, R.layout.fragment_report_filter_edit, root, attachToRoot, bindingComponent);
    }


}
