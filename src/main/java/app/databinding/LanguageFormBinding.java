/*
 * Declares the views of a language edit form: three text inputs, each with its input layout,
 * inside a scroll view and a constraint layout. It also holds three variables: an enabled state, a
 * title and the language being edited. The setters for those variables are abstract, so a subclass
 * implements them. The inflate methods build the binding from one layout resource and cast it to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.Language;

public abstract class LanguageFormBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.textfield.TextInputEditText iso2Text;
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final com.google.android.material.textfield.TextInputEditText iso1Text;
    public final com.google.android.material.textfield.TextInputLayout descLayout;
    public final com.google.android.material.textfield.TextInputEditText nameText;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final androidx.core.widget.NestedScrollView languageScrollView;
    // variables
    protected boolean fieldsEnabled;
    /**
     * None of the three variables is read or written in this class.
     */
    protected String title;
    protected Language language;

    /**
     * The views arrive in layout order, which is the form, the scroll view, and then each input
     * before its layout, not in field order. Most of them share a type, so argument order matters
     * even though a mistake still compiles.
     */
    protected LanguageFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout formLayout,
        androidx.core.widget.NestedScrollView languageScrollView,
        com.google.android.material.textfield.TextInputEditText nameText,
        com.google.android.material.textfield.TextInputLayout nameLayout,
        com.google.android.material.textfield.TextInputEditText iso2Text,
        com.google.android.material.textfield.TextInputLayout codeLayout,
        com.google.android.material.textfield.TextInputEditText iso1Text,
        com.google.android.material.textfield.TextInputLayout descLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iso2Text = iso2Text;
        this.codeLayout = codeLayout;
        this.formLayout = formLayout;
        this.iso1Text = iso1Text;
        this.descLayout = descLayout;
        this.nameText = nameText;
        this.nameLayout = nameLayout;
        this.languageScrollView = languageScrollView;
    }

    public abstract void setEnabled(boolean Enabled);

    public abstract void setTitle(String Title);

    public abstract void setLanguage(Language Language);


    public static LanguageFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument form delegates here with the default component. If the layout yields a
     * binding other than a LanguageFormBinding, the cast throws.
     */
    @Deprecated
    public static LanguageFormBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LanguageFormBinding)inflateInternal(inflater, R.layout.fragment_language_edit, root, attachToRoot, bindingComponent);
    }


}
