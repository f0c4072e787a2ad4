/*
 * Binds a container holding an action button and a recycler view for scoped grants. The only bound
 * behaviour is the button: on a full invalidation (0x2) it gets a click listener whose callback
 * calls onClickNew on the current data provider. Setting the provider marks 0x1, which no block in
 * executeBindings tests, so the provider only decides where a click goes.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mineza.lib.db.entities.ScopedGrantAndName;

import app.R;
import app.BR;
import app.databinding.listeners.ClickListenerImpl;
import app.model.DataProvider;

public class ScopedGrantItemBinding3 extends ScopedGrantListBinding implements ClickListenerImpl.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    private final LinearLayoutCompat containerLayout;

    private final MaterialButton actionButton;

    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ScopedGrantItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the button at 1 and the list at 2 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public void setScopedGrants(DataProvider<ScopedGrantAndName> ScopedGrants) {
        this.scopedGrants = ScopedGrants;
        synchronized (this) {
            // 0x1 & 0x2 is zero, so this rebind touches no views.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scopedGrants);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View actionClickEvent) {
        // Read at click time; nothing happens when no provider is set.
        DataProvider<com.mineza.lib.db.entities.ScopedGrantAndName> scopedGrants = this.scopedGrants;
        boolean scopedGrantsJavaLangObjectNull = (null != scopedGrants);
        if (scopedGrantsJavaLangObjectNull) {
            scopedGrants.onClickNew();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scopedGrants == variableId) {
            setScopedGrants((DataProvider<ScopedGrantAndName>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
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
            // Here 0x2 is the full-invalidation bit, the only one executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ScopedGrantItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the recycler view; the container and button are kept in
        // this class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        containerLayout = (LinearLayoutCompat) bindings[0];
        containerLayout.setTag(null);
        actionButton = (MaterialButton) bindings[1];
        actionButton.setTag(null);
        setRootTag(root);
        // onClick ignores the id, so 1 only labels the listener.
        clickListener = new ClickListenerImpl(this, 1);
        // Called after clickListener is assigned, because the first binding pass attaches it to
        // the button.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts iIncludes = null;
        SparseIntArray iViewsWithIds = new SparseIntArray();
        iViewsWithIds.put(R.id.scoped_grant_list, 2);
        includes = iIncludes;
        viewIdMap = iViewsWithIds;
    }
}
