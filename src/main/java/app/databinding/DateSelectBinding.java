/*
 * Declares an abstract binding for R.layout.fragment_register_age_redirect with a title, a
 * DatePicker, a root layout and a confirm button. It also holds a selected time and a
 * DateSelectController, which subclasses set through the abstract setters. inflate without a
 * component passes DataBindingUtil's default component to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.mineza.core.controller.DateSelectController;

public abstract class DateSelectBinding extends ViewDataBinding {

    public final TextView titleText;

    public final DatePicker datePicker;

    public final ConstraintLayout rootLayout;

    public final MaterialButton confirmButton;

    /**
     * The time is held as a long and stays 0 until a setter assigns it; getSelectedTime returns it
     * unchanged.
     */
    protected long mSelectedTime;

    protected DateSelectController mController;

    protected DateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView titleText, DatePicker datePicker, ConstraintLayout rootLayout
         , MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.datePicker = datePicker;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    public abstract void setSelectedTime(long selectedTime);
    public long getSelectedTime() {
        return mSelectedTime;
    }

    public abstract void setController(DateSelectController controller);

    public static DateSelectBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (DateSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_age_redirect, root, attachToRoot, bindingComponent);
    }
}
