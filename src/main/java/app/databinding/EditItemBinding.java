/*
 * Declares the typed binding for the fragment_entry_import_link layout: it holds that layout's
 * text field, action button and input layout, plus the controller, enabled and text variables that
 * a concrete subclass binds. The static inflate methods inflate the layout and return the
 * resulting binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.EditItemPresenter;

public abstract class EditItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textField;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    // variables
    protected EditItemPresenter controller;
    protected boolean enabled;
    protected String text;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the three views come from the subclass
     * that found them in the inflated layout.
     */
    protected EditItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText textField
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textfield.TextInputLayout inputLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textField = textField;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
    }
    public abstract void setController(@Nullable EditItemPresenter EditItemPresenter);
    public abstract void setEnabled(boolean enabled);
    /**
     * Returns the stored text variable, not the current content of textField.
     */
    public String getText() {
        return text;
    }
    @NonNull
    public static EditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout extends this class; otherwise
        // it throws ClassCastException.
        Object ret = ViewDataBinding.inflateInternal(inflater, app.R.layout.fragment_entry_import_link, root, attachToRoot, bindingComponent);
        return (EditItemBinding) ret;
    }
}
