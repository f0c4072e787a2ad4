/*
 * Form for editing a school, with seven text fields and an included scoped-grant list. setSchool
 * sets bit 0x10 and fills every text field from the school and its holiday calendar. Name,
 * description, address, phone and email are two-way: each has an InverseBindingListener that
 * writes the edited text back into mSchool. The time zone and holiday calendar fields take no
 * typed text; a tap on them calls the presenter through callbacks 1 and 2. setController sets bit
 * 0x4 and feeds the presenter's data provider to the included grant list. invalidateAll sets 0x20,
 * which attaches the watchers and listeners once and also invalidates the included binding. Every
 * executeBindings pass ends by running the included binding.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.callbacks.ItemCallbackListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SchoolEditPresenter;
import com.mineza.lib.db.entities.HolidayCalendar;
import com.mineza.lib.db.entities.School;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.binding.EditableBindingAdapter;

public class SchoolEditBinding extends SchoolEditBaseBinding implements ItemCallbackListener.ItemCallbackHandler {

    /**
     * There are 17 slots: 0 to 8 for bound views, 9 for the included grant list and 10 to 16 for
     * views with ids only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The grant-list layout is included inside the view at slot 1, the root layout, and its
        // binding fills slot 9.
        sIncludes.setIncludes(1, new String[]{"item_scoped_grant_one_to_many_list"}, new int[]{9}, new int[]{R.layout.item_scoped_grant_one_to_many_list});
        // Slots 10 to 16 hold the header, the contact section and the TextInputLayout wrappers.
        // The base class receives them, but no binding writes to them.
        sViewsWithIds.put(R.id.school_header, 10);
        sViewsWithIds.put(R.id.school_description_wrapper, 11);
        sViewsWithIds.put(R.id.school_time_zone_wrapper, 12);
        sViewsWithIds.put(R.id.school_address_wrapper, 13);
        sViewsWithIds.put(R.id.school_phone_wrapper, 14);
        sViewsWithIds.put(R.id.school_contact_information_section, 15);
        sViewsWithIds.put(R.id.school_email_wrapper, 16);
    }

    /**
     * Source id 1; onClick maps it to the time zone picker.
     */
    private final View.OnClickListener onClickListener1;

    /**
     * Source id 2; onClick maps it to the holiday calendar picker.
     */
    private final View.OnClickListener onClickListener2;

    private final TextInputEditText schoolNameField;
    private final TextInputEditText schoolDescField;
    private final TextInputEditText timeZoneField;
    private final TextInputEditText holidayCalendarField;
    private final TextInputEditText addressField;
    private final TextInputEditText phoneNumberField;
    private final TextInputEditText emailField;

    /**
     * The edited text is written into mSchool as read when the change happens. Edits are dropped
     * while no school is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(schoolNameField);
            School entityVal = mSchool;
            if (entityVal != null) {
                entityVal.setSchoolName(inputValue);
            }
        }
    };
    private InverseBindingListener descWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(schoolDescField);
            School entityVal = mSchool;
            if (entityVal != null) {
                entityVal.setSchoolDesc(inputValue);
            }
        }
    };
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(addressField);
            School entityVal = mSchool;
            if (entityVal != null) {
                entityVal.setSchoolAddress(inputValue);
            }
        }
    };

    /**
     * The time zone and holiday calendar fields have no watcher, so their text moves only from the
     * school into the view.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(phoneNumberField);
            School entityVal = mSchool;
            if (entityVal != null) {
                entityVal.setSchoolPhoneNumber(inputValue);
            }
        }
    };

    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(emailField);
            School entityVal = mSchool;
            if (entityVal != null) {
                entityVal.setSchoolEmailAddress(inputValue);
            }
        }
    };

    private long mDirtyFlags = -1L;

    public SchoolEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SchoolEditBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The base constructor takes the wrappers in its own order (13, 14, 11, 16, 10, 15, 12),
        // not in slot order.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[16]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[12]
                , (ScopedGrantListBinding) bindings[9]
                );
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.schoolNameField = (TextInputEditText) bindings[2];
        this.schoolNameField.setTag(null);
        this.schoolDescField = (TextInputEditText) bindings[3];
        this.schoolDescField.setTag(null);
        this.timeZoneField = (TextInputEditText) bindings[4];
        this.timeZoneField.setTag(null);
        this.holidayCalendarField = (TextInputEditText) bindings[5];
        this.holidayCalendarField.setTag(null);
        this.addressField = (TextInputEditText) bindings[6];
        this.addressField.setTag(null);
        this.phoneNumberField = (TextInputEditText) bindings[7];
        this.phoneNumberField.setTag(null);
        this.emailField = (TextInputEditText) bindings[8];
        this.emailField.setTag(null);
        // Registers the included grant-list binding as a child of this one, so it can be rebound
        // through this binding.
        setContainedBinding(this.scopedGrantList);
        setRootTag(root);
        onClickListener1 = new ItemCallbackListener(this, 1);
        onClickListener2 = new ItemCallbackListener(this, 2);

        invalidateAll();
    }

    @Override
    public void setEditable(boolean editable) {
        // Stores the flag without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it. A call on its own changes no view.
        this.isEditable = editable;
    }

    @Override
    public void setController(@Nullable SchoolEditPresenter controller) {
        this.mController = controller;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x24 mask, which refreshes the grant list's data provider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSchool(@Nullable SchoolWithHolidayCalendar school) {
        this.mSchool = school;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, which rewrites every text field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    // source 1: time zone field, source 2: holiday calendar field
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                final SchoolEditPresenter controller = mController;
                boolean controllerNotNull = (controller) != null;
                // A tap on either picker field does nothing while no presenter is set.
                if (controllerNotNull) {
                    controller.onClickTimeZone();
                }
                break;
            }
            case 2: {
                final SchoolEditPresenter controller = mController;
                boolean controllerNotNull = (controller) != null;
                if (controllerNotNull) {
                    controller.onClickHolidayCalendar();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            // safeUnbox turns a null Boolean into false rather than throwing.
            setEditable(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.presenter == variableId) {
            setController((SchoolEditPresenter) variable);
        }
        else if (BR.school == variableId) {
            setSchool((SchoolWithHolidayCalendar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every local field change returns false and triggers no
        // rebind.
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
        SchoolEditPresenter controller = mController;
        SchoolWithHolidayCalendar school = mSchool;
        app.model.DataProvider<com.mineza.lib.db.entities.ScopedGrantAndName> scheduleLiveData = null;
        HolidayCalendar holidayCalendarSchool = null;
        String holidayCalendarSchoolObjectUmCalendarName = null;
        String schoolObjectSchoolName = null;
        String schoolObjectSchoolDesc = null;
        String schoolObjectSchoolTz = null;
        String schoolObjectSchoolAddress = null;
        String schoolObjectSchoolPhoneNumber = null;
        String schoolObjectSchoolEmailAddress = null;

        // Example: after setController alone the flags are 0x4. 0x4 & 0x24 is non-zero, so the
        // provider is fetched, while 0x4 & 0x30 = 0, so the text fields are not touched.
        if ((dirtyFlags & 0x24L) != 0) {
            if (controller != null) {
                scheduleLiveData = controller.getScheduleLiveData();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null school leaves every text value null, so each field is cleared on a 0x10 pass.
            if (school != null) {
                schoolObjectSchoolAddress = school.getSchoolAddress();
                schoolObjectSchoolDesc = school.getSchoolDesc();
                holidayCalendarSchool = school.getHolidayCalendar();
                schoolObjectSchoolPhoneNumber = school.getSchoolPhoneNumber();
                schoolObjectSchoolTz = school.getSchoolTimeZone();
                schoolObjectSchoolEmailAddress = school.getSchoolEmailAddress();
                schoolObjectSchoolName = school.getSchoolName();
            }

            // The calendar name stays null when the school or its calendar is null, which clears
            // the holiday calendar field.
            if (holidayCalendarSchool != null) {
                holidayCalendarSchoolObjectUmCalendarName = holidayCalendarSchool.getUmCalendarName();
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.schoolNameField, schoolObjectSchoolName);
            TextViewBindingAdapter.setText(this.schoolDescField, schoolObjectSchoolDesc);
            TextViewBindingAdapter.setText(this.timeZoneField, schoolObjectSchoolTz);
            TextViewBindingAdapter.setText(this.holidayCalendarField, holidayCalendarSchoolObjectUmCalendarName);
            TextViewBindingAdapter.setText(this.addressField, schoolObjectSchoolAddress);
            TextViewBindingAdapter.setText(this.phoneNumberField, schoolObjectSchoolPhoneNumber);
            TextViewBindingAdapter.setText(this.emailField, schoolObjectSchoolEmailAddress);
        }
        // Runs only on the 0x20 full-invalidation pass, so watchers and listeners are attached
        // once rather than on every school change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.schoolNameField, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.schoolDescField, null, null, null, descWatcher);
            this.timeZoneField.setOnClickListener(onClickListener1);
            this.holidayCalendarField.setOnClickListener(onClickListener2);
            // Only the holiday calendar field gets setNonEditable here. The time zone field gets a
            // click listener but no such call.
            EditableBindingAdapter.setNonEditable(this.holidayCalendarField, true);
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberField, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailWatcher);
            if (getBuildSdkInt() >= 3) {
                // no keyboard input: the holiday calendar is chosen by clicking the field
                this.holidayCalendarField.setInputType(InputType.TYPE_NULL);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // scheduleLiveData is null when no presenter is set, and that null is passed on to the
            // grant list.
            this.scopedGrantList.setScopedGrants(scheduleLiveData);
        }
        // Runs on every pass, whichever bits are set, so pending work in the included binding is
        // never left behind.
        executeBindingsOn(this.scopedGrantList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while only the included grant list has unapplied changes.
        if (this.scopedGrantList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, not an OR. 0x20 satisfies both the 0x24 and 0x30 masks, so the next
            // pass refreshes everything.
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding too, so a full rebind here also fully rebinds the grant
        // list.
        this.scopedGrantList.invalidateAll();
        requestRebind();
    }
}
