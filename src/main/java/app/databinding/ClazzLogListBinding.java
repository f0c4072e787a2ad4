/*
 * Declares an abstract binding for a layout that holds one RecyclerView, with slots for a ClazzLog
 * and an add-button flag that subclasses set through the two abstract setters. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_clazz_log_edit_attendance; the three-argument one supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.mineza.lib.db.entities.ClazzLog;

public abstract class ClazzLogListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ClazzLog mClazzLog;

    protected boolean mShowAddButton;

    protected ClazzLogListBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClazzLog(ClazzLog clazzLog);

    public abstract void setShowAddButton(boolean showAddButton);

    public static ClazzLogListBinding inflate(LayoutInflater inflater,
             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClazzLogListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent
             ) {
        // The cast expects the binding created for this layout id to be a ClazzLogListBinding
        // subclass; any other type would throw ClassCastException.
        return (ClazzLogListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clazz_log_edit_attendance, root, attachToRoot, bindingComponent);
    }
}
