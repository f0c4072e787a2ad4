/*
 * Exposes the school edit form's root and scroll containers and the input wrappers for address,
 * phone, description, email, header, contact section and time zone. It also exposes the binding of
 * the included scoped grant list, which is itself a binding and so is reached through this one.
 * The presenter, the school with its holiday calendar and the editable flag are protected fields.
 * Each of them is written through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.SchoolEditPresenter;
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar;

/**
 * Base binding of the school edit form: the school's fields, its time zone and holiday calendar
 * pickers, and the included list of scoped grants.
 */
public abstract class SchoolEditBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final TextInputLayout schoolAddressWrapper;

    public final TextInputLayout schoolPhoneWrapper;

    public final TextInputLayout schoolDescriptionWrapper;

    public final TextInputLayout schoolEmailWrapper;

    public final TextInputLayout schoolHeader;

    public final TextInputLayout schoolContactInformationSection;

    public final TextInputLayout schoolTimeZoneWrapper;

    /**
     * An included layout's own binding, so its views and variables are reached through this field
     * rather than through this class's own members.
     */
    public final ScopedGrantListBinding scopedGrantList;

    protected SchoolEditPresenter mController;

    protected SchoolWithHolidayCalendar mSchool;

    /**
     * A primitive, so it is false until setEditable writes it.
     */
    protected boolean isEditable;

    /**
     * Seven of the ten parameters are TextInputLayouts, so a subclass must keep this exact order;
     * swapping two would compile and bind the wrong wrapper.
     */
    protected SchoolEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, NestedScrollView scrollView, TextInputLayout schoolAddressWrapper,
            TextInputLayout schoolPhoneWrapper, TextInputLayout schoolDescriptionWrapper,
            TextInputLayout schoolEmailWrapper, TextInputLayout schoolHeader,
            TextInputLayout schoolContactInformationSection, TextInputLayout schoolTimeZoneWrapper,
            ScopedGrantListBinding scopedGrantList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.schoolAddressWrapper = schoolAddressWrapper;
        this.schoolPhoneWrapper = schoolPhoneWrapper;
        this.schoolDescriptionWrapper = schoolDescriptionWrapper;
        this.schoolEmailWrapper = schoolEmailWrapper;
        this.schoolHeader = schoolHeader;
        this.schoolContactInformationSection = schoolContactInformationSection;
        this.schoolTimeZoneWrapper = schoolTimeZoneWrapper;
        this.scopedGrantList = scopedGrantList;
    }

    public abstract void setEditable(boolean editable);

    public abstract void setController(SchoolEditPresenter controller);

    public abstract void setSchool(SchoolWithHolidayCalendar school);
}
