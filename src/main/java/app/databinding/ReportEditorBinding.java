/*
 * Binds the report series editor: three ID option dropdowns, a name field, an add button and an
 * included create-new header, all fed from a ReportSeries and three option lists. Setters mark
 * dirty bits and request a rebind. executeBindings snapshots and clears those bits, reads the
 * series fields it needs and pushes values and option lists only to views whose bits changed.
 * Edits flow back through four inverse listeners that write the chosen id or typed name into the
 * current series, and clicks go through onClick to the series event handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.BR;
import app.databinding.listeners.ClickListenerImpl;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.ReportEditPresenter;
import com.mineza.lib.db.entities.ReportSeries;
import com.mineza.port.android.view.IdOptionAutoCompleteTextView;
import com.mineza.port.android.view.ReportSeriesEditEventHandler;
import com.mineza.port.android.view.SelectionPresenter;
import com.mineza.core.model.OptionItem;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

public class ReportEditorBinding extends ReportEditBinding implements ClickListenerImpl.ClickHandler {

	/**
	 * Assigned in the static block further down, which runs at class load, before any constructor
	 * calls mapBindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * Runs when the series dropdown selection changes and copies the selected id into the series
	 * sub group. With no series the edit is dropped.
	 */
	private InverseBindingListener subGroupListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			int subGroup = IdValueAutocompleteTextViewBindingsKt.getSelectedId(seriesField);
			ReportSeries series = report;
			boolean hasSeries = series != null;
			if (hasSeries) {
				series.setReportSeriesSubGroup(subGroup);
			}
		}
	};

	/**
	 * Same pattern for the subject dropdown, writing the visual type.
	 */
	private InverseBindingListener visualTypeListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			int visualType = IdValueAutocompleteTextViewBindingsKt.getSelectedId(subjectField);
			ReportSeries series = report;
			boolean hasSeries = series != null;
			if (hasSeries) {
				series.setReportSeriesVisualType(visualType);
			}
		}
	};

	/**
	 * Same pattern for the location dropdown, writing the y axis.
	 */
	private InverseBindingListener yAxisListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			int yAxis = IdValueAutocompleteTextViewBindingsKt.getSelectedId(locationField);
			ReportSeries series = report;
			boolean hasSeries = series != null;
			if (hasSeries) {
				series.setReportSeriesYAxis(yAxis);
			}
		}
	};

	/**
	 * Reads the name field's text on each change and writes it into the series name, and a null
	 * series drops it.
	 */
	private InverseBindingListener nameListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String text = TextViewBindingAdapter.getTextString(filterEdit);
			ReportSeries series = report;
			boolean hasSeries = series != null;
			if (hasSeries) {
				series.setReportSeriesName(text);
			}
		}
	};

	/**
	 * Bits are 0x2 for the report, 0x8 for the event handler, 0x10 for showDetails, 0x40 for
	 * series options, 0x80 for location options, 0x100 for subject options and 0x800 for a full
	 * rebind. 0x4, 0x200 and 0x400 gate the three item presenters, which no setter here marks.
	 */
	private long dirtyFlags = -1L;

	@Nullable
	private final View.OnClickListener seriesClickListener;

	@Nullable
	private final View.OnClickListener addSeriesClickListener;

	public ReportEditorBinding(DataBindingComponent bindingComponent,
			@NonNull View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
	}

	@Override
	public void setSeriesFilter(@Nullable ReportSeriesEditEventHandler seriesFilter) {
		this.seriesFilter = seriesFilter;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.seriesFilter);
		super.requestRebind();
	}

	/**
	 * Only stores the presenter, with no dirty bit and no rebind, and executeBindings never reads
	 * it.
	 */
	@Override
	public void setPresenter(@Nullable ReportEditPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void setReport(@Nullable ReportSeries report) {
		this.report = report;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.report);
		super.requestRebind();
	}

	@Override
	public void setShowDetails(@Nullable Boolean showDetails) {
		this.showDetails = showDetails;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.showDetails);
		super.requestRebind();
	}

	/**
	 * Stored in seriesItems and applied to the series dropdown. setSubjectOptions and
	 * setLocationOptions likewise store into seriesOptions and subjectOptions, which feed the
	 * subject and location dropdowns.
	 */
	@Override
	public void setSeriesOptions(@Nullable List<OptionItem> seriesOptions) {
		this.seriesItems = seriesOptions;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.seriesOptions);
		super.requestRebind();
	}

	@Override
	public void setSubjectOptions(@Nullable List<OptionItem> subjectOptions) {
		this.seriesOptions = subjectOptions;
		synchronized (this) {
			dirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.subjectOptions);
		super.requestRebind();
	}

	@Override
	public void setLocationOptions(@Nullable List<OptionItem> locationOptions) {
		this.subjectOptions = locationOptions;
		synchronized (this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.locationOptions);
		super.requestRebind();
	}

	/**
	 * Id 1 comes from the add button and id 2 from the header. Both pass the current series, which
	 * may be null, and do nothing when no handler is set.
	 */
	@Override
	public final void onClick(int i, View view) {
		boolean flag = false;
		switch (i) {
			case 1: {
				ReportSeries series = report;
				ReportSeriesEditEventHandler filter = seriesFilter;
				flag = filter != null;
				if (flag) {
					filter.onAddSeriesClicked(series);
				}
				break;
			}
			case 2: {
				ReportSeries series = report;
				ReportSeriesEditEventHandler filter = seriesFilter;
				flag = filter != null;
				if (flag) {
					filter.onSeriesClicked(series);
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.seriesFilter == variableId) {
			setSeriesFilter((ReportSeriesEditEventHandler) variable);
		}
		else if (BR.presenter == variableId) {
			setPresenter((ReportEditPresenter) variable);
		}
		else if (BR.report == variableId) {
			setReport((ReportSeries) variable);
		}
		else if (BR.showDetails == variableId) {
			setShowDetails((Boolean) variable);
		}
		else if (BR.seriesOptions == variableId) {
			setSeriesOptions((List<OptionItem>) variable);
		}
		else if (BR.subjectOptions == variableId) {
			setSubjectOptions((List<OptionItem>) variable);
		}
		else if (BR.locationOptions == variableId) {
			setLocationOptions((List<OptionItem>) variable);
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
		long dirtySnapshot;
		synchronized (this) {
			dirtySnapshot = dirtyFlags;
			dirtyFlags = 0;
		}
		ReportSeries series = report;
		SelectionPresenter.ItemPresenter<OptionItem> seriesAdapter = seriesOptionsAdapter;
		java.lang.Boolean showDetailsValue = showDetails;
		List<OptionItem> seriesItemList = seriesItems;
		List<OptionItem> subjectOptionList = subjectOptions;
		List<OptionItem> seriesOptionList = seriesOptions;
		SelectionPresenter.ItemPresenter<OptionItem> locationAdapter = locationOptionsAdapter;
		SelectionPresenter.ItemPresenter<OptionItem> subjectAdapter = subjectOptionsAdapter;
		int subGroup;
		int visualType;
		java.lang.String seriesNameText;
		int yAxis;
		// 0x9c2 is the union of the report bit, the three option bits and the full rebind bit.
		// Each value is then read only if its own mask matches and the series is non-null, and
		// otherwise defaults to 0 or null. Example: after setSeriesOptions alone the snapshot is
		// 0x40, so only subGroup is read, since 0x40 & 0x842 is nonzero while the other masks give
		// zero.
		if ((dirtySnapshot & 0x9c2L) != 0) {
			visualType = ((dirtySnapshot & 0x902L) != 0) && (series != null) ? series.getReportSeriesVisualType() : 0;
			seriesNameText = ((dirtySnapshot & 0x802L) != 0) && (series != null) ? series.getReportSeriesName() : null;
			yAxis = ((dirtySnapshot & 0x882L) != 0) && (series != null) ? series.getReportSeriesYAxis() : 0;
			subGroup = ((dirtySnapshot & 0x842L) != 0) && (series != null) ? series.getReportSeriesSubGroup() : 0;
		} else {
			subGroup = 0;
			visualType = 0;
			seriesNameText = null;
			yAxis = 0;
		}
		long visibilityDirty = dirtySnapshot & 0x810L;
		int visibility;
		if (visibilityDirty != 0) {
			// A null Boolean unboxes to false, so the add button is GONE (8) unless showDetails is
			// true, which gives VISIBLE (0).
			boolean isVisible = ViewDataBinding.safeUnbox(showDetailsValue);
			if (visibilityDirty != 0) {
				if (isVisible) {
					dirtySnapshot |= 0x2000L;
				} else {
					dirtySnapshot |= 0x1000L;
				}
			}
			visibility = isVisible ? 0 : 8;
		} else {
			visibility = 0;
		}
		long subGroupDirty = dirtySnapshot & 0x842L;
		long yAxisDirty = dirtySnapshot & 0x882L;
		long visualTypeDirty = dirtySnapshot & 0x902L;
		long subjectAdapterDirty = dirtySnapshot & 0xc00L;
		// In the same pass, each dropdown's item presenter is set before its selected id.
		if ((dirtySnapshot & 0xa00L) != 0) {
			IdValueAutocompleteTextViewBindingsKt.setItemPresenter(seriesField, locationAdapter);
		}
		// Done only on a full rebind: the selection and text listeners, the header title from
		// resources and both click listeners. The click listeners read the handler and series at
		// click time, so later changes need no rewiring.
		if ((dirtySnapshot & 0x800L) != 0) {
			IdValueAutocompleteTextViewBindingsKt.setSelectionListener(seriesField, subGroupListener);
			IdValueAutocompleteTextViewBindingsKt.setSelectionListener(subjectField, visualTypeListener);
			IdValueAutocompleteTextViewBindingsKt.setSelectionListener(locationField, yAxisListener);
			header.setTitle(getRoot().getResources().getString(R.string.create_new_label));
			header.setClickListener(seriesClickListener);
			addButton.setOnClickListener(addSeriesClickListener);
			TextViewBindingAdapter.setTextWatcher(filterEdit, null, null, null, nameListener);
		}
		if (subGroupDirty != 0) {
			// The option list is passed with the id, so an option list change alone (0x40) also
			// re-applies the id.
			IdValueAutocompleteTextViewBindingsKt.setSelectedId(seriesField, seriesItemList, subGroup);
		}
		if ((dirtySnapshot & 0x804L) != 0) {
			IdValueAutocompleteTextViewBindingsKt.setItemPresenter(subjectField, seriesAdapter);
		}
		if (visualTypeDirty != 0) {
			IdValueAutocompleteTextViewBindingsKt.setSelectedId(subjectField, seriesOptionList, visualType);
		}
		if (subjectAdapterDirty != 0) {
			IdValueAutocompleteTextViewBindingsKt.setItemPresenter(locationField, subjectAdapter);
		}
		if (yAxisDirty != 0) {
			IdValueAutocompleteTextViewBindingsKt.setSelectedId(locationField, subjectOptionList, yAxis);
		}
		if ((dirtySnapshot & 0x810L) != 0) {
			addButton.setVisibility(visibility);
		}
		// The name text is rewritten only on a report change or a full rebind. Typing relayed by
		// nameListener sets no dirty bit.
		if ((dirtySnapshot & 0x802L) != 0) {
			TextViewBindingAdapter.setText(filterEdit, seriesNameText);
		}
		// The included header is flushed on every pass, whatever the dirty bits.
		ViewDataBinding.executeBindingsOn(header);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x800L;
		}
		// The header is invalidated too, so it gets a full rebind along with this binding.
		header.invalidateAll();
		requestRebind();
	}

	static {
		// There are thirteen slots: the root at 0, five tagged views at 1 to 5, the included
		// item_createnew layout at 6 inside the root, and six views found by id at 7 to 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[]{"item_createnew"}, new int[]{0x6}, new int[]{R.layout.item_createnew});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.series_name_layout, 0x7);
		sViewsWithIds.put(R.id.series_y_axis_layout, 0x8);
		sViewsWithIds.put(R.id.series_visual_type_layout, 0x9);
		sViewsWithIds.put(R.id.series_sub_group_layout, 0xa);
		sViewsWithIds.put(R.id.series_title_text, 0xb);
		sViewsWithIds.put(R.id.series_recycler_view, 0xc);
	}

	private ReportEditorBinding(DataBindingComponent bindingComponent,
			@NonNull View view, Object[] bindings) {
		// The slots are 1 name field, 2 add button, 3 location, 4 subject and 5 series dropdowns,
		// 6 the header binding, 7 to 10 the input layouts, 11 title text, 12 recycler view and 0
		// the root container.
		super(bindingComponent, view, 1, (IdOptionAutoCompleteTextView) bindings[5], (TextInputLayout) bindings[10], (IdOptionAutoCompleteTextView) bindings[4], (TextInputLayout) bindings[9], (IdOptionAutoCompleteTextView) bindings[3], (TextInputLayout) bindings[8], (HeaderItemBinding) bindings[6], (RecyclerView) bindings[12], (TextView) bindings[11], (ImageView) bindings[2], (TextInputEditText) bindings[1], (TextInputLayout) bindings[7], (ConstraintLayout) bindings[0]);
		this.seriesField.setTag(null);
		this.subjectField.setTag(null);
		this.locationField.setTag(null);
		setContainedBinding(header);
		this.addButton.setTag(null);
		this.filterEdit.setTag(null);
		this.container.setTag(null);
		setRootTag(view);
		// Created before invalidateAll so the full rebind it schedules has both listeners to
		// attach.
		seriesClickListener = new ClickListenerImpl(this, 2);
		addSeriesClickListener = new ClickListenerImpl(this, 1);
		invalidateAll();
	}
}
