/*
 * Edits a report filter through three id-based dropdowns (condition, field and dropdown value),
 * three text fields (value and two range bounds) and an included header whose click reaches the
 * view model. Each setter stores its value, sets one dirty bit under the lock and requests a
 * rebind. executeBindings copies and clears the bits and updates only views whose mask overlaps
 * them; every mask also holds the full-invalidation bit 0x4000. A dropdown's selection needs both
 * the filter's id and its option list, so a change to either one selects the item again. Six
 * inverse listeners copy user edits into the filter held at that moment.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.R;
import app.databinding.listeners.ClickListenerImpl;
import com.mineza.core.model.OptionItem;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.ReportFilter;
import com.mineza.port.android.view.FilterViewModel;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.SelectionPresenter;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

/**
 * Binds a ReportFilter to the condition, field and value selectors and three text fields. It also
 * wires an included header whose click calls the view model. Dirty bits: 0x2 optionsFirst, 0x4
 * optionsThird, 0x8 filter, 0x10 labelFirst, 0x20 labelSecond, 0x40 viewModel, 0x100 labelFourth,
 * 0x200 presenterSecond, 0x400 labelThird, 0x800 optionsSecond, 0x1000 presenterFirst, 0x2000
 * presenterThird, 0x4000 full invalidation.
 */
public class ReportFilterEditBinding extends ReportFilterFormBinding implements ClickListenerImpl.ClickHandler {

    /**
     * The 15-slot array puts the included item_createnew layout at slot 13, nested under the view
     * in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(15);
    static {
        sIncludes.setIncludes(0
            , new String[] {"item_createnew"}
            , new int[] {13}
            , new int[]{
                R.layout.item_createnew});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values list has an id but no binding expression, so it only gets slot 14.
        sViewsWithIds.put(R.id.report_filter_values_list, 14);
    }
    /**
     * One click callback, for the header; onClick does not check its id.
     */
    private final View.OnClickListener mCallback;
    private final ConstraintLayout mboundView0;

    public ReportFilterEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReportFilterEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the slots above: slot 13 is the header's own binding and
        // slot 14 the RecyclerView.
        super(bindingComponent, root, 1
            , (IdOptionAutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[3]
            , (IdOptionAutoCompleteTextView) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (IdOptionAutoCompleteTextView) bindings[6]
            , (HeaderItemBinding) bindings[13]
            , (RecyclerView) bindings[14]
            );
        this.conditionText.setTag(null);
        this.conditionLayout.setTag(null);
        this.fieldText.setTag(null);
        this.fieldLayout.setTag(null);
        this.betweenXText.setTag(null);
        this.betweenXLayout.setTag(null);
        this.betweenYText.setTag(null);
        this.betweenYLayout.setTag(null);
        this.valueDropDownLayout.setTag(null);
        this.valueText.setTag(null);
        this.valueLayout.setTag(null);
        this.valueDropDownText.setTag(null);
        // Makes the header a child of this binding, so the header is driven from this binding's
        // passes.
        setContainedBinding(headerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings; onClick reads this.viewModel when the
            // header is clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOptionsFirst(List<OptionItem> OptionsFirst) {
        this.optionsFirst = OptionsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionsFirst);
        super.requestRebind();
    }

    @Override
    public void setPresenterFirst(SelectionPresenter.ItemPresenter<OptionItem> PresenterFirst) {
        this.presenterFirst = PresenterFirst;
        synchronized(this) {
            // presenterFirst, bit 0x1000, reaches the condition dropdown's item presenter through
            // mask 0x5000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.presenterFirst);
        super.requestRebind();
    }

    @Override
    public void setLabelFirst(String LabelFirst) {
        this.labelFirst = LabelFirst;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.labelFirst);
        super.requestRebind();
    }

