/*
 * Declares an abstract binding with no variables for R.layout.item_bottom_sheet_option, exposing
 * an AppCompatImageView icon and a label TextView. The three-argument inflate passes
 * DataBindingUtil's default component to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final TextView labelText;

    /**
     * There are no variable setters, so the icon and label are reached only through these public
     * fields.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
         , AppCompatImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public static IconTextBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_sheet_option, root, attachToRoot, bindingComponent);
    }
}
