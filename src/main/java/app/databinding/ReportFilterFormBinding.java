package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ReportFilter;

/**
 * Base binding for the report filter form. It has three dropdowns, text fields with their layouts,
 * an included header and a list. The variables are options lists, item presenters and labels, plus
 * the filter and view model.
 */
public abstract class ReportFilterFormBinding extends ViewDataBinding {
    // views
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownFirst;
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownSecond;
    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownThird;
    public final com.google.android.material.textfield.TextInputLayout dropdownLayoutFirst;
    public final com.google.android.material.textfield.TextInputLayout dropdownLayoutSecond;
    public final com.google.android.material.textfield.TextInputEditText fieldFirst;
    public final com.google.android.material.textfield.TextInputLayout fieldLayoutFirst;
    public final com.google.android.material.textfield.TextInputEditText fieldSecond;
    public final com.google.android.material.textfield.TextInputLayout fieldLayoutSecond;
    public final com.google.android.material.textfield.TextInputEditText fieldThird;
    public final com.google.android.material.textfield.TextInputLayout fieldLayoutThird;
    public final com.google.android.material.textfield.TextInputLayout fieldLayoutFourth;
    /**
     * Binding of the included header layout, held as its own binding object.
     */
    public final app.databinding.HeaderItemBinding headerBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    // variables
    protected com.mineza.port.android.view.FilterViewModel mViewModel;
    /**
     * The options lists, presenters and labels are numbered to match dropdownFirst, dropdownSecond
     * and dropdownThird.
     */
    protected java.util.List<com.mineza.core.model.OptionItem> mOptionsFirst;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> mPresenterFirst;
    protected String mLabelFirst;
    protected String mLabelSecond;
    protected java.util.List<com.mineza.core.model.OptionItem> mOptionsSecond;
    protected String mLabelThird;
    protected java.util.List<com.mineza.core.model.OptionItem> mOptionsThird;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> mPresenterSecond;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> mPresenterThird;
    protected ReportFilter mFilter;
    protected String mLabelFourth;

    /**
     * The order is irregular. fieldLayoutThird comes before fieldThird, and dropdownThird comes
     * after fieldLayoutFourth. Many parameters share a type, so a misordered call still compiles
     * but assigns views to the wrong fields.
     */
    protected ReportFilterFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownFirst,
        com.google.android.material.textfield.TextInputLayout dropdownLayoutFirst,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownSecond,
        com.google.android.material.textfield.TextInputLayout dropdownLayoutSecond,
        com.google.android.material.textfield.TextInputEditText fieldFirst,
        com.google.android.material.textfield.TextInputLayout fieldLayoutFirst,
        com.google.android.material.textfield.TextInputEditText fieldSecond,
        com.google.android.material.textfield.TextInputLayout fieldLayoutSecond,
        com.google.android.material.textfield.TextInputLayout fieldLayoutThird,
        com.google.android.material.textfield.TextInputEditText fieldThird,
        com.google.android.material.textfield.TextInputLayout fieldLayoutFourth,
        com.mineza.port.android.view.IdOptionAutoCompleteTextView dropdownThird,
        app.databinding.HeaderItemBinding headerBinding,
        androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropdownFirst = dropdownFirst;
        this.dropdownLayoutFirst = dropdownLayoutFirst;
        this.dropdownSecond = dropdownSecond;
        this.dropdownLayoutSecond = dropdownLayoutSecond;
        this.fieldFirst = fieldFirst;
        this.fieldLayoutFirst = fieldLayoutFirst;
        this.fieldSecond = fieldSecond;
        this.fieldLayoutSecond = fieldLayoutSecond;
        this.fieldLayoutThird = fieldLayoutThird;
        this.fieldThird = fieldThird;
        this.fieldLayoutFourth = fieldLayoutFourth;
        this.dropdownThird = dropdownThird;
        this.headerBinding = headerBinding;
        this.recyclerList = recyclerList;
    }

    /**
     * Implementations store each value and schedule a rebind. The same applies to every setter
     * below.
     */
    public abstract void setViewModel(com.mineza.port.android.view.FilterViewModel ViewModel);

    public abstract void setOptionsFirst(java.util.List<com.mineza.core.model.OptionItem> OptionsFirst);

    public abstract void setPresenterFirst(com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> PresenterFirst);

    public abstract void setLabelFirst(String LabelFirst);

    public abstract void setLabelSecond(String LabelSecond);

    public abstract void setOptionsSecond(java.util.List<com.mineza.core.model.OptionItem> OptionsSecond);

    public abstract void setLabelThird(String LabelThird);

    public abstract void setOptionsThird(java.util.List<com.mineza.core.model.OptionItem> OptionsThird);

    public abstract void setPresenterSecond(com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> PresenterSecond);

    /**
     * The filter being edited by this form.
     */
    public abstract void setFilter(ReportFilter Filter);

    public abstract void setLabelFourth(String LabelFourth);


    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ReportFilterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFilterFormBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding created for the reportFilterForm layout is of
        // this type.
        return (ReportFilterFormBinding)inflateInternal(inflater, R.layout.fragment_report_filter_edit, root, attachToRoot, bindingComponent);
    }


}
