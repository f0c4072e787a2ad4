/*
 * Binds the class-edit form's views to a ClazzWithHolidayCalendarAndSchool entity, a
 * ClazzEditPresenter and several loose values, and sends clicks and edits back to them. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks match,
 * while the 0x1000 bit from invalidateAll refreshes everything and attaches the listeners. Clicks
 * come back through ClickListenerImpl as numbered source ids handled in onClick, and four
 * InverseBindingListeners copy edited text and dates back into the entity. Two included bindings
 * are invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import app.databinding.listeners.ClickListenerImpl;

import com.google.android.material.textfield.TextInputEditText;
import com.mineza.core.controller.ClazzEditPresenter;
import com.mineza.core.model.BitmaskFlag;
import com.mineza.lib.db.entities.Clazz;
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchool;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.Schedule;
import com.mineza.lib.db.entities.School;

import app.model.DataProvider;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.DateBindingAdapter;
import app.databinding.adapters.TextBindings;
import com.mineza.port.android.view.binding.EditableBindingAdapter;

/**
 * Adds four views to those held by the superclass, and implements ClickHandler so the five
 * ClickListenerImpl instances call back into onClick with their source id.
 */
public class ClazzEditFragmentBinding extends ClazzHolidayCalendarBinding implements ClickListenerImpl.ClickHandler {

