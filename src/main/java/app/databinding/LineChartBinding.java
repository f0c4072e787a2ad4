/*
 * Abstract binding for a line chart header with a chip group of three chips, holding only view
 * references and no bindable values. inflate builds the attendance chart header layout and casts
 * the result. The layout's generated binding therefore has to be this type or a subclass, or the
 * cast throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class LineChartBinding extends ViewDataBinding {

	@NonNull
	public final LineChart chart;

	@NonNull
	public final ChipGroup chipGroup;

	@NonNull
	public final Chip chipOne;

	@NonNull
	public final Chip chipTwo;

	@NonNull
	public final Chip chipThree;

	protected LineChartBinding(Object bindingComponent, View view, int intValue,
			@NonNull LineChart chart,
			@NonNull ChipGroup chipGroup,
			@NonNull Chip chipOne,
			@NonNull Chip chipTwo,
			@NonNull Chip chipThree) {
		super(bindingComponent, view, intValue);
		this.chart = chart;
		this.chipGroup = chipGroup;
		this.chipOne = chipOne;
		this.chipTwo = chipTwo;
		this.chipThree = chipThree;
	}

	@NonNull
	public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Delegates with the default data binding component.
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		// A component passed here is used instead of the default one held by DataBindingUtil.
		return (LineChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_log_list_attendance_chartheader, parent, attachToParent, component);
	}
}
