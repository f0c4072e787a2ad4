/*
 * Binds a row with an avatar icon and a label for a person. The uid drives the avatar; the avatar
 * source, avatar enabling and the label's click listener are set only on a full rebind. A click on
 * the label goes through ClickListenerImpl to onClick, which reads the controller and the uid at
 * click time and passes the uid to the controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonClickController;
import com.mineza.port.android.view.PersonDetailFragment;
import app.databinding.adapters.ViewBindingAdapters;

public class PersonDetailBinding2 extends IconTextBinding2 implements app.databinding.listeners.ClickListenerImpl.ClickHandler {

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
    // listeners
    @NonNull
    private final android.view.View.OnClickListener labelViewClickListener;

    public PersonDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // bindings[1] and bindings[2] are the icon and the label, handed to the superclass that
        // holds them; slot 0 is the root layout, kept here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        labelViewClickListener = new app.databinding.listeners.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setEntityUid(@Nullable java.lang.Long entityUid) {
        this.entityUid = entityUid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The uid is announced under BR.personUid, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(app.BR.personUid);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable PersonClickController controller) {
        this.controller = controller;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings: the controller is read only when a click
            // arrives, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.personClickController);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long entityUid = this.entityUid;

        // 0x5 is the uid bit plus the full-rebind bit; safeUnbox turns a null uid into 0, so
        // setAvatarUid then receives 0.
        long flag0 = dirtyFlags & 0x5L;
        long entityUidUnboxed = flag0 != 0 ? ViewDataBinding.safeUnbox(entityUid) : 0L;

        long flag2 = dirtyFlags & 0x4L;
        // Looked up from a static on PersonDetailFragment, and only when the full-rebind bit is
        // set.
        app.common.AvatarSource avatarSource = flag2 != 0 ? PersonDetailFragment.getAvatarSource() : null;

        if (flag2 != 0) {
                    ViewBindingAdapters.setAvatarSource(this.iconView, avatarSource);
                    ViewBindingAdapters.setAvatarEnabled(this.iconView, true);
                    this.labelView.setOnClickListener(labelViewClickListener);
        }
        if (flag0 != 0) {
                    ViewBindingAdapters.setAvatarUid(this.iconView, entityUidUnboxed, null);
        }
    }
    // Listener Stub Implementations
        @Override
        public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
            // controller
            PersonClickController controller = this.controller;
            // controller != null
            boolean controllerJavaLangObjectNull = false;
            controllerJavaLangObjectNull = (controller) != (null);
            if (controllerJavaLangObjectNull) {
                // Passes the boxed uid as stored, so a null uid reaches the controller as null;
                // with no controller, the click does nothing.
                controller.onEntityClick(entityUid);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entityUid
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the state unchanged and returns false.
        if (app.BR.personUid == variableId) {
            setEntityUid((java.lang.Long) variable);
        } else if (app.BR.personClickController == variableId) {
            setController((PersonClickController) variable);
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
