/*
 * Exposes a heading row's root layout and text view; the heading string is a protected field
 * written by the abstract setText, which takes a plain String with no nullability annotation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a heading row that shows one text.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView textView;

    protected String text;

    protected TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public abstract void setText(String text);
}
