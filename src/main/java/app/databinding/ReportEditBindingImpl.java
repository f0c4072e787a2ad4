/*
 * Binds the report editing screen in both directions. Report fields are pushed into two
 * auto-complete inputs and two text fields, and four inverse listeners write user edits back into
 * the current report. An included toolbar layout is bound alongside: its invalidation, pending
 * check and execution are chained to this binding, and its click callback calls the presenter's
 * add-filter action. Each setter records one dirty bit. executeBindings reads the report once and
 * updates each view group only when its mask matches. Listeners and toolbar values are attached
 * only on a full invalidation.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AutoCompleteBindings;
import app.databinding.listeners.ClickListenerImpl;
import app.BR;
import app.R;
import com.mineza.core.model.OptionItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DateRangeMoment;
import com.mineza.lib.db.entities.Report;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportEditPresenter;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;
import app.databinding.adapters.TextBindings;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

public class ReportEditBindingImpl extends ReportEditBinding2 implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. Slot 1, the toolbar container, includes the item_createnew
        // layout, whose binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[]{"item_createnew"},
            new int[]{7}, new int[]{R.layout.item_createnew});
        sViewsWithIds = new SparseIntArray();
        // These four views have ids only and sit in slots 8 to 11; the constructor passes them to
        // the superclass but no expression binds them.
        sViewsWithIds.put(R.id.descriptionLayout, 8);
        sViewsWithIds.put(R.id.xAxisLayout, 9);
        sViewsWithIds.put(R.id.dateRangeLayout, 10);
        sViewsWithIds.put(R.id.seriesRecyclerView, 11);
    }
    // variables
    private final View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener startSelectionListener = new InverseBindingListener() {
        // Fires when the start auto-complete's selection changes and stores the selected id as the
        // report's date-range selection. A null report drops the edit.
        @Override
        public void onChange() {
            // Inverse of report.getReportDateRangeSelection()
            int ReportDateRangeSelectionInt = IdValueAutocompleteTextViewBindingsKt.getSelectedId(startAutoComplete);
            Report report = mReport;
            // report != null
            boolean reportJavaLangObjectNull = false;

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {
                report.setReportDateRangeSelection(ReportDateRangeSelectionInt);
            }
        }
    };
    /**
     * Reads the selected id of endAutoComplete and stores it as the report's x-axis. A null report
     * drops the edit.
     */
    private InverseBindingListener xAxisListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of report.getXAxis()
            int XAxisInt = IdValueAutocompleteTextViewBindingsKt.getSelectedId(endAutoComplete);
            Report report = mReport;
            // report != null
            boolean reportJavaLangObjectNull = false;

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {
                report.setXAxis(XAxisInt);
            }
        }
    };
    /**
     * Copies the text of titleField into the report description. A null report drops the edit.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of report.getReportDescription()
            String reportTitleString = TextViewBindingAdapter.getTextString(titleField);
            Report report = mReport;
            // report != null
            boolean reportJavaLangObjectNull = false;

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {
                report.setReportDescription(reportTitleString);
            }
        }
    };
    /**
     * Copies the text of titleTextField into the report title. A null report drops the edit.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of report.getReportTitle()
            String reportDateString = TextViewBindingAdapter.getTextString(titleTextField);
            Report report = mReport;
            // report != null
            boolean reportJavaLangObjectNull = false;

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {
                report.setReportTitle(reportDateString);
            }
        }
    };
    /**
     * Bits are 0x4 option list, 0x8 presenter, 0x20 report, 0x80 selected options, 0x100 filter
     * callback, 0x200 title, 0x400 date range and 0x800 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ReportEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (HeaderItemBinding) bindings[7]
            , (RecyclerView) bindings[11]
            , (IdOptionAutoCompleteTextView) bindings[6]
            , (TextInputLayout) bindings[10]
            , (IdOptionAutoCompleteTextView) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[0]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        // Registers the included toolbar binding as a child, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.toolbarInclude);
        this.endAutoComplete.setTag(null);
        this.startAutoComplete.setTag(null);
        this.titleField.setTag(null);
        this.toolbar.setTag(null);
        this.scrollView.setTag(null);
        this.titleInput.setTag(null);
        this.titleTextField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates the toolbar include, so both rebind on the
                // next pass.
                mDirtyFlags = 0x800L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDateRange(DateRangeMoment DateRange) {
        this.mDateRange = DateRange;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Several setters notify a property id whose name differs from the setter
        // (dateRangeMoment, dateRangeOptions, eventHandler, entity, xAxisOptions). setVariable
        // maps the same ids back to these setters.
        notifyPropertyChanged(BR.dateRangeMoment);
        super.requestRebind();
    }
    @Override
    public void setOptionList(List<OptionItem> OptionList) {
        this.mOptionList = OptionList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateRangeOptions);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ReportEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setFlagEnabled(boolean FlagEnabled) {
        // Stores the flag only, with no dirty bit, notification or rebind.
        this.mFlagEnabled = FlagEnabled;
    }
    @Override
    public void setReport(ReportWithSeriesWithFilters Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSelectedOptions(List<OptionItem> SelectedOptions) {
        this.mSelectedOptions = SelectedOptions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.xAxisOptions);
        super.requestRebind();
    }
    @Override
    public void setFilterCallback(SelectionPresenter.ItemPresenter<OptionItem> FilterCallback) {
        this.mFilterCallback = FilterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.filterCallback);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dateRangeMoment == variableId) {
            setDateRange((DateRangeMoment) variable);
        }
        else if (BR.dateRangeOptions == variableId) {
            setOptionList((List<OptionItem>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setPresenter((ReportEditPresenter) variable);
        }
        else if (BR.entity == variableId) {
            setReport((ReportWithSeriesWithFilters) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.xAxisOptions == variableId) {
            setSelectedOptions((List<OptionItem>) variable);
        }
        else if (BR.filterCallback == variableId) {
            setFilterCallback((SelectionPresenter.ItemPresenter<OptionItem>) variable);
        }
        else if (BR.flagEnabled == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setFlagEnabled(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<OptionItem> optionList = mOptionList;
        Report report = mReport;
        List<OptionItem> selectedOptions = mSelectedOptions;
        SelectionPresenter.ItemPresenter<OptionItem> filterCallback = mFilterCallback;
        String title = mTitle;
        DateRangeMoment DateRange = mDateRange;
        // 0x824 is full invalidation (0x800), report (0x20) or option list (0x4). Any of these
        // requires the start entry to be selected again.
        long dirtyFlagsDateRangeSelection = 0x824L & dirtyFlags;
        int reportDateRangeSelectionInt = 0;
        String reportDescription;
        String reportTitle;
        int xAxisInt;
        // 0xca4 is the union of every mask below that reads report data; when none of its bits is
        // set, the report is not read at all. Each read falls back to 0 or null for a null report.
        // For example, with the report set to null and 0x20 set, both auto-completes select id 0
        // and both text fields are cleared.
        if ((dirtyFlags & 0xca4L) != 0) {
            if (dirtyFlagsDateRangeSelection != 0 && report != null) {
                // read report.getReportDateRangeSelection()
                reportDateRangeSelectionInt = report.getReportDateRangeSelection();
            } else {
                reportDateRangeSelectionInt = 0;
            }
            if ((dirtyFlags & 0x820L) != 0 && report != null) {
                // read report.getReportDescription()
                reportDescription = report.getReportDescription();
                // read report.getReportTitle()
                reportTitle = report.getReportTitle();
            } else {
                reportDescription = null;
                reportTitle = null;
            }
            if ((dirtyFlags & 0x8a0L) != 0 && report != null) {
                // read report.getXAxis()
                xAxisInt = report.getXAxis();
            } else {
                xAxisInt = 0;
            }
        } else {
            xAxisInt = 0;
            reportDescription = null;
            reportTitle = null;
        }
        // The toolbar title, toolbar click callback and four inverse listeners are attached only
        // on a full invalidation. They read the current variables when fired, so later variable
        // changes need no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            android.content.res.Resources rootResources = getRoot().getResources();
            String toolbarTitle = rootResources.getString(R.string.toolbarTitle);

            toolbarInclude.setTitle(toolbarTitle);
            toolbarInclude.setClickListener(mCallback2);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.startAutoComplete, startSelectionListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.endAutoComplete, xAxisListener);
            TextViewBindingAdapter.setTextWatcher(this.titleField, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.titleTextField, null, null, null, titleListener);
        }
        // 0x900 covers a filter-callback change or a full invalidation; both auto-completes share
        // the same item presenter.
        if ((dirtyFlags & 0x900L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.startAutoComplete, filterCallback);
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.endAutoComplete, filterCallback);
        }
        if (dirtyFlagsDateRangeSelection != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.startAutoComplete, optionList, reportDateRangeSelectionInt);
        }
        // 0xc20 covers a date-range change, a report change or a full invalidation. The adapter
        // receives both values, so a change to either refreshes the start field.
        if ((dirtyFlags & 0xc20L) != 0) {
            AutoCompleteBindings.setDateRange(this.startAutoComplete, DateRange, report);
        }
        // 0x8a0 covers a selected-options change, a report change or a full invalidation. As with
        // the start field, the options list and the chosen id are applied together.
        if ((dirtyFlags & 0x8a0L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.endAutoComplete, selectedOptions, xAxisInt);
        }
        // 0x820 covers a report change or a full invalidation. The description goes to titleField
        // and the title to titleTextField, the same pairing the inverse listeners read back.
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.titleField, reportDescription);
            TextViewBindingAdapter.setText(this.titleTextField, reportTitle);
        }
        // 0xa00 covers a title change or a full invalidation; the title is rendered as HTML into
        // titleInput.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextBindings.setHtmlText(this.titleInput, title);
        }
        // The toolbar include's pending bindings run last, after this pass has given it a title
        // and click listener.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReportEditPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter drops the toolbar click. The presenter is read at click time, which is
        // why its dirty bit 0x8 appears in no mask.
        if (presenterJavaLangObjectNull) {
            presenter.onClickAddFilter();
        }
    }
}
