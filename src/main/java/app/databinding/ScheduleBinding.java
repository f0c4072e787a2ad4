/*
 * Abstract data-binding holder for the item_schedule_simple layout, with no view fields and one
 * Schedule variable set through the abstract setSchedule. inflate creates the concrete binding for
 * that layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.Schedule;

public abstract class ScheduleBinding extends androidx.databinding.ViewDataBinding {

	protected Schedule schedule;

	protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setSchedule(Schedule Schedule);

	public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The cast throws ClassCastException if the binding built for the layout is not this type
		// or a subclass.
		return (ScheduleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_schedule_simple, root, attachToRoot, bindingComponent);
	}
}
