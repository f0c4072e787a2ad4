/*
 * Binds a scoped grant row: a name label, a permissions label and an icon, with clicks routed to a
 * list handler. Setters for the grant (bit 2), permission items (bit 4) and handler (bit 1) store
 * the value, set the bit under the lock and request a rebind. executeBindings takes the bits,
 * derives the name, permission mask and icon visibility, and writes only views whose mask matched.
 * Two callbacks, ids 1 and 2, send root and icon clicks to onClick, which reads the handler and
 * grant fields at that moment.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.mineza.lib.db.entities.ScopedGrant;
import com.mineza.lib.db.entities.ScopedGrantAndName;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;
import util.FlagUtil;

public class ScopedGrantItemBinding2 extends ScopedGrantItemBinding implements app.callbacks.ItemCallbackListener.ItemCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 listHandler, 2 scopedGrant, 4 permissionItems, 8 full rebind.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final ConstraintLayout rootLayout;

    public ScopedGrantItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setScopedGrant(ScopedGrantAndName scopedGrantAndName) {
        this.scopedGrant = scopedGrantAndName;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.scopedGrant);
        super.requestRebind();
    }

    @Override
    public void setPermissionItems(List<permission.PermissionItem> list) {
        this.permissionItems = list;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.permissionItems);
        super.requestRebind();
    }

    @Override
    public void setListHandler(app.model.DataProvider<ScopedGrantAndName> dataProvider) {
        this.listHandler = dataProvider;
        synchronized (this) {
            // Bit 1 is tested nowhere in executeBindings; the handler is read only when a click
            // arrives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listHandler);
        super.requestRebind();
    }

    @Override // app.callbacks.ItemCallbackListener.ItemCallbackHandler
    public final void onClick(int id, View view) {
        // Id 1 is the root layout's callback and calls onClickItem; id 2 is the icon's and calls
        // onClickIcon. Both pass the grant as it is set now, possibly null, and do nothing while
        // no handler is set.
        if (id == 1) {
            ScopedGrantAndName scopedGrantAndName = this.scopedGrant;
            app.model.DataProvider<ScopedGrantAndName> dataProvider = this.listHandler;
            if (!(dataProvider == null)) {
                dataProvider.onClickItem(scopedGrantAndName);
            }
        } else if (id == 2) {
            ScopedGrantAndName scopedGrantAndName2 = this.scopedGrant;
            app.model.DataProvider<ScopedGrantAndName> dataProvider2 = this.listHandler;
            if (!(dataProvider2 == null)) {
                dataProvider2.onClickIcon(scopedGrantAndName2);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scopedGrant == variableId) {
            setScopedGrant((ScopedGrantAndName) variable);
        }
        else if (BR.permissionItems == variableId) {
            // The generic cast is unchecked, so the element type isn't verified here; a list
            // holding other types fails only where an element is used.
            setPermissionItems((List<permission.PermissionItem>) variable);
        }
        else if (BR.listHandler == variableId) {
            setListHandler((app.model.DataProvider<ScopedGrantAndName>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScopedGrantAndName scopedGrantAndName = this.scopedGrant;
        List<permission.PermissionItem> list = this.permissionItems;
        ScopedGrant scopedGrant = null;
        String name = null;
        int iconVisibility = 0;
        long permissions;
        // 14 = 8|4|2: the permissions label depends on both the grant and the item list, so the
        // grant's permission mask is re-read when either one changes.
        if ((dirtyFlags & 14) != 0) {
            // 10 = 8|2: the name and icon depend on the grant alone. If only permissionItems
            // changed, the flags are 4, so name stays null here, but the 10 guard below keeps it
            // from being written.
            long grantDirtyFlags = dirtyFlags & 10;
            name = grantDirtyFlags != 0 && scopedGrantAndName != null ? scopedGrantAndName.getName() : null;
            if (scopedGrantAndName != null) {
                scopedGrant = scopedGrantAndName.getScopedGrant();
            }
            // With no grant the permission mask is 0.
            permissions = scopedGrant != null ? scopedGrant.getSgPermissions() : 0;
            if (grantDirtyFlags != 0) {
                // The icon becomes INVISIBLE (4), keeping its space, when FlagUtil reports flag 1
                // in sgFlags; otherwise it stays VISIBLE (0). A missing grant uses flags 0.
                boolean flagSet = FlagUtil.hasFlag(scopedGrant != null ? scopedGrant.getSgFlags() : 0, 1);
                if (grantDirtyFlags != 0) {
                    dirtyFlags |= flagSet ? 32 : 16;
                }
                if (flagSet) {
                    iconVisibility = 4;
                }
            }
        } else {
            permissions = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.labelName, name);
            this.imageIcon.setVisibility(iconVisibility);
        }
        if ((14 & dirtyFlags) != 0) {
            // Receives both the grant's permission mask and the current item list, so a change to
            // either one refreshes the label.
            TextBindings.setPermissions(this.labelScope, permissions, list);
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached only on a full rebind; because clicks read the current
            // fields, a new handler or grant needs no reattaching.
            this.imageIcon.setOnClickListener(this.mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 matches all three masks in executeBindings, so every view is rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private ScopedGrantItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 1 to 3 are the name label, scope label and icon, and slot 0 is the root layout;
        // all are found through tags, which are cleared below.
        super(bindingComponent, view, 0, (TextView) views[1], (TextView) views[2], (AppCompatImageView) views[3]);
        // All bits set until invalidateAll at the end replaces the value with 8.
        this.mDirtyFlags = -1;
        this.labelName.setTag(null);
        this.labelScope.setTag(null);
        this.imageIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.mCallback1 = new app.callbacks.ItemCallbackListener(this, 1);
        this.mCallback2 = new app.callbacks.ItemCallbackListener(this, 2);
        invalidateAll();
    }
}
