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

/**
 * Row binding for one class. The view fields are set once at construction and never reassigned.
 */
public abstract class ClazzListItemBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView pictureIcon;
    public final AppCompatImageView iconView;
    public final ConstraintLayout itemLayout;
    public final TextView detailText;
    public final TextView secondaryText;
    public final AppCompatImageView arrowIcon;
    public final TextView countText;

    protected com.mineza.core.controller.ClazzListPresenter mPresenter;

    protected ClazzWithListDisplayDetails mClazz;

    protected ClazzListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView titleText, TextView subtitleText,
            AppCompatImageView pictureIcon, AppCompatImageView iconView, ConstraintLayout itemLayout, TextView detailText, TextView secondaryText,
            AppCompatImageView arrowIcon, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pictureIcon = pictureIcon;
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.detailText = detailText;
        this.secondaryText = secondaryText;
        this.arrowIcon = arrowIcon;
        this.countText = countText;
    }

    public abstract void setPresenter(com.mineza.core.controller.ClazzListPresenter presenter);

    /**
     * Returns the last value passed to setClazz, or null before any call. The presenter has no
     * getter.
     */
    public ClazzWithListDisplayDetails getClazz() {
        return mClazz;
    }

    public abstract void setClazz(ClazzWithListDisplayDetails clazz);

    /**
     * Same as the four-argument overload, using the default binding component. With attachToRoot
     * true, the view is added to root.
     */
    public static ClazzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  /**
   * LayoutIds.clazzListItem must produce this binding type, or the generic return cast fails.
   */
  @Deprecated
    public static ClazzListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_clazz_list, root, attachToRoot, component);
  }
}
