/*
 * Abstract data binding for a row of the item_uidlabel_filter_list layout, with a label text and
 * an action icon. A subclass binds three variables through the abstract setters: a FilterViewModel
 * listener, the UidAndLabel row and a UidLabelPresenter. The static inflate methods create the
 * row.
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

import com.mineza.lib.db.entities.UidAndLabel;
import com.mineza.port.android.view.FilterViewModel;

public abstract class UidLabelItemBinding extends ViewDataBinding {
    public final TextView labelText;
    public final AppCompatImageView actionIcon;

    protected FilterViewModel listener;

    protected UidAndLabel uidAndLabel;

    protected com.mineza.core.controller.UidLabelPresenter presenter;

    /**
     * Stores only the two views; all three variables are left null for the setters.
     */
    protected UidLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText,
            AppCompatImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.actionIcon = actionIcon;
    }

    public abstract void setListener(FilterViewModel listener);

    public abstract void setUidAndLabel(UidAndLabel uidAndLabel);

    public abstract void setPresenter(com.mineza.core.controller.UidLabelPresenter presenter);

    /**
     * attachToRoot follows LayoutInflater: with false, the row is returned without being added to
     * root.
     */
    public static UidLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static UidLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_uidlabel_filter_list, root,
                attachToRoot, component);
  }
}
