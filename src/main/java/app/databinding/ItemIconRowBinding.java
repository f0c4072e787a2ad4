/*
 * Declares the views and the one visibility variable of an icon-row layout, and offers static
 * inflate methods that build a concrete binding for it. A subclass supplies setVisible and the
 * binding logic; this base only stores the views it receives. Both inflate overloads end in
 * inflateInternal with the same layout resource and cast the result, so the layout must yield a
 * binding of this type or the cast fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemIconRowBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconFirst;
    public final androidx.appcompat.widget.AppCompatImageView iconSecond;
    public final androidx.appcompat.widget.AppCompatImageView iconThird;
    public final androidx.appcompat.widget.AppCompatImageView iconFourth;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelThird;
    public final android.widget.TextView labelFourth;
    public final android.widget.TextView labelFifth;
    public final android.widget.LinearLayout rowContainer;
    public final RelativeLayout panelFirst;
    public final RelativeLayout panelSecond;
    public final RelativeLayout panelThird;
    public final RelativeLayout panelFourth;
    // variables
    protected boolean mVisible;

    /**
     * The parameter order is not the field order: icons and labels alternate, then come the
     * container, the four panels and finally the fifth label. Many parameters share a type, so a
     * swapped argument still compiles.
     */
    protected ItemIconRowBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconFirst,
        android.widget.TextView labelFirst,
        androidx.appcompat.widget.AppCompatImageView iconSecond,
        android.widget.TextView labelSecond,
        androidx.appcompat.widget.AppCompatImageView iconThird,
        android.widget.TextView labelThird,
        androidx.appcompat.widget.AppCompatImageView iconFourth,
        android.widget.TextView labelFourth, android.widget.LinearLayout rowContainer,
        RelativeLayout panelFirst,
        RelativeLayout panelSecond,
        RelativeLayout panelThird,
        RelativeLayout panelFourth, android.widget.TextView labelFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.labelFirst = labelFirst;
        this.iconSecond = iconSecond;
        this.labelSecond = labelSecond;
        this.iconThird = iconThird;
        this.labelThird = labelThird;
        this.iconFourth = iconFourth;
        this.labelFourth = labelFourth;
        this.rowContainer = rowContainer;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        this.panelFourth = panelFourth;
        this.labelFifth = labelFifth;
    }

    public abstract void setVisible(boolean Visible);


    public static ItemIconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component kept by DataBindingUtil to the
        // overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument form delegates here. If the layout's binding is not an
     * ItemIconRowBinding, the cast throws a ClassCastException at runtime.
     */
    @Deprecated
    public static ItemIconRowBinding inflate(LayoutInflater inflater,
     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemIconRowBinding)inflateInternal(inflater, R.layout.fragment_content_entry_add_options, root, attachToRoot, bindingComponent);
    }


}
