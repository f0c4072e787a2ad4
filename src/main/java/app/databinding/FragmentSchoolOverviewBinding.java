/*
 * Shows a school's details from one school variable. The setters for presenter, loading and school
 * each mark their own bit and request a rebind. executeBindings copies and clears the bits; when
 * the school bit or the full-rebind bit is set, it writes six texts into their text views:
 * description, address, phone, email, time zone and holiday calendar name. Each text is null when
 * there is no school.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import app.R;
import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;
import com.mineza.port.android.view.SchoolHolidayCalendarEventHandler;

/**
 * Binding of fragment_school_overview: the school's description, address, phone, email, time zone,
 * holiday calendar and classes.
 */
public class FragmentSchoolOverviewBinding extends SchoolHolidayCalendarBinding {
    /**
     * Always null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 30 views reached only by id lookup take slots 7 to 36. Slots 0 to 6 hold the scroll
        // view and the six bound text views, found by tag, making up the 37 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionBarrier, 7);
        sViewsWithIds.put(R.id.addressBarrier, 8);
        sViewsWithIds.put(R.id.phoneBarrier, 9);
        sViewsWithIds.put(R.id.emailBarrier, 10);
        sViewsWithIds.put(R.id.timeZoneBarrier, 11);
        sViewsWithIds.put(R.id.genderBarrier, 12);
        sViewsWithIds.put(R.id.calendarBarrier, 13);
        sViewsWithIds.put(R.id.descriptionLabel, 14);
        sViewsWithIds.put(R.id.addressIcon, 15);
        sViewsWithIds.put(R.id.addressLayout, 16);
        sViewsWithIds.put(R.id.classesList, 17);
        sViewsWithIds.put(R.id.addressLabel, 18);
        sViewsWithIds.put(R.id.classesHeader, 19);
        sViewsWithIds.put(R.id.emailIcon, 20);
        sViewsWithIds.put(R.id.phoneIcon, 21);
        sViewsWithIds.put(R.id.timeZoneIcon, 22);
        sViewsWithIds.put(R.id.genderIcon, 23);
        sViewsWithIds.put(R.id.phoneLabel, 24);
        sViewsWithIds.put(R.id.emailLabel, 25);
        sViewsWithIds.put(R.id.emailLayout, 26);
        sViewsWithIds.put(R.id.timeZoneLabel, 27);
        sViewsWithIds.put(R.id.genderText, 28);
        sViewsWithIds.put(R.id.phoneLayout, 29);
        sViewsWithIds.put(R.id.genderLabel, 30);
        sViewsWithIds.put(R.id.calendarButton, 31);
        sViewsWithIds.put(R.id.contentBarrier, 32);
        sViewsWithIds.put(R.id.calendarIcon, 33);
        sViewsWithIds.put(R.id.calendarLabel, 34);
        sViewsWithIds.put(R.id.timeZoneLayout, 35);
        sViewsWithIds.put(R.id.descriptionIcon, 36);
    }

    /** One bit a variable, and 0x8L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentSchoolOverviewBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor casts each slot to its view type in the order the base
        // constructor takes them. Moving a view to another slot means changing both the id map
        // above and these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentSchoolOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]);
        // Layout tags are cleared only on the tagged views, which are the ones executeBindings
        // writes to.
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.timeZoneText.setTag(null);
        this.calendarText.setTag(null);
        setRootTag(root);
        // Puts the full-rebind bit 0x8 in place of -1, so the first pass fills all six texts.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SchoolHolidayCalendarEventHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.loading);
        super.requestRebind();
    }

    @Override
    public void setSchool(@Nullable SchoolWithHolidayCalendar school) {
        // Bit 0x4. Any call, even with the same school, leads to a full rewrite of the six texts.
        this.school = school;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.school);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.BR.presenter == variableId) {
            setPresenter((SchoolHolidayCalendarEventHandler) variable);
        }
        else if (app.BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (app.BR.school == variableId) {
            setSchool((SchoolWithHolidayCalendar) variable);
        }
        else {
            // An unknown id leaves all state unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and resets the flags under the lock, so a setter running during the pass sets
            // a new bit and gets its own pass.
            this.dirtyFlags = 0;
        }
        // Read once into a local, so all six texts come from the same object even if setSchool
        // runs meanwhile.
        SchoolWithHolidayCalendar school = this.school;
        // 0xc is the school bit (0x4) or the full-rebind bit (0x8). For example, setSchool(s) sets
        // 0x4, and 0x4 & 0xc is nonzero, so all six text views are rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null school each text view is given null, which leaves it empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, school != null ? school.getSchoolDesc() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, school != null ? school.getSchoolAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, school != null ? school.getSchoolPhoneNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, school != null ? school.getSchoolEmailAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneText, school != null ? school.getSchoolTimeZone() : null);
            // The calendar name needs both a school and a holiday calendar; a school without a
            // calendar leaves that text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarText, school != null && school.getHolidayCalendar() != null ? school.getHolidayCalendar().getUmCalendarName() : null);
        }
    }
}
