/*
 * Binds one school row: the name, the address with its icon, and a member count built from student
 * and teacher totals. A click on the row goes to the presenter. The setters store presenter or
 * location and set a dirty bit, and executeBindings later turns the bits into view updates. A
 * location change rewrites the texts and address visibility, and a full invalidation also attaches
 * the click listener. onClick reads presenter and location when the click happens, so replacing
 * the presenter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listeners.ClickListenerImpl;
import app.BR;
import app.R;
import app.util.ViewUtils;

import com.mineza.core.controller.SchoolListPresenter;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

public class SchoolLocationItemBinding extends SchoolLocationItemBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with id 1, and attached to the row on each full-invalidation
     * pass; onClick does not look at the id.
     */
    private final View.OnClickListener onClickListener;
    /**
     * Bits: 0x1 presenter set, 0x2 location set, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    public SchoolLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slots 5 to 8 come from the ids listed in
        // sViewsWithIds, and slots 0 to 4 are the views that carry bound expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SchoolLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Argument order must match the base-class constructor. Each index is a slot in the
        // bindings array, not a position in the layout.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (Barrier) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the bound views, once the views have been
        // collected.
        schoolItemLayout.setTag(null);
        addressIcon.setTag(null);
        addressText.setTag(null);
        memberCountText.setTag(null);
        schoolNameText.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        onClickListener = new ClickListenerImpl(this, 1);
        // invalidate target binding objects.
        invalidateAll();
    }
    /**
     * Sets bit 0x1, which executeBindings never tests. The presenter only matters when onClick
     * reads it.
     */
    @Override
    public void setPresenter(@Nullable SchoolListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites the name, address and member
     * count.
     */
    @Override
    public void setLocation(@Nullable SchoolWithMemberCountAndLocation location) {
        this.location = location;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    /**
     * A null presenter makes the click a no-op. A null location is still passed to
     * handleClickSchool.
     */
    @Override
    public final void onClick(int id, View view) {
        // presenter
        SchoolListPresenter presenter = this.presenter;
        // location
        SchoolWithMemberCountAndLocation location = this.location;

        boolean booleanPresenterNonNull = false;

        booleanPresenterNonNull = (presenter) != (null);
        if (booleanPresenterNonNull) {
            presenter.handleClickSchool(location);
        }
    }

    /**
     * Returns false for any unknown id, so callers can tell the variable does not belong to this
     * layout. A known id paired with a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((SchoolListPresenter) variable);
        }
        else if (BR.location == variableId) {
            setLocation((SchoolWithMemberCountAndLocation) variable);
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
        // Takes a snapshot of the flags and clears them under the lock, so setter calls during the
        // pass mark bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // location
        SchoolWithMemberCountAndLocation location = this.location;
        // Base Fields
        int locationNumStudents = 0;
        int locationAddressVisibility = 0;
        java.lang.String stringValuesDAndS = null;
        java.lang.String locationAddress = null;
        java.lang.String locationSchoolName = null;
        int locationNumTeachers = 0;

        // Runs on a location change (0x2) or full invalidation (0x4). With a null location, the
        // counts stay 0 and the name and address stay null. The row then shows empty name and
        // address texts, address visibility computed from null, and a member count formatted from
        // two zeros.
        if ((dirtyFlags & 0x6L) != 0) {
        if (location != null) {
            // read location.numStudents
            locationNumStudents = location.getNumStudents();
            // read location.schoolAddress
            locationAddress = location.getSchoolAddress();
            // read location.numTeachers
            locationNumTeachers = location.getNumTeachers();
            // read location.schoolName
            locationSchoolName = location.getSchoolName();
        }

        // read ViewUtils.visibleIfNotNull(location.schoolAddress)
        locationAddressVisibility = ViewUtils.visibleIfNotNull(locationAddress);

        // member_count_format gets four arguments in this order: student count, the students
        // string, teacher count and the teachers string. For example, 120 students and 8 teachers
        // give the arguments 120, students, 8 and teachers.
        stringValuesDAndS = memberCountText.getResources().getString(
                R.string.member_count_format
                , Integer.valueOf(locationNumStudents)
                , memberCountText.getResources().getString(R.string.students)
                , Integer.valueOf(locationNumTeachers)
                , memberCountText.getResources().getString(R.string.teachers));    }
        // Only a full invalidation attaches the listener. Because it is the same object each time,
        // later location changes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.schoolItemLayout.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The icon and the text share the visibility computed by ViewUtils.visibleIfNotNull
            // from the address, so the two always show or hide together.
            this.addressIcon.setVisibility(locationAddressVisibility);
            TextViewBindingAdapter.setText(this.addressText, locationAddress);
                    this.addressText.setVisibility(locationAddressVisibility);
            TextViewBindingAdapter.setText(this.memberCountText, stringValuesDAndS);
            TextViewBindingAdapter.setText(this.schoolNameText, locationSchoolName);
        }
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
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped. Nothing is lost,
        // because 0x4 is inside the 0x6 mask and 0x1 triggers no view update.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.school_barrier_start, 5);
        sViewsWithIds.put(R.id.school_barrier_end, 6);
        sViewsWithIds.put(R.id.school_image, 7);
        sViewsWithIds.put(R.id.school_location_icon, 8);
    }
}