    @Override
    public void setLabelSecond(String LabelSecond) {
        this.labelSecond = LabelSecond;
        synchronized(this) {
            // labelSecond becomes the header's title, not a field hint.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.labelSecond);
        super.requestRebind();
    }

    @Override
    public void setOptionsSecond(List<OptionItem> OptionsSecond) {
        this.optionsSecond = OptionsSecond;
        synchronized(this) {
            // optionsSecond pairs with the filter's dropdown value under mask 0x4808 and feeds the
            // value dropdown, not the field dropdown.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.optionsSecond);
        super.requestRebind();
    }

    @Override
    public void setLabelThird(String LabelThird) {
        this.labelThird = LabelThird;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.labelThird);
        super.requestRebind();
    }

    @Override
    public void setOptionsThird(List<OptionItem> OptionsThird) {
        this.optionsThird = OptionsThird;
        synchronized(this) {
            // optionsThird pairs with the filter's field id under mask 0x400c and feeds the field
            // dropdown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionsThird);
        super.requestRebind();
    }

    @Override
    public void setPresenterSecond(SelectionPresenter.ItemPresenter<OptionItem> PresenterSecond) {
        this.presenterSecond = PresenterSecond;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenterSecond);
        super.requestRebind();
    }

    @Override
    public void setFilter(ReportFilter Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setLabelFourth(String LabelFourth) {
        this.labelFourth = LabelFourth;
        synchronized(this) {
            // labelFourth is the shared hint for the two range layouts, the value layout and the
            // dropdown-value layout.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.labelFourth);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // Any click sent here goes to onClickCreateNew; with no view model set it does nothing.
        FilterViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickCreateNew();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else if (BR.optionsFirst == variableId) {
            setOptionsFirst((List<OptionItem>) variable);
        }
        else if (BR.presenterFirst == variableId) {
            setPresenterFirst((SelectionPresenter.ItemPresenter<OptionItem>) variable);
        }
        else if (BR.labelFirst == variableId) {
            setLabelFirst((String) variable);
        }
        else if (BR.labelSecond == variableId) {
            setLabelSecond((String) variable);
        }
        else if (BR.optionsSecond == variableId) {
            setOptionsSecond((List<OptionItem>) variable);
        }
        else if (BR.labelThird == variableId) {
            setLabelThird((String) variable);
        }
        else if (BR.optionsThird == variableId) {
            setOptionsThird((List<OptionItem>) variable);
        }
        else if (BR.presenterSecond == variableId) {
            setPresenterSecond((SelectionPresenter.ItemPresenter<OptionItem>) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((ReportFilter) variable);
        }
        else if (BR.labelFourth == variableId) {
            setLabelFourth((String) variable);
        }
        else if (BR.presenterThird == variableId) {
            // presenterThird has no setter override here, so the value is stored and bit 0x2000
            // set inline, followed by the same notify and rebind the setters use.
            this.presenterThird = (SelectionPresenter.ItemPresenter<OptionItem>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(BR.presenterThird);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so any local field change is ignored.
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
        // Each bound value is copied to a local once, so a setter that runs mid-pass cannot mix
        // old and new values in one update; its bit schedules another pass.
        List<OptionItem> optionsFirst = this.optionsFirst;
        List<OptionItem> optionsThird = this.optionsThird;
        ReportFilter filter = this.filter;
        String labelFirst = this.labelFirst;
        String labelSecond = this.labelSecond;
        String labelFourth = this.labelFourth;
        int conditionInt = 0;
        int fieldInt = 0;
        String filterValue = null;
        String filterValueBetweenX = null;
        SelectionPresenter.ItemPresenter<OptionItem> presenterSecond = this.presenterSecond;
        String labelThird = this.labelThird;
        List<OptionItem> optionsSecond = this.optionsSecond;
        int filterDropDownValueInt = 0;
        String filterValueBetweenY = null;
        SelectionPresenter.ItemPresenter<OptionItem> presenterFirst = this.presenterFirst;
        SelectionPresenter.ItemPresenter<OptionItem> presenterThird = this.presenterThird;

        // 0x400a is filter, optionsFirst or full invalidation: the condition id is needed whenever
        // either input to setSelectedId changes. With a null filter the id stays 0.
        if (((dirtyFlags & 0x400aL) != 0)) {
                if (filter != null) {
                    conditionInt = filter.getReportFilterCondition();
                }
        }
        // The three strings depend on the filter alone; a null filter leaves them null, which
        // clears the text fields.
        if (((dirtyFlags & 0x4008L) != 0)) {
                if (filter != null) {
                    filterValueBetweenX = filter.getReportFilterValueBetweenX();
                    filterValueBetweenY = filter.getReportFilterValueBetweenY();
                    filterValue = filter.getReportFilterValue();
                }
        }
        // 0x400c is filter, optionsThird or full invalidation, for the field dropdown's selection.
        if (((dirtyFlags & 0x400cL) != 0)) {
                if (filter != null) {
                    fieldInt = filter.getReportFilterField();
                }
        }
        // 0x4808 is filter, optionsSecond or full invalidation, for the value dropdown's
        // selection.
        if (((dirtyFlags & 0x4808L) != 0)) {
                if (filter != null) {
                    filterDropDownValueInt = filter.getReportFilterDropDownValue();
                }
        }

        if ((dirtyFlags & 0x5000L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.conditionText, presenterFirst);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // register the two-way binding listeners once, on full invalidation
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.conditionText, mFilterConditionListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.fieldText, mFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.betweenXText, null, null, null, mBetweenXListener);
            TextViewBindingAdapter.setTextWatcher(this.betweenYText, null, null, null, mBetweenYListener);
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, mValueListener);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.valueDropDownText, mDropDownListener);
            // The header's click callback is attached in the same one-time step as the inverse
            // listeners.
            headerBinding.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0x400aL) != 0) {
            // For example, after setOptionsFirst alone (bit 0x2) the condition id is read from the
            // filter again and selected against the new list.
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.conditionText, optionsFirst, conditionInt);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextBindings.setHint(this.conditionLayout, labelFirst);
        }
        // 0x4200 is presenterSecond or full invalidation.
        if ((dirtyFlags & 0x4200L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.fieldText, presenterSecond);
        }
        if ((dirtyFlags & 0x400cL) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.fieldText, optionsThird, fieldInt);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextBindings.setHint(this.fieldLayout, labelThird);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.betweenXText, filterValueBetweenX);
            TextViewBindingAdapter.setText(this.betweenYText, filterValueBetweenY);
            TextViewBindingAdapter.setText(this.valueText, filterValue);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextBindings.setHint(this.betweenXLayout, labelFourth);
            TextBindings.setHint(this.betweenYLayout, labelFourth);
            TextBindings.setHint(this.valueDropDownLayout, labelFourth);
            TextBindings.setHint(this.valueLayout, labelFourth);
        }
        // 0x6000 is presenterThird or full invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.valueDropDownText, presenterThird);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.valueDropDownText, optionsSecond, filterDropDownValueInt);
        }
        // 0x4020 is labelSecond or full invalidation.
        if ((dirtyFlags & 0x4020L) != 0) {
            this.headerBinding.setTitle(labelSecond);
        }
        // Runs the header's own pending bindings in this pass whatever the dirty bits, so a title
        // set just above shows at once.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the header.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        // The header is invalidated too, because this binding's bits do not cover its views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations
    private InverseBindingListener mFilterConditionListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Runs when the user picks a condition and stores its id in the filter bound at that
            // moment; with no filter the choice is dropped. No dirty bit is set, so the dropdown
            // is not reselected from the model.
            int callbackArg_0 = IdValueAutocompleteTextViewBindingsKt.getSelectedId(conditionText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterCondition(((int) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mFieldListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Same write-back as the condition listener, for the field dropdown.
            int callbackArg_0 = IdValueAutocompleteTextViewBindingsKt.getSelectedId(fieldText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterField(((int) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mBetweenXListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // The three text listeners copy the field's current text into the matching filter
            // string, or drop it when no filter is bound.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(betweenXText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterValueBetweenX(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mBetweenYListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(betweenYText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterValueBetweenY(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mValueListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(valueText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterValue(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mDropDownListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Same write-back as the condition listener, for the value dropdown.
            int callbackArg_0 = IdValueAutocompleteTextViewBindingsKt.getSelectedId(valueDropDownText);
            boolean filterJavaLangObjectNull = false;
            ReportFilter filter = ReportFilterEditBinding.this.filter;

            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {
                filter.setReportFilterDropDownValue(((int) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
