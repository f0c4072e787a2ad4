/*
 * Abstract binding for a report detail screen, a RecyclerView plus a bindable report with its
 * series and filters. setReport is abstract, so the subclass decides how the report reaches the
 * list. inflate returns the layout's generated binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.mineza.lib.db.entities.ReportWithSeriesWithFilters;

public abstract class ReportListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Storage only, and nothing in this class reads it.
	 */
	@Bindable
	protected ReportWithSeriesWithFilters report;

	protected ReportListBinding(Object bindingComponent, View view, int intValue,
			@NonNull RecyclerView recyclerView) {
		// The recycler view reference is final and set once.
		super(bindingComponent, view, intValue);
		this.recyclerView = recyclerView;
	}

	public abstract void setReport(@Nullable ReportWithSeriesWithFilters report);

	@NonNull
	public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates with the default data binding component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ReportListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// Inflates fragment_report_detail, whose binding (FragmentReportDetailBinding) is a subclass
		// of this type.
		return (ReportListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_detail, parent, attachToParent, component);
	}
}