    /**
     * Tells mapBindings that the view in slot 1 includes two layouts whose bindings go into slots
     * 15 and 16; 23 is the total slot count, the same count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1,
            new String[] {"item_createnew", "item_scoped_grant_one_to_many_list"},
            new int[] {15, 16},
            new int[] {R.layout.item_createnew, R.layout.item_scoped_grant_one_to_many_list});
        // Views that are found by id but carry no binding expression go into slots 17 to 22, so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_details_heading, 17);
        sViewsWithIds.put(R.id.schedule_heading, 18);
        sViewsWithIds.put(R.id.schedule_recyclerview, 19);
        sViewsWithIds.put(R.id.holiday_calendar_layout, 20);
        sViewsWithIds.put(R.id.school_layout, 21);
        sViewsWithIds.put(R.id.features_layout, 22);
    }
    // views
    @NonNull
    private final HeaderItemBinding createNewItem;
    @NonNull
    private final TextInputEditText timeZoneBox;
    @NonNull
    private final TextInputEditText clazzFeaturesEditText;
    @NonNull
    private final TextInputEditText clazzEndTimeEditText;
    /**
     * One bit per bound variable, set by the setters: 0x4 clazz, 0x8 controller, 0x10
     * scheduleList, 0x20 showHolidays, 0x40 holidayFlags, 0x80 schoolName, 0x100 clazzName, 0x200
     * schoolId, 0x400 holidayCount, 0x800 termName, and 0x1000 for a full refresh. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x1000; every read and
     * write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;

    public ClazzEditFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array from the view tree; the private constructor then casts
        // each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ClazzEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (ScopedGrantListBinding) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.clazzDescEditText.setTag(null);
        this.clazzDescLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.clazzEndDateLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.holidayCalendarEditText.setTag(null);
        this.clazzNameLayout.setTag(null);
        this.clazzNameEditText.setTag(null);
        this.clazzStartDateLayout.setTag(null);
        this.clazzTimeZoneLayout.setTag(null);
        // Registers the included binding with this one; invalidateAll, hasPendingBindings and
        // executeBindings also forward to it.
        setContainedBinding(this.scopedGrantList);
        this.schoolNameEditText.setTag(null);
        this.createNewItem = (HeaderItemBinding) bindings[15];
        setContainedBinding(this.createNewItem);
        this.timeZoneBox = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.timeZoneBox.setTag(null);
        this.clazzFeaturesEditText = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.clazzFeaturesEditText.setTag(null);
        this.clazzEndTimeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.clazzEndTimeEditText.setTag(null);
        this.clazzStartTimeEditText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerImpl(this, 4);
        mCallback5 = new ClickListenerImpl(this, 5);
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        mCallback3 = new ClickListenerImpl(this, 3);
        // Schedules the first full bind; the views show no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 on its own matches every mask tested in
                // executeBindings, so the other bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so their own views refresh on the next pass.
        createNewItem.invalidateAll();
        scopedGrantList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them as
        // well.
        if (createNewItem.hasPendingBindings()) {
            return true;
        }
        if (scopedGrantList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. The bit limits the next executeBindings to
     * the views that depend on this value. Setting clazz (0x4) matches every mask that contains
     * 0x4: the text fields, the features text and both dates.
     */
    @Override
    public void setClazz(@Nullable ClazzWithHolidayCalendarAndSchool Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clazz);
        super.requestRebind();
    }
    /**
     * Bit 0x100 selects the block that uses clazzName as error text and decides whether that error
     * is shown.
     */
    @Override
    public void setClazzName(@Nullable String ClazzName) {
        this.mClazzName = ClazzName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clazzName);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the block that uses schoolName as error text on clazzStartDateLayout.
     */
    @Override
    public void setSchoolName(@Nullable String SchoolName) {
        this.mSchoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.schoolName);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in mask 0x1c04 but not in 0x1a04, so only the start date field rebinds.
     */
    @Override
    public void setHolidayCount(@Nullable Integer HolidayCount) {
        this.mHolidayCount = HolidayCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.holidayCount);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in mask 0x1a04 but not in 0x1c04, so only the end date field rebinds.
     */
    @Override
    public void setSchoolId(@Nullable Integer SchoolId) {
        this.mSchoolId = SchoolId;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.schoolId);
        super.requestRebind();
    }
    /**
     * Bit 0x40 shares mask 0x1044 with clazz, so the features text is reformatted even when clazz
     * has not changed.
     */
    @Override
    public void setHolidayFlags(@Nullable List<BitmaskFlag> HolidayFlags) {
        this.mHolidayFlags = HolidayFlags;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holidayFlags);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the block that sets the enabled state of the name, description, date and
     * timezone fields and layouts.
     */
    @Override
    public void setShowHolidays(boolean ShowHolidays) {
        this.mShowHolidays = ShowHolidays;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showHolidays);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rebinds only the scoped grant list; the click handlers read mController when a click
     * happens, so they need no rebind.
     */
    @Override
    public void setController(@Nullable ClazzEditPresenter Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x10; the handler for source id 1 reads mScheduleList
     * when the click happens.
     */
    @Override
    public void setScheduleList(@Nullable DataProvider<Schedule> ScheduleList) {
        this.mScheduleList = ScheduleList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.scheduleList);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in both 0x1a04 and 0x1c04, so changing the term name rebinds both date fields.
     */
    @Override
    public void setTermName(@Nullable String TermName) {
        this.mTermName = TermName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.termName);
        super.requestRebind();
    }

    // Dispatches the clicks of the listeners created with the source ids 1 to 5
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the field to a local before the null check, so a setter running at the
        // same time cannot null it between the check and the call. With no controller or schedule
        // list set, a click does nothing, and an unknown id falls through with no effect.
        switch (sourceId) {
            case 1: {
                DataProvider<Schedule> scheduleList = mScheduleList;
                if (scheduleList != null) {
                    scheduleList.onClickNew();
                }
                break;
            }
            case 2: {
                ClazzEditPresenter controller = mController;
                if (controller != null) {
                    controller.handleClickTimezone();
                }
                break;
            }
            case 3: {
                ClazzEditPresenter controller = mController;
                if (controller != null) {
                    controller.handleClickHolidayCalendar();
                }
                break;
            }
            case 4: {
                ClazzEditPresenter controller = mController;
                if (controller != null) {
                    controller.handleClickSchool();
                }
                break;
            }
            case 5: {
                ClazzEditPresenter controller = mController;
                if (controller != null) {
                    controller.handleClickFeatures();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called while this pass runs
        // sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is read once into a local, so one pass works on a single set of values;
        // derived values start as null, 0 or false and are filled only when their mask matches.
        java.lang.String entityClazzName = null;
        ClazzWithHolidayCalendarAndSchool entityClazz = mClazz;
        ClazzEditPresenter entityController = mController;
        boolean entityShowHolidays = mShowHolidays;
        List<BitmaskFlag> entityHolidayFlags = mHolidayFlags;
        java.lang.String entitySchoolName = mSchoolName;
        java.lang.String entityClazzName1 = mClazzName;
        java.lang.Integer entitySchoolId = mSchoolId;
        java.lang.Integer entityHolidayCount = mHolidayCount;
        java.lang.String entityTermName = mTermName;
        java.lang.String entityClazzHolidayCalendarUmCalendarName = null;
        java.lang.String entityClazzClazzDesc = null;
        java.lang.String entitySchoolName1 = null;
        java.lang.String entityClazzClazzTimeZone = null;
        app.model.DataProvider<com.mineza.lib.db.entities.ScopedGrantAndName> controllerScopedGrants = null;
        long entityClazzClazzEndTime = 0;
        long entityClazzClazzStartTime = 0;
        long entityClazzClazzFeatures = 0;
        boolean entitySchoolName2 = false;
        boolean entityClazzName2 = false;
        int entitySchoolIdJavaLangObjectNull = 0;
        int entityHolidayCountJavaLangObjectNull = 0;

        // Mask 0x1004 means the clazz changed or a full refresh is due. A null clazz, calendar or
        // school leaves the matching string null, and those null strings are then written into the
        // fields.
        if ((dirtyFlags & 0x1004L) != 0) {

                if (entityClazz != null) {
                    // read entity.clazzName
                    entityClazzName = entityClazz.getClazzName();
                    // read entity.holidayCalendar
                    HolidayCalendar entityClazzHolidayCalendar = entityClazz.getHolidayCalendar();
                    // read entity.school
                    School entityClazzSchool = entityClazz.getSchool();
                    // read entity.clazzTimeZone
                    entityClazzClazzTimeZone = entityClazz.getClazzTimeZone();
                    // read entity.clazzDesc
                    entityClazzClazzDesc = entityClazz.getClazzDesc();

                    if (entityClazzHolidayCalendar != null) {
                        // read entity.holidayCalendar.umCalendarName
                        entityClazzHolidayCalendarUmCalendarName = entityClazzHolidayCalendar.getUmCalendarName();
                    }

                    if (entityClazzSchool != null) {
                        // read entity.school.schoolName
                        entitySchoolName1 = entityClazzSchool.getSchoolName();
                    }
                }

            }
        if ((dirtyFlags & 0x1008L) != 0) {

                if (entityController != null) {
                    // read controller.getScopedGrants()
                    controllerScopedGrants = entityController.getScopedGrants();
                }

            }
        // The features text depends on both clazz and holidayFlags: for example setHolidayFlags
        // sets 0x40, and 0x1044 & 0x40 is nonzero, so this block runs.
        if ((dirtyFlags & 0x1044L) != 0) {

                if (entityClazz != null) {
                    // read entity.clazzFeatures
                    entityClazzClazzFeatures = entityClazz.getClazzFeatures();
                }

            }
        // The error on the layout is enabled only when the string is non-null.
        if ((dirtyFlags & 0x1080L) != 0) {

            // read !(entitySchoolName == null)
            entitySchoolName2 = !(entitySchoolName == null);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // read !(entityClazzName == null)
            entityClazzName2 = !(entityClazzName1 == null);
        }
        // safeUnbox gives 0 for a null schoolId, and a null clazz leaves the end time at 0, so
        // setDate always gets primitive values.
        if ((dirtyFlags & 0x1a04L) != 0) {

                if (entityClazz != null) {
                    // read entity.clazzEndTime
                    entityClazzClazzEndTime = entityClazz.getClazzEndTime();
                }

                // read safeUnbox(entity.schoolId)
                entitySchoolIdJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(entitySchoolId);
            }
        // Same as the end date, with holidayCount unboxed to 0 when it is null.
        if ((dirtyFlags & 0x1c04L) != 0) {

                if (entityClazz != null) {
                    // read entity.clazzStartTime
                    entityClazzClazzStartTime = entityClazz.getClazzStartTime();
                }

                // read safeUnbox(entity.holidayCount)
                entityHolidayCountJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(entityHolidayCount);
            }
        // TextViewBindingAdapter.setText compares against the current text and leaves the field
        // alone when nothing changed, which also avoids firing its text watcher again.
        if ((dirtyFlags & 0x1004L) != 0) {

            TextViewBindingAdapter.setText(this.clazzDescEditText, entityClazzClazzDesc);
            TextViewBindingAdapter.setText(this.holidayCalendarEditText, entityClazzHolidayCalendarUmCalendarName);
            TextViewBindingAdapter.setText(this.clazzNameEditText, entityClazzName);
            TextViewBindingAdapter.setText(this.schoolNameEditText, entitySchoolName1);
            TextViewBindingAdapter.setText(this.timeZoneBox, entityClazzClazzTimeZone);
        }
        // Mask 0x1020: the enabled state of these views follows showHolidays.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.clazzDescEditText.setEnabled(entityShowHolidays);
            this.clazzDescLayout.setEnabled(entityShowHolidays);
            this.clazzEndDateLayout.setEnabled(entityShowHolidays);
            this.clazzNameLayout.setEnabled(entityShowHolidays);
            this.clazzNameEditText.setEnabled(entityShowHolidays);
            this.clazzStartDateLayout.setEnabled(entityShowHolidays);
            this.clazzTimeZoneLayout.setEnabled(entityShowHolidays);
        }
        // Runs only on a full refresh, so text watchers, click listeners and non-editable flags
        // are attached once and not again on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.clazzDescEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, clazzDescEditTextandroidTextAttrChanged);
            this.holidayCalendarEditText.setOnClickListener(mCallback3);
            // The holiday calendar, school, features and both date fields are marked non-editable
            // and, below, given TYPE_NULL input, so their values change only through the click
            // handlers or the date listeners.
            EditableBindingAdapter.setNonEditable(this.holidayCalendarEditText, true);
            TextViewBindingAdapter.setTextWatcher(this.clazzNameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, clazzNameEditTextandroidTextAttrChanged);
            this.schoolNameEditText.setOnClickListener(mCallback4);
            EditableBindingAdapter.setNonEditable(this.schoolNameEditText, true);
            this.createNewItem.setClickListener(mCallback1);
            // The header title is resolved from a string resource through the root view's
            // resources.
            this.createNewItem.setTitle(getRoot().getResources().getString(R.string.add_a_schedule));
            this.timeZoneBox.setOnClickListener(mCallback2);
            EditableBindingAdapter.setNonEditable(this.clazzFeaturesEditText, true);
            this.clazzFeaturesEditText.setOnClickListener(mCallback5);
            DateBindingAdapter.setDateListener(this.clazzEndTimeEditText, clazzEndTimeEditTextandroidTextAttrChanged);
            EditableBindingAdapter.setNonEditable(this.clazzEndTimeEditText, true);
            DateBindingAdapter.setDateListener(this.clazzStartTimeEditText, clazzStartTimeEditTextandroidTextAttrChanged);
            EditableBindingAdapter.setNonEditable(this.clazzStartTimeEditText, true);
            // The input type is set only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.holidayCalendarEditText.setInputType(android.text.InputType.TYPE_NULL);
                this.schoolNameEditText.setInputType(android.text.InputType.TYPE_NULL);
                this.clazzFeaturesEditText.setInputType(android.text.InputType.TYPE_NULL);
                this.clazzEndTimeEditText.setInputType(android.text.InputType.TYPE_NULL);
                this.clazzStartTimeEditText.setInputType(android.text.InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Shows clazzName as the error text of this layout; errors are enabled only when
            // clazzName is non-null.
            TextBindings.setErrorText(this.clazzEndDateLayout, entityClazzName1);
            this.clazzEndDateLayout.setErrorEnabled(entityClazzName2);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            TextBindings.setErrorText(this.clazzStartDateLayout, entitySchoolName);
            this.clazzStartDateLayout.setErrorEnabled(entitySchoolName2);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The grants are read from the controller, so they rebind when the controller is
            // replaced, not when the grant data changes.
            this.scopedGrantList.setScopedGrants(controllerScopedGrants);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            TextBindings.setFeatures(this.clazzFeaturesEditText, entityClazzClazzFeatures, entityHolidayFlags);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {

            // Both date fields bind a time, the term name and an unboxed Integer; the unboxing
            // gives 0 where the Integer was null.
            DateBindingAdapter.setDate(this.clazzEndTimeEditText, entityClazzClazzEndTime, entityTermName, entitySchoolIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {

            DateBindingAdapter.setDate(this.clazzStartTimeEditText, entityClazzClazzStartTime, entityTermName, entityHolidayCountJavaLangObjectNull);
        }
        // Runs the pending bindings of the two included layouts after this layout's own views,
        // including the scoped grants set just above.
        executeBindingsOn(createNewItem);
        executeBindingsOn(scopedGrantList);
    }
    // Listener Stub Implementations
    private InverseBindingListener clazzDescEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.clazzDesc
            //         is entity.setClazzDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(clazzDescEditText);
            // localize variables for thread safety
            // entity
            Clazz entity = mClazz;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {

                entity.setClazzDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the description: typed text goes into the entity's name when a clazz is set.
     */
    private InverseBindingListener clazzNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.clazzName
            //         is entity.setClazzName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(clazzNameEditText);
            // localize variables for thread safety
            // entity
            Clazz entity = mClazz;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {

                entity.setClazzName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * DateBindingAdapter.setDateListener calls this when the end date field changes; the date read
     * back as a long is written to clazzEndTime.
     */
    private InverseBindingListener clazzEndTimeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.clazzEndTime
            //         is entity.setClazzEndTime((long) callbackArg_0)
            long callbackArg_0 = DateBindingAdapter.getDate(clazzEndTimeEditText);
            // localize variables for thread safety
            // entity
            Clazz entity = mClazz;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {

                entity.setClazzEndTime(((long) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the end date, but the value is written to clazzStartTime.
     */
    private InverseBindingListener clazzStartTimeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.clazzStartTime
            //         is entity.setClazzStartTime((long) callbackArg_0)
            long callbackArg_0 = DateBindingAdapter.getDate(clazzStartTimeEditText);
            // localize variables for thread safety
            // entity
            Clazz entity = mClazz;
            // entity != null
            boolean entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {

                entity.setClazzStartTime(((long) (callbackArg_0)));
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id this binding does not declare, so the caller can tell it was
        // not set. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clazz == variableId) {
            setClazz((ClazzWithHolidayCalendarAndSchool) variable);
        }
        else if (BR.clazzName == variableId) {
            setClazzName((String) variable);
        }
        else if (BR.schoolName == variableId) {
            setSchoolName((String) variable);
        }
        else if (BR.holidayCount == variableId) {
            setHolidayCount((Integer) variable);
        }
        else if (BR.schoolId == variableId) {
            setSchoolId((Integer) variable);
        }
        else if (BR.holidayFlags == variableId) {
            setHolidayFlags((List<BitmaskFlag>) variable);
        }
        else if (BR.showHolidays == variableId) {
            // showHolidays is a primitive boolean, so passing null here throws
            // NullPointerException on unboxing.
            setShowHolidays((boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((ClazzEditPresenter) variable);
        }
        else if (BR.scheduleList == variableId) {
            setScheduleList((DataProvider<Schedule>) variable);
        }
        else if (BR.termName == variableId) {
            setTermName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
