/*
 * Declares an abstract binding for R.layout.fragment_join_with_code that exposes ten views:
 * positive and negative buttons, a scroll view, an icon, a label barrier, label and error texts,
 * an input field with its layout, and a progress indicator. It keeps loading, error, enabled and
 * text state plus a FormFieldController; subclasses set loading, error and the controller through
 * abstract setters. The inflate pair resolves a binding component and passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.FormFieldController;

public abstract class FormFieldBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;

    public final NestedScrollView scrollView;

    public final ImageView iconView;

    public final MaterialButton negativeButton;

    public final Barrier labelBarrier;

    public final TextView labelText;

    public final TextInputEditText inputEditText;

    public final CircularProgressIndicator progressIndicator;

    public final TextView errorText;

    public final TextInputLayout inputLayout;

    /**
     * Flags start false and the text starts null, the Java defaults for fields, until something
     * assigns them.
     */
    protected boolean mIsLoading;

    protected boolean mIsError;

    protected String mText;

    protected boolean mIsEnabled;

    protected FormFieldController mController;

    /**
     * Each view argument is stored in the public final field for the same role, so a subclass must
     * pass the views in exactly this order.
     */
    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
         , MaterialButton positiveButton, NestedScrollView scrollView, ImageView iconView
         , MaterialButton negativeButton, Barrier labelBarrier, TextView labelText
         , TextInputEditText inputEditText, CircularProgressIndicator progressIndicator
         , TextView errorText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.negativeButton = negativeButton;
        this.labelBarrier = labelBarrier;
        this.labelText = labelText;
        this.inputEditText = inputEditText;
        this.progressIndicator = progressIndicator;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
    }

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setIsError(boolean isError);

    /**
     * Returns mText as stored, which is null until it is assigned.
     */
    public String getText() {
        return mText;
    }

    public abstract void setController(FormFieldController controller);

    public static FormFieldBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set as the default, which is null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFieldBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        return (FormFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_join_with_code, root, attachToRoot, bindingComponent);
    }
}
