/*
 * Concrete binding for a schedule row made of a title text, a second text view, an icon and the
 * root ConstraintLayout. The schedule and schedule-handler setters set dirty bits and request a
 * rebind. executeBindings then redraws the title from the schedule and, on a full invalidation,
 * attaches two click listeners. Clicks on the root and on the icon return through onClick with
 * source ids 1 and 2, which pass the current schedule to the handler's onClickItem or onClickIcon.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;
import app.model.DataProvider;

import com.mineza.core.controller.ClazzEditPresenter;
import com.mineza.lib.db.entities.Schedule;
import app.databinding.adapters.TextBindings;

public class ScheduleDetailBinding extends app.databinding.ScheduleItemBinding implements app.databinding.listeners.ClickListenerImpl.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// This view is found by its id rather than by a binding tag and lands at index 3, which is
		// why mapBindings below asks for 4 slots; nothing clears a tag on it.
		viewsWithIds.put(R.id.item_schedule_text, 3);
	}
	// views
	private final ConstraintLayout
			rootLayout;
	private final android.view.View.OnClickListener
			primaryClickListener;
	private final android.view.View.OnClickListener
			secondaryClickListener;
	// dirty bits: 1 scheduleHandler, 2 schedule, 8 everything (set by invalidateAll)
	private long dirtyFlags = -1L;

	public ScheduleDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
				includes, viewsWithIds));
	}

	private ScheduleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2]
		);
		this.titleText.setTag(null);
		this.icon.setTag(null);
		// Index 0 is the root view, the target of primaryClickListener.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		primaryClickListener = new app.databinding.listeners.ClickListenerImpl(this, 1);
		// The ids given here are the sourceId values onClick switches on: 1 for the row, 2 for the
		// icon.
		secondaryClickListener = new app.databinding.listeners.ClickListenerImpl(this, 2);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public void setController(ClazzEditPresenter Controller) {
		// Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
		// never reads it.
		this.controller = Controller;
	}

	@Override
	public void setScheduleHandler(DataProvider<Schedule> ScheduleHandler) {
		this.scheduleHandler = ScheduleHandler;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.scheduleHandler);
		super.requestRebind();
	}

	@Override
	public void setSchedule(Schedule Schedule) {
		this.schedule = Schedule;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.schedule);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		DataProvider<Schedule> scheduleHandler = this.scheduleHandler;
		Schedule schedule_ = this.schedule;
		// localize variables for thread safety
		int scheduleHandler_count = (( scheduleHandler != null )?1:0);
		boolean scheduleHandler_countJavaLangObjectNull = false;
		switch (sourceId) {
			case 2: {
				scheduleHandler_countJavaLangObjectNull = (scheduleHandler_count) != (0);
				if (scheduleHandler_countJavaLangObjectNull) {
					scheduleHandler.onClickIcon(schedule_);
				}
				break;
			}
			case 1: {
				scheduleHandler_countJavaLangObjectNull = (scheduleHandler_count) != (0);
				if (scheduleHandler_countJavaLangObjectNull) {
					scheduleHandler.onClickItem(schedule_);
				}
				break;
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.controller == variableId) {
			setController((ClazzEditPresenter) variable);
		}
		else if (BR.scheduleHandler == variableId) {
			setScheduleHandler((DataProvider<Schedule>) variable);
		}
		else if (BR.schedule == variableId) {
			setSchedule((Schedule) variable);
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
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Schedule schedule = this.schedule;
		// 0xa means schedule (2) or everything (8), so the title is redrawn on a new schedule or a
		// full invalidation; a handler-only change gives 1 & 0xa = 0 and skips it.
		if ((dirtyFlags & 0xaL) != 0) {
			TextBindings.setScheduleText(this.titleText, schedule);
		}
		// The listeners are fixed objects that look up the handler at click time, so they are
		// attached only on a full invalidation.
		if ((dirtyFlags & 0x8L) != 0) {
			this.icon.setOnClickListener(this.secondaryClickListener);
			this.rootLayout.setOnClickListener(this.primaryClickListener);
		}
	}
}
