package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.Language;

/**
 * Base binding for the language form: name, code and description inputs inside a scroll container.
 * The variables are enabled, title and the language being edited.
 */
public abstract class LanguageFormBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final com.google.android.material.textfield.TextInputEditText descInput;
    public final com.google.android.material.textfield.TextInputLayout descLayout;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final androidx.core.widget.NestedScrollView scrollContainer;
    // variables
    protected boolean mEnabled;
    protected String mTitle;
    protected Language mLanguage;

    /**
     * Inputs arrive in name, code, description order, each followed by its layout. Every pair
     * shares types, so passing them out of order compiles but binds the wrong field.
     */
    protected LanguageFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout formLayout,
        androidx.core.widget.NestedScrollView scrollContainer,
        com.google.android.material.textfield.TextInputEditText nameInput,
        com.google.android.material.textfield.TextInputLayout nameLayout,
        com.google.android.material.textfield.TextInputEditText codeInput,
        com.google.android.material.textfield.TextInputLayout codeLayout,
        com.google.android.material.textfield.TextInputEditText descInput,
        com.google.android.material.textfield.TextInputLayout descLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.formLayout = formLayout;
        this.descInput = descInput;
        this.descLayout = descLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Implementations store the value and schedule a rebind. The same holds for setTitle and
     * setLanguage.
     */
    public abstract void setEnabled(boolean Enabled);

    public abstract void setTitle(String Title);

    public abstract void setLanguage(Language Language);


    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static LanguageFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguageFormBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LanguageFormBinding)inflateInternal(inflater, R.layout.fragment_language_edit, root, attachToRoot, bindingComponent);
    }


}
