/*
 * Binds a content entry row: the entry's title goes into titleText, and the thumbnail gets a click
 * listener that forwards clicks to the entry provider. setEntry sets dirty bit 2, setEntryProvider
 * sets bit 1 and invalidateAll sets bit 4, and executeBindings consumes the bits it took under the
 * lock. The provider and entry are read when a click happens rather than during binding, so a new
 * provider takes effect at the next click without a rebind. The constructor creates the single
 * ItemCallbackListener, id 1, before invalidateAll, so the first pass can attach it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.lib.db.entities.ContentEntry;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import app.callbacks.ItemCallbackListener;
import app.BR;
import app.model.DataProvider;

public class ContentEntryItemBinding6
        extends ContentEntryItemBinding5
        implements ItemCallbackListener.ItemCallbackHandler {
    // views
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because no view in this layout needs an id lookup; mapBindings fills three slots from
     * binding tags.
     */
    private static final SparseIntArray VIEW_IDS = null;
    // values
    private final View.OnClickListener clickListener;

    // variables
    private long dirtyFlags = -1L;
    @NonNull private final ConstraintLayout rootLayout;

    public ContentEntryItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEW_IDS));
    }

    @Override
    public void setEntry(ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer value) {
        this.entry = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    public void setEntryProvider(DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> value) {
        this.entryProvider = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.entryProvider);
        super.requestRebind();
    }

    /**
     * The callback index is ignored because this binding registers one listener; a null provider
     * drops the click, while a null entry is still passed on.
     */
    @Override
    public final void onClick(int index, View view) {
        DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> entryProviderNotNull = this.entryProvider;
        ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer entryNotNull = this.entry;
        boolean entryProviderObjNotNull = entryProviderNotNull != null;

        if (entryProviderObjNotNull) {
            entryProviderNotNull.onClickItem(entryNotNull);
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        String getTitle;

        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ContentEntry entryWithTitle = this.entry;
        getTitle = null;

        // Mask 6 is bit 2 (setEntry) plus bit 4 (invalidateAll); a null entry leaves the title
        // null, and that null is passed to the text adapter.
        if ((mDirtyFlags & 6L) != 0L) {
            if (entryWithTitle != null) {
                getTitle = entryWithTitle.getTitle();
            }
        }

        // The listener is final, so it is attached only on a full refresh (bit 4) and not on each
        // entry change.
        if ((mDirtyFlags & 4L) != 0L) {
            this.thumbnail.setOnClickListener(clickListener);
        }

        if ((mDirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, getTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean dirtyFlagsIsNotZero = this.dirtyFlags != 0L;
            if (dirtyFlagsIsNotZero) {
                return true;
            }

            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set; masks 4 and 6 both contain it, so a full refresh rebinds both the
            // listener and the title.
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    private ContentEntryItemBinding6(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView)bindings[2], (android.widget.TextView)bindings[1]);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ItemCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout; the casts throw if the value has the wrong type.
        if (BR.entry == variableId) {
            setEntry((ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) variable);
        }
        else if (BR.entryProvider == variableId) {
            setEntryProvider((DataProvider<ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>) variable);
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
