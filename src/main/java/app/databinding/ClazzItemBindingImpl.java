/*
 * Binds one row of a class list: a title and subtitle from the class's display details, and a
 * click on the whole row that is forwarded to the presenter. The details setter sets bit 0x1 and
 * the presenter setter sets 0x2; 0x4 marks a full rebind. executeBindings refreshes the texts when
 * 0x1 or 0x4 is set, and attaches the click listener only on a full rebind. The click handler
 * reads the current details and presenter when the click happens, so a presenter change needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.BR;

import app.databinding.listeners.ClickListenerImpl;

import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;
import com.mineza.core.controller.ClazzPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class ClazzItemBindingImpl extends ClazzWithListDisplayBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The item icon has an id rather than a binding tag; mapBindings places it in slot 3 of
        // the four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll sets the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;

    public ClazzItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClazzItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Full rebind sets only 0x4, yet that bit alone is enough for both the texts (0x5) and the
        // listener step to run.
        requestRebind();
    }


    @Override
    public void setClazzDetails(@Nullable ClazzWithListDisplayDetails clazzDetails) {
        this.mClazzDetails = clazzDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clazzDetails);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClazzPresenter presenter) {

        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clazzPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClazzWithListDisplayDetails clazzDetails = mClazzDetails;

        java.lang.String clazzDetailsClazzName = null;
        java.lang.String clazzDetailsClazzDesc = null;
        // The getters run only for a details change or a full rebind; with null details both
        // strings stay null and both texts are cleared.
        if (((dirtyFlags & 0x5L) != 0) && clazzDetails != null) {
            clazzDetailsClazzName = clazzDetails.getClazzName();
            clazzDetailsClazzDesc = clazzDetails.getClazzDesc();
        }

        if (((dirtyFlags & 0x5L) != 0)) {
            TextViewBindingAdapter.setText(this.subtitleView, clazzDetailsClazzDesc);
            TextViewBindingAdapter.setText(this.titleView, clazzDetailsClazzName);
        }
        // The listener is the same object every time, so it is attached once on a full rebind and
        // not again when variables change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The fields are read when the click happens, so the latest details set are the ones
        // passed on.
        ClazzWithListDisplayDetails clazzDetails = mClazzDetails;
        ClazzPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is ignored; the details are passed as they are, null
        // included.
        if (presenterJavaLangObjectNull) {


            presenter.handleClickClazz(clazzDetails);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clazzDetails == variableId) {
            setClazzDetails((ClazzWithListDisplayDetails) variable);
        }
        else if (BR.clazzPresenter == variableId) {
            setPresenter((ClazzPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
