/*
 * Typed handle on the report edit screen. Callers inflate it, then pass the report, title, date
 * range, option lists, flag, presenter and filter callback through the abstract setters, which a
 * subclass implements over the protected m-fields. The views, including the HeaderItemBinding of
 * the included toolbar layout, arrive already found through the constructor and stay fixed
 * afterwards.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ReportEditBinding2 extends ViewDataBinding {

    /**
     * Uses DataBindingUtil's default component, then follows the same path as the deprecated
     * overload.
     */
    public static app.databinding.ReportEditBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.ReportEditBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_report_edit, whose binding ReportEditBindingImpl extends this class.
        return (app.databinding.ReportEditBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_edit, root, attachToRoot, component);
    }

    public abstract void setDateRange(com.mineza.lib.db.entities.DateRangeMoment dateRange);

    /**
     * setOptionList and setSelectedOptions take the same list type, so a caller can pass one where
     * the other is meant without a compile error.
     */
    public abstract void setOptionList(java.util.List<com.mineza.core.model.OptionItem> optionList);

    public abstract void setPresenter(com.mineza.port.android.view.ReportEditPresenter presenter);

    /**
     * Takes a primitive, so the flag can never be null and mFlagEnabled starts as false.
     */
    public abstract void setFlagEnabled(boolean flag);

    public abstract void setReport(com.mineza.lib.db.entities.ReportWithSeriesWithFilters report);

    public abstract void setTitle(java.lang.String title);

    public abstract void setSelectedOptions(java.util.List<com.mineza.core.model.OptionItem> selectedOptions);

    /**
     * The callback is typed to OptionItem, the element type of both option lists.
     */
    public abstract void setFilterCallback(com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> filterCallback);


    /**
     * Each m-field stays null, or false for mFlagEnabled, until a subclass setter stores a value.
     * Nothing in this class reads them.
     */
    protected com.mineza.lib.db.entities.ReportWithSeriesWithFilters mReport;
    protected boolean mFlagEnabled;
    protected java.lang.String mTitle;
    protected com.mineza.port.android.view.ReportEditPresenter mPresenter;
    protected com.mineza.port.android.view.SelectionPresenter.ItemPresenter<com.mineza.core.model.OptionItem> mFilterCallback;
    protected java.util.List<com.mineza.core.model.OptionItem> mSelectedOptions;
    protected java.util.List<com.mineza.core.model.OptionItem> mOptionList;
    protected com.mineza.lib.db.entities.DateRangeMoment mDateRange;
    /**
     * A nested binding rather than a view: its own fields reach the views of the included header
     * layout.
     */
    public final app.databinding.HeaderItemBinding toolbarInclude;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView startAutoComplete;

    public final com.google.android.material.textfield.TextInputLayout startLayout;

    public final com.mineza.port.android.view.IdOptionAutoCompleteTextView endAutoComplete;

    public final com.google.android.material.textfield.TextInputLayout endLayout;

    public final com.google.android.material.textfield.TextInputLayout titleLayout;

    public final com.google.android.material.textfield.TextInputEditText titleField;

    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final com.google.android.material.textfield.TextInputEditText titleTextField;

    public final com.google.android.material.textfield.TextInputLayout titleInput;

    /**
     * Fields are assigned by position. Four TextInputLayout, two TextInputEditText and two
     * IdOptionAutoCompleteTextView arguments share types, so a subclass that reorders them
     * compiles but wires the wrong views.
     */
    protected ReportEditBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , app.databinding.HeaderItemBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.mineza.port.android.view.IdOptionAutoCompleteTextView startAutoComplete
        , com.google.android.material.textfield.TextInputLayout startLayout
        , com.mineza.port.android.view.IdOptionAutoCompleteTextView endAutoComplete
        , com.google.android.material.textfield.TextInputLayout endLayout
        , com.google.android.material.textfield.TextInputLayout titleLayout
        , com.google.android.material.textfield.TextInputEditText titleField
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.textfield.TextInputEditText titleTextField
        , com.google.android.material.textfield.TextInputLayout titleInput
        ) {
        // super records the component, the root and the observable field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.startAutoComplete = startAutoComplete;
        this.startLayout = startLayout;
        this.endAutoComplete = endAutoComplete;
        this.endLayout = endLayout;
        this.titleLayout = titleLayout;
        this.titleField = titleField;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.titleTextField = titleTextField;
        this.titleInput = titleInput;
    }

}
