/*
 * Base binding for an enrolment row showing the class name, dates and attendance, with a forward
 * icon. It holds those views and the enrolment and controller variables, which subclasses set
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.EnrolmentPresenter;
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance;

/** Base binding of a class enrolment row (item_clazz_enrolment_with_clazz_detail). */
public abstract class EnrolmentItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView dates;
    public final AppCompatImageView attendanceIcon;
    public final TextView attendanceText;
    public final AppCompatImageView forwardIcon;

    /**
     * The row's variables, set through the setters below; both start null.
     */
    protected ClazzEnrolmentWithClazzAndAttendance mEnrolment;
    protected EnrolmentPresenter mController;

    /**
     * Views are assigned in parameter order; three of them are TextViews, so their order matters.
     */
    protected EnrolmentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView dates, AppCompatImageView attendanceIcon, TextView attendanceText,
            AppCompatImageView forwardIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.dates = dates;
        this.attendanceIcon = attendanceIcon;
        this.attendanceText = attendanceText;
        this.forwardIcon = forwardIcon;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setEnrolment(@Nullable ClazzEnrolmentWithClazzAndAttendance enrolment);

    public abstract void setController(@Nullable EnrolmentPresenter controller);
}
