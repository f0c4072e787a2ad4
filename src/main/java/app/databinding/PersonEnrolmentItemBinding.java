/*
 * Typed handle on the class member list item layout. inflate builds it, and a subclass implements
 * the three setters, keeping their values in the protected m-fields, and supplies the status icon,
 * name, picture and detail views to the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class PersonEnrolmentItemBinding extends ViewDataBinding {

    /**
     * Falls back to DataBindingUtil's default component and delegates to the four-argument
     * overload, which does the layout lookup and cast.
     */
    public static app.databinding.PersonEnrolmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.PersonEnrolmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_clazzmember_list_item. The cast holds only if that layout's binding
        // extends this class.
        return (app.databinding.PersonEnrolmentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_clazzmember_list_item, root, attachToRoot, component);
    }

    public abstract void setEnrolment(com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails enrolment);

    public abstract void setPresenter(com.mineza.core.controller.PersonController presenter);

    public abstract void setClickListener(com.mineza.port.android.view.PersonDetailPresenter.PersonItemListener clickCallback);


    /**
     * Each field stays null until the matching setter in a subclass assigns it.
     */
    protected com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails mEnrolment;
    protected com.mineza.core.controller.PersonController mPresenter;
    protected com.mineza.port.android.view.PersonDetailPresenter.PersonItemListener mClickListener;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public final android.widget.TextView nameView;

    public final de.hdodenhof.circleimageview.CircleImageView pictureView;

    public final android.widget.TextView detailView;

    /**
     * Arguments map to fields by position. nameView and detailView are both TextView, so swapping
     * them compiles and silently binds each to the other's view.
     */
    protected PersonEnrolmentItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , android.widget.TextView nameView
        , de.hdodenhof.circleimageview.CircleImageView pictureView
        , android.widget.TextView detailView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.nameView = nameView;
        this.pictureView = pictureView;
        this.detailView = detailView;
    }

}
