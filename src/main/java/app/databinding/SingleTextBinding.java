/*
 * Abstract data binding for the item_accountlist_intentmessage layout with one String variable,
 * which the subclass setter stores in mText. It exposes no view fields, and the static inflate
 * methods create it from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SingleTextBinding extends ViewDataBinding {
    /**
     * Stays null until setText runs.
     */
    protected String mText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_accountlist_intentmessage, root, attachToRoot,
                component);
    }
}
