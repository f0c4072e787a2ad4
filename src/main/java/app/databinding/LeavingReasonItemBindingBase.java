/*
 * Exposes a leaving reason row's title view and holds three variables in protected fields: the
 * reason, the presenter and the list listener. Each variable is filled through an abstract setter
 * that a subclass implements, and all three setters accept null. The constructor passes the
 * observed-field count to ViewDataBinding and then only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.LeavingReasonPresenter;
import com.mineza.lib.db.entities.LeavingReason;
import com.mineza.port.android.view.LeavingReasonListFragment;

/** Base binding of a leaving reason row (item_leaving_reason_list). */
public abstract class LeavingReasonItemBindingBase extends ViewDataBinding {
    public final TextView titleView;

    protected LeavingReason leavingReason;
    protected LeavingReasonPresenter presenter;
    protected LeavingReasonListFragment.LeavingReasonListener listener;

    protected LeavingReasonItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setLeavingReason(@Nullable LeavingReason leavingReason);

    public abstract void setPresenter(@Nullable LeavingReasonPresenter presenter);

    public abstract void setListener(@Nullable LeavingReasonListFragment.LeavingReasonListener listener);
}
