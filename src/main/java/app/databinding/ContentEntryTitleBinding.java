/*
 * Binds a ContentEntry to a layout made of a root ConstraintLayout and one title TextView.
 * setEntry, or setVariable with BR.entry, stores the entry, marks bit 0x1 dirty and requests a
 * rebind. executeBindings later copies the entry's uid into the root view's tag and its title into
 * the text view. Bit 0x2 is set only by invalidateAll, so either bit triggers a full pass under
 * mask 0x3, and every flag access goes through synchronized(this).
 */
package app.databinding;

import app.BR;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.mineza.lib.db.entities.ContentEntry;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentEntryTitleBinding extends ContentEntryItemBinding3  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;
    public ContentEntryTitleBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a two-slot array: slot 0 is the root layout and slot 1 the title
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ContentEntryTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
        );
        // Clears the tags used while mapping, so the root's tag can later hold the entry uid.
        this.entryRoot.setTag(null);
        this.entryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentEntry entry = this.entry;

        long entryUid = 0;
        String entryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entry != null) {
                    // read entry.contentEntryUid
                    entryUid = entry.getContentEntryUid();
                    // read entry.title
                    entryTitle = entry.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry the tag becomes Long 0 and the title null.
            this.entryRoot.setTag(Long.valueOf(entryUid));
            TextViewBindingAdapter.setText(this.entryTitle, entryTitle);
        }
    }

    /**
     * Sets the variable dirty flag to indicate it is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks if any variables are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEntry(@Nullable ContentEntry entry) {
        this.entry = entry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entry == variableId) {
            setEntry((ContentEntry) variable);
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
