/*
 * Binds a profile edit row: an avatar, a text field with two-way text binding and a clear button.
 * Five setters each store a value, set their own dirty bit and request a rebind. executeBindings
 * reads and clears the bits under the lock and updates only the views whose inputs changed. Typed
 * text flows back through editTextandroidTextAttrChanged into setTextValue, which marks the text
 * dirty and so also refreshes the clear button's click listener with the new text. Bit 0x20, set
 * only by invalidateAll, installs the text watcher, the avatar source and the placeholder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ProfileEditController;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.ProfileEditHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonEditBinding3 extends ProfileEditBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes in editText once the watcher is installed, and reads the text back
        // as a String.
        @Override
        public void onChange() {
            // Inverse of textValue
            //         is setTextValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // Going through the setter instead of the field sets dirty bit 0x4, so the next pass
            // rewrites the text and rebuilds the clear button's listener with the text just typed.
            PersonEditBinding3.this.setTextValue(callbackArg_0);
        }
    };

    public PersonEditBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonEditBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 1 is the avatar, slot 2 the text field and slot 3 the clear button, all passed up
        // to the superclass; slot 0 is the root, kept here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.editText.setTag(null);
        this.avatarView.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setName(@Nullable java.lang.String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.name);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable ProfileEditController controller) {
        this.controller = controller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.controller);
        super.requestRebind();
    }
    @Override
    public void setPersonUid(@Nullable java.lang.Long personUid) {
        this.personUid = personUid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.personUid);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ProfileEditHandler presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.presenter);
        super.requestRebind();
    }
    /**
     * Unlike the other setters here, this is not an override; the inverse listener above calls it
     * directly.
     */
    public void setTextValue(@Nullable java.lang.String textValue) {
        this.textValue = textValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.textValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long personUid = this.personUid;
        ProfileEditHandler presenter = this.presenter;
        java.lang.String textValue = this.textValue;
        ProfileEditController controller = this.controller;
        java.lang.String name = this.name;

        // 0x21 is personUid plus the full-rebind bit; a null uid is unboxed to 0 before it reaches
        // setAvatarUid.
        long flag0 = dirtyFlags & 0x21L;
        long personUidUnboxed = flag0 != 0 ? ViewDataBinding.safeUnbox(personUid) : 0L;

        long flag5 = dirtyFlags & 0x20L;
        app.common.AvatarSource avatarSource = flag5 != 0 ? PersonDetailFragment.getAvatarSource() : null;

        // 0x2e joins presenter, textValue, controller and the full-rebind bit, the three inputs of
        // the clear button's listener. For example, setName alone gives 0x10, which misses this
        // mask, so the listener is left as it is.
        long flag6 = dirtyFlags & 0x2eL;

        // 0x30 means a name change or a full rebind; the name is shown as the hint, not as the
        // text.
        if ((dirtyFlags & 0x30L) != 0) {
                    this.editText.setHint(name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    TextViewBindingAdapter.setText(this.editText, textValue);
        }
        if (flag5 != 0) {
                    // The three nulls leave the plain before, on and after text callbacks unset;
                    // only the inverse listener is attached.
                    TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
                    ViewBindingAdapters.setAvatarSource(this.avatarView, avatarSource);
                    android.widget.ImageView avatarImage = this.avatarView;
                    // The placeholder drawable is resolved from the avatar view's own context on
                    // each full rebind.
                    ViewBindingAdapters.setPlaceholder(avatarImage, AppCompatResources.getDrawable(avatarImage.getContext(), app.R.drawable.avatarPlaceholder));
        }
        if (flag0 != 0) {
                    ViewBindingAdapters.setAvatarUid(this.avatarView, personUidUnboxed, null);
        }
        if (flag6 != 0) {
                    app.databinding.adapters.PersonEditBindings.setOnClickEditListener(this.clearButton, controller, presenter, textValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personUid
        flag 1 (0x2L): presenter
        flag 2 (0x4L): textValue
        flag 3 (0x8L): controller
        flag 4 (0x10L): name
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id; a value of the wrong type throws ClassCastException.
        if (app.BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (app.BR.controller == variableId) {
            setController((ProfileEditController) variable);
        } else if (app.BR.personUid == variableId) {
            setPersonUid((java.lang.Long) variable);
        } else if (app.BR.presenter == variableId) {
            setPresenter((ProfileEditHandler) variable);
        } else if (app.BR.textValue == variableId) {
            setTextValue((java.lang.String) variable);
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
