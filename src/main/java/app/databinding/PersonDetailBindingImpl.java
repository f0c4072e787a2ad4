/*
 * Binds a person detail screen: a title formatted from a label, a welcome text, a password text
 * that is masked unless enabled, and password toggle and reset buttons that call the presenter.
 * The setters set bits 0x1 subtitle, 0x2 iconText, 0x4 enabled, 0x8 presenter and 0x10 label, with
 * 0x20 for a full rebind. executeBindings recomputes only the texts whose inputs changed. The
 * click listeners are attached once on a full rebind and read the presenter when clicked, so
 * setting the presenter updates no view.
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

import com.mineza.core.controller.PersonDetailPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class PersonDetailBindingImpl extends ActionItemBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids rather than binding tags and fill slots 6 to 9 of the ten.
        sViewsWithIds.put(R.id.password_toggle, 6);
        sViewsWithIds.put(R.id.password_toggle_label, 7);
        sViewsWithIds.put(R.id.footer_icon, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    private final View.OnClickListener mAndroidViewViewOnClickListener1;

    public PersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.findUserDetailTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordResetButton.setTag(null);
        this.password.setTag(null);
        this.passwordToggle.setTag(null);
        this.welcomeMessageText.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickListenerImpl(this, 1);
        mAndroidViewViewOnClickListener1 = new ClickListenerImpl(this, 2);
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
            // 0x20 is the full-rebind bit; the bits below it belong to the five variables.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setIconText(@Nullable String IconText) {

        this.mIconText = IconText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconText);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PersonDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Subtitle = mSubtitle;
        java.lang.String IconText = mIconText;
        boolean Enabled = mEnabled;
        java.lang.String Label = mLabel;
        // Mask 0x25 covers subtitle, enabled and full rebind; bit 0x80 or 0x40 records which
        // branch of Enabled was taken, and this method does not read those bits again.
        if((dirtyFlags & 0x25L) != 0) {
            // records which branch of Enabled is used
            dirtyFlags |= Enabled ? 0x80L : 0x40L;
        }
        // !Enabled ? "*****" : Subtitle
        java.lang.String passwordText = null;
        // findUserDetailTitle.getResources().getString(R.string.find_user_detail_title, Label)
        java.lang.String titleText = (dirtyFlags & 0x30L) != 0
                ? findUserDetailTitle.getResources().getString(R.string.find_user_detail_title, Label) : null;
        if((dirtyFlags & 0x25L) != 0) {
            // Example: with Enabled false and Subtitle "abc" the password text is "*****"; with
            // Enabled true it is "abc", and a null subtitle then gives null text.
            passwordText = (!Enabled) ? ("*****") : (Subtitle);
        }

        // Mask 0x30 covers a label change and a full rebind; the title is formatted from the
        // find_user_detail_title string with Label as its argument, even when Label is null.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.findUserDetailTitle, titleText);
        }
        // Only a full rebind attaches the listeners, because they never change.
        if((dirtyFlags & 0x20L) != 0) {
            this.passwordResetButton.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.passwordToggle.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.password, passwordText);
        }
        // Mask 0x22 covers iconText and full rebind; the welcome text shows IconText as it is.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeMessageText, IconText);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        // The presenter is read at click time; with a null presenter either click is ignored, and
        // ids other than 1 and 2 do nothing.
        PersonDetailPresenter presenter = mPresenter;
        switch(callbackArg_0) {
            case 2: {
                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    presenter.handleClickPasswordReset();
                }
                break;
            }
            case 1: {
                mPresenterJavaLangObjectNull = (presenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    presenter.handleClickPasswordToggle();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For enabled the cast unboxes the argument, so a null value for that id throws
        // NullPointerException.
        if (app.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (app.BR.iconText == variableId) {
            setIconText((String) variable);
        } else if (app.BR.enabled == variableId) {
            setEnabled((boolean) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((PersonDetailPresenter) variable);
        } else if (app.BR.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
