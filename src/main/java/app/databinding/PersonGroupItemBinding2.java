/*
 * Binds one person group row, showing the group's name and attaching a click listener to the row
 * root. setGroup stores the group, ORs bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags and rebinds the name on 0x1 or on a full invalidation (0x4), while the listener
 * is attached only on 0x4. onClick, the handler this binding gives to its listener, has an empty
 * body.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

import app.databinding.listeners.ClickListenerImpl;

import com.mineza.lib.db.entities.PersonGroup;

public class PersonGroupItemBinding2 extends PersonGroupItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        // The image and detail text are found by id into slots 2 and 3. Only the root (0) and the
        // name text (1) have their tags cleared below.
        sViewsWithIds.put(R.id.personGroupImage, 2);
        sViewsWithIds.put(R.id.personGroupDetailText, 3);
    }

    public PersonGroupItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private PersonGroupItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[2]
        );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);

        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    public void setGroup(com.mineza.lib.db.entities.PersonGroupWithMemberCount group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.group);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PersonGroup group = this.group;


        // Example: setGroup from a clean state leaves 0x1. 0x1 & 0x5 is nonzero, so the name
        // updates, and 0x1 & 0x4 is 0, so the listener is left as it is.
        long dirtyFlags1 = dirtyFlags & 0x5L;

        java.lang.String groupName = null;
        if (dirtyFlags1 != 0) {

            // A null group yields a null name, which empties the text view.
            groupName = (group) == null ? null : group.getGroupName();
        }

        if ((dirtyFlags1) != 0) {

            TextViewBindingAdapter.setText(nameText, groupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the group id. A value that is not a PersonGroupWithMemberCount
        // fails the cast.
        if (app.BR.group == variableId) {
            setGroup((com.mineza.lib.db.entities.PersonGroupWithMemberCount) variable);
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
