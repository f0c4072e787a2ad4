/*
 * Binds one class's detail screen: its code, description, date range, school, holiday calendar,
 * teacher and student counts, and an edit button. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one step and rewrites only the views whose bits are set. Clicks on the edit
 * container come back through the ClickListenerImpl callback to onClick, which passes the class
 * code to the controller. The public constructor builds the view array, and the private one
 * unpacks it and schedules a full first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import app.BR;
import app.R;

import app.databinding.listeners.ClickListenerImpl;

import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.port.android.view.ClazzDetailController;


import util.ClazzUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.DurationBindings;

@SuppressWarnings("unchecked")
public class ClazzDetailBinding extends ClazzDetailBindingBase implements ClickListenerImpl.ClickHandler {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views that have an id but no binding expression, each mapped to its slot in the 22-entry
	 * bindings array. Slots 0 to 10 hold the eleven views that this class clears tags on and
	 * binds.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.top_container, 11);
		sViewsWithIds.put(R.id.text_detail_clazz_description, 12);
		sViewsWithIds.put(R.id.layout_students_label, 13);
		sViewsWithIds.put(R.id.image_detail_clazz_students, 14);
		sViewsWithIds.put(R.id.text_detail_students, 15);
		sViewsWithIds.put(R.id.class_icon_right, 16);
		sViewsWithIds.put(R.id.image_detail_clazz_more, 17);
		sViewsWithIds.put(R.id.progress_col, 18);
		sViewsWithIds.put(R.id.image_detail_clazz_progress_more, 19);
		sViewsWithIds.put(R.id.text_detail_clazz_progress, 20);
		sViewsWithIds.put(R.id.picture_detail_clazz_description, 21);
	}

	// 0x2: details, 0x4: canEdit, 0x10: controller, 0x20: bind everything
	private long mDirtyFlags = -1L;

	@Nullable
	private final View.OnClickListener mCallback;

	public ClazzDetailBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	@Override
	public void setDetails(@Nullable ClazzWithDisplayDetails details) {
		this.details = details;
		// The bit is set under the lock so that it cannot be lost when executeBindings copies and
		// clears the flags at the same moment.
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.details);
		super.requestRebind();
	}

	@Override
	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
		// Bit 0x4 makes the next bind update only the edit container's visibility.
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.canEdit);
		super.requestRebind();
	}

	@Override
	public void setController(@Nullable ClazzDetailController controller) {
		this.controller = controller;
		synchronized (this) {
			// executeBindings tests no mask that contains 0x10. The controller is read only in
			// onClick, so a new controller takes effect from the next click without any view being
			// rewritten.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.controller);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View view) {
		// controller
		ClazzDetailController controller = this.controller;
		// details
		Clazz details = this.details;
		// controller != null
		boolean controllerJavaLangObjectNull = (controller) != (null);
		// details != null
		boolean detailsJavaLangObjectNull = (details) != (null);
		// sourceId is ignored. Both fields are copied to locals first so that the checks and the
		// call see the same objects. A click before both the controller and the details are set
		// does nothing.
		if ((controllerJavaLangObjectNull) && (detailsJavaLangObjectNull)) {
			controller.onEditClicked(details.getClazzCode());
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// A setter that runs after this copy sets its bit again and triggers its own rebind, so no
		// change is dropped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ClazzWithDisplayDetails details = this.details;
		boolean canEdit = this.canEdit;
		// 0x22 is the details bit plus the full-bind bit. For example, after only setDetails the
		// flags are 0x2: 0x2 & 0x22 is nonzero, so the text and layout views update, while 0x2 &
		// 0x24 and 0x2 & 0x20 are both zero, so the edit container is left untouched.
		long detailsDirtyFlags = dirtyFlags & 0x22L;
		long detailsClazzEndTime;
		String detailsClazzSchoolSchoolName;
		int hasScheduleVisibility;
		String detailsClazzHolidayCalendarUmCalendarName;
		int clazzSchoolVisibility;
		int holidayCalendarVisibility;
		String teachersAndStudentsText;
		long detailsClazzStartTime;
		String detailsClazzCode;
		String detailsClazzDesc;
		if (detailsDirtyFlags != 0L) {
			School detailsClazzSchool;
			int detailsNumTeachers;
			long detailsClazzSchoolUid;
			HolidayCalendar detailsClazzHolidayCalendar;
			int detailsNumStudents;
			if (details != null) {
				detailsClazzEndTime = details.getClazzEndTime();
				detailsClazzSchool = details.getClazzSchool();
				detailsNumTeachers = details.getNumTeachers();
				detailsClazzSchoolUid = details.getClazzSchoolUid();
				detailsClazzStartTime = details.getClazzStartTime();
				detailsClazzHolidayCalendar = details.getClazzHolidayCalendar();
				detailsClazzCode = details.getClazzCode();
				detailsClazzDesc = details.getClazzDesc();
				detailsNumStudents = details.getNumStudents();
			} else {
				// With no details, the numbers fall back to zero and the objects and strings to
				// null, so the counts read 0 and 0 and the text views get null.
				detailsClazzEndTime = 0L;
				detailsClazzSchoolUid = 0L;
				detailsClazzStartTime = 0L;
				detailsClazzSchool = null;
				detailsNumTeachers = 0;
				detailsClazzHolidayCalendar = null;
				detailsClazzCode = null;
				detailsClazzDesc = null;
				detailsNumStudents = 0;
			}
			// hasSchedule receives the details object itself, even when it is null.
			boolean hasSchedule = ClazzUtils.hasSchedule(details);
			if (detailsDirtyFlags != 0L) {
				dirtyFlags |= hasSchedule ? 0x200L : 0x100L;
			}
			detailsClazzSchoolSchoolName = detailsClazzSchool != null ? detailsClazzSchool.getSchoolName() : null;
			// The school row's visibility follows the stored school uid, not whether the joined
			// school object is present. A nonzero uid with a null school therefore shows the row
			// with a null name.
			boolean hasClazzSchool = detailsClazzSchoolUid != 0L;
			boolean hasHolidayCalendar = detailsClazzHolidayCalendar != null;
			// The two counts fill the clazzTeachersAndStudents format in order, teachers first: 2
			// teachers and 30 students are passed as 2 and then 30.
			teachersAndStudentsText = textTeachersStudents.getResources().getString(R.string.clazzTeachersAndStudents,
					Integer.valueOf(detailsNumTeachers), Integer.valueOf(detailsNumStudents));
			hasScheduleVisibility = hasSchedule ? View.VISIBLE : View.GONE;
			if ((dirtyFlags & 0x22L) != 0L) {
				dirtyFlags |= hasClazzSchool ? 0x800L : 0x400L;
			}
			if ((dirtyFlags & 0x22L) != 0L) {
				dirtyFlags |= hasHolidayCalendar ? 0x80L : 0x40L;
			}
			detailsClazzHolidayCalendarUmCalendarName = detailsClazzHolidayCalendar != null
					? detailsClazzHolidayCalendar.getUmCalendarName() : null;
			clazzSchoolVisibility = hasClazzSchool ? View.VISIBLE : View.GONE;
			holidayCalendarVisibility = hasHolidayCalendar ? View.VISIBLE : View.GONE;
		} else {
			// These defaults are never applied, because the view updates below are guarded by the
			// same 0x22 mask that sent control to this branch.
			hasScheduleVisibility = 0;
			detailsClazzCode = null;
			clazzSchoolVisibility = 0;
			detailsClazzEndTime = 0L;
			holidayCalendarVisibility = 0;
			detailsClazzHolidayCalendarUmCalendarName = null;
			detailsClazzDesc = null;
			detailsClazzSchoolSchoolName = null;
			teachersAndStudentsText = null;
			detailsClazzStartTime = 0L;
		}
		long canEditDirtyFlags = dirtyFlags & 0x24L;
		int canEditVisibility;
		if (canEditDirtyFlags != 0L) {
			if (canEditDirtyFlags != 0L) {
				dirtyFlags |= canEdit ? 0x2000L : 0x1000L;
			}
			canEditVisibility = canEdit ? View.VISIBLE : View.GONE;
		} else {
			canEditVisibility = 0;
		}

		// The listener is attached only on a full bind, because mCallback never changes after
		// construction.
		if ((dirtyFlags & 0x20L) != 0L) {
			this.editContainer.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x24L) != 0L) {
			this.editContainer.setVisibility(canEditVisibility);
		}
		if ((dirtyFlags & 0x22L) != 0L) {
			TextViewBindingAdapter.setText(this.textClazzCode, detailsClazzCode);
			DurationBindings.setDateRange(this.textClazzDates, detailsClazzStartTime, detailsClazzEndTime);
			TextViewBindingAdapter.setText(this.textClazzDesc, detailsClazzDesc);
			TextViewBindingAdapter.setText(this.textHolidayCalendar, detailsClazzHolidayCalendarUmCalendarName);
			TextViewBindingAdapter.setText(this.textTeachersStudents, teachersAndStudentsText);
			this.clazzSchoolLayout.setVisibility(clazzSchoolVisibility);
			TextViewBindingAdapter.setText(this.textSchoolName, detailsClazzSchoolSchoolName);
			this.scheduleLayout.setVisibility(hasScheduleVisibility);
			this.holidayCalendarLayout.setVisibility(holidayCalendarVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x20 alone satisfies every mask that
			// executeBindings tests (0x20, 0x22 and 0x24).
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	private ClazzDetailBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast must match the slot that mapBindings filled and the parameter order of
		// ClazzDetailBindingBase; a mismatch throws ClassCastException here. The 0 means no
		// observable fields are watched.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[11]
			, (NestedScrollView) bindings[0]
			, (Barrier) bindings[16]
			, (ConstraintLayout) bindings[3]
			, (TextView) bindings[15]
			, (TextView) bindings[4]
			, (AppCompatImageView) bindings[14]
			, (TextView) bindings[13]
			, (AppCompatImageView) bindings[18]
			, (TextView) bindings[8]
			, (TextView) bindings[1]
			, (AppCompatImageView) bindings[19]
			, (TextView) bindings[10]
			, (AppCompatImageView) bindings[12]
			, (TextView) bindings[2]
			, (RecyclerView) bindings[21]
			, (AppCompatImageView) bindings[17]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[6]
			, (LinearLayout) bindings[7]
			, (LinearLayout) bindings[9]
			, (TextView) bindings[20]);
		// Clears the layout tags on the eleven bound views, and setRootTag then ties the root view
		// to this binding.
		this.scrollView.setTag(null);
		this.editContainer.setTag(null);
		this.textClazzCode.setTag(null);
		this.textClazzDates.setTag(null);
		this.textClazzDesc.setTag(null);
		this.textHolidayCalendar.setTag(null);
		this.textTeachersStudents.setTag(null);
		this.clazzSchoolLayout.setTag(null);
		this.textSchoolName.setTag(null);
		this.scheduleLayout.setTag(null);
		this.holidayCalendarLayout.setTag(null);
		setRootTag(root);
		// Created before invalidateAll so that the first full bind has a listener to attach.
		this.mCallback = new ClickListenerImpl(this, 1);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((ClazzWithDisplayDetails) variable);
        }
        else if (BR.canEdit == variableId) {
            // The cast unboxes the value, so canEdit must be given as a non-null Boolean.
            setCanEdit((boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((ClazzDetailController) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so there is nothing to
        // react to.
        return false;
    }
}
