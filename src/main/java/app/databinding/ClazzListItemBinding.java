/*
 * Abstract data binding for one row of the item_clazz_list layout, exposing its text views, icons,
 * barrier and root constraint layout as final fields. A subclass binds two variables through the
 * abstract setters: the ClazzListPresenter and the ClazzWithListDisplayDetails row. getClazz
 * returns the row last stored in the protected field, and rows are created through the static
 * inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

public abstract class ClazzListItemBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView clazzDescription;
    public final TextView attendanceText;
    public final AppCompatImageView attendanceBar;
    public final AppCompatImageView enrolmentIcon;
    public final ConstraintLayout itemRoot;
    public final TextView clazzNameText;
    public final TextView clazzSizeText;
    public final AppCompatImageView arrowIcon;
    public final TextView enrolmentDate;

    protected com.mineza.core.controller.ClazzListPresenter presenter;

    protected ClazzWithListDisplayDetails clazz;

    /**
     * Only stores the views the concrete subclass has already located; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected ClazzListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView clazzDescription, TextView attendanceText,
            AppCompatImageView attendanceBar, AppCompatImageView enrolmentIcon, ConstraintLayout itemRoot, TextView clazzNameText, TextView clazzSizeText,
            AppCompatImageView arrowIcon, TextView enrolmentDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clazzDescription = clazzDescription;
        this.attendanceText = attendanceText;
        this.attendanceBar = attendanceBar;
        this.enrolmentIcon = enrolmentIcon;
        this.itemRoot = itemRoot;
        this.clazzNameText = clazzNameText;
        this.clazzSizeText = clazzSizeText;
        this.arrowIcon = arrowIcon;
        this.enrolmentDate = enrolmentDate;
    }

    public abstract void setPresenter(com.mineza.core.controller.ClazzListPresenter presenter);

    /**
     * Returns whatever a subclass setter last stored; this constructor leaves it null.
     */
    public ClazzWithListDisplayDetails getClazz() {
        return clazz;
    }

    public abstract void setClazz(ClazzWithListDisplayDetails clazz);

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the row is returned without being added to it.
     */
    public static ClazzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @Deprecated
    public static ClazzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_list, root, attachToRoot, component);
  }
}
