/*
 * Typed handle on the fragment_site_enter_link layout, exposing a text input layout, a text view
 * and a button. A subclass implements the six setters over the protected fields and receives the
 * three views through the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class TextInputButtonBinding extends ViewDataBinding {

    public static app.databinding.TextInputButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the binding created for that layout extends this class.
     */
    @Deprecated
    public static app.databinding.TextInputButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (app.databinding.TextInputButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_site_enter_link, root, attachToRoot, component);
    }

    public abstract void setFlagEnabled(boolean flag);

    /**
     * Text, hint, label and error are all plain String setters, so mixing them up at a call site
     * compiles without complaint.
     */
    public abstract void setTextValue(java.lang.String textValue);

    public abstract void setHintValue(java.lang.String hintValue);

    public abstract void setLabelValue(java.lang.String labelValue);

    public abstract void setErrorValue(java.lang.String errorValue);

    public abstract void setPresenter(com.mineza.core.controller.TextInputPresenter presenter);


    /**
     * Each field is null, or false for flagEnabled, until the subclass setter stores a value.
     */
    protected java.lang.String textValue;
    protected java.lang.String hintValue;
    protected java.lang.String labelValue;
    protected boolean flagEnabled;
    protected java.lang.String errorValue;
    protected com.mineza.core.controller.TextInputPresenter presenter;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    public final android.widget.TextView textView;

    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * The three views have distinct types, so their order is checked at compile time.
     */
    protected TextInputButtonBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView textView
        , com.google.android.material.button.MaterialButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.textView = textView;
        this.actionButton = actionButton;
    }

}
