/*
 * Two-way binds the string value of a custom field to a circular picture view that is shown as a
 * URI. executeBindings pushes the field's value into the picture view. When the picture changes,
 * nameWatcher reads the view's URI and writes it back into the field value. The edit button does
 * no work of its own and forwards its click to the picture view. setFieldValue sets bit 0x1, and
 * invalidateAll sets 0x2, which also attaches the watcher and the button listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ItemCallbackListener;

import com.mineza.lib.db.entities.CustomFieldValue;
import app.databinding.adapters.ViewBindingAdapters;

public class ItemPresenterFieldRowEditPictureBinding extends ItemFieldBaseBinding  implements ItemCallbackListener.ItemCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sDirtyFlagsNone = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;

    private final View.OnClickListener mCallback;
    // writes the picture value back into the field value
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Reads the field value when the change happens, not when the listener was made. The new
        // URI goes to whichever value is currently bound, and the change is dropped if none is
        // bound.
        @Override
        public void onChange() {
            String inputValue = ViewBindingAdapters.getImageUri(pictureView);

            CustomFieldValue fieldValueValue = mFieldValue;
            boolean fieldValue1 = (fieldValueValue) != null;
            if (fieldValue1) {
                fieldValueValue.setCustomFieldValueValue(inputValue);
            }
        }
    };

    private long mDirtyFlags = -1L;

    public ItemPresenterFieldRowEditPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: root 0, picture 1 and edit button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sDirtyFlagsNone, sViewsWithIds));
    }

    private ItemPresenterFieldRowEditPictureBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        this.pictureView.setTag(null);
        this.editButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is ignored by onClick because this binding has only one callback.
        mCallback = new ItemCallbackListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setFieldValue(CustomFieldValue fieldValue) {
        this.mFieldValue = fieldValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.fieldValue);
        super.requestRebind();
    }

    // the edit button forwards its click to the picture view
    @Override
    public final void onClick(int sourceId, View view) {
        final ImageView fieldPictureView = this.pictureView;
        boolean fieldPictureViewNotNull = (fieldPictureView) != null;
        if(fieldPictureViewNotNull) {
            // callOnClick runs the picture view's own click listener, so both views trigger the
            // same action. Nothing happens if the picture view has no listener.
            fieldPictureView.callOnClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fieldValueCustomFieldValueValue = null;
        CustomFieldValue fieldValue = mFieldValue;
        // With no field value bound, the URI stays null and is passed to the picture view as such.
        if ((dirtyFlags & 0x3L) != 0 && fieldValue != null) {
            fieldValueCustomFieldValueValue = (fieldValue.getCustomFieldValueValue());
        }

        // The watcher and the button listener are attached once, on the 0x2 pass. In that same
        // pass they are attached before the URI is set below.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setImageUriListener(this.pictureView, nameWatcher);
            this.editButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on 0x1 or 0x2 (mask 0x3), so a new field value or a full invalidation both
            // refresh the picture.
            ViewBindingAdapters.setImageUri(this.pictureView, fieldValueCustomFieldValueValue, null);
        }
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
            // An assignment, not an OR. 0x2 also satisfies the 0x3 mask, so the first pass does
            // both the setup and the picture write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.fieldValue is accepted; any other id returns false.
        boolean variableSet = true;
        if (app.BR.fieldValue == variableId) {
            setFieldValue((CustomFieldValue) variable);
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
