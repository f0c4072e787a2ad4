/*
 * Binds a related-language button. Its text shows the language name of the join entry, and a click
 * reports the entry's related-entry uid to the listener. The entry and listener setters set a
 * dirty bit, notify the property and request a rebind. The presenter setter only stores the value,
 * with no bit or notification. executeBindings writes the text when the entry changed or a full
 * invalidation is pending, and attaches the click callback only on a full invalidation.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listeners.ClickListenerImpl;
import app.BR;

import com.mineza.core.controller.RelatedEntryController;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin;
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage;
import com.mineza.lib.db.entities.Language;
import com.mineza.port.android.view.RelatedLanguagePresenter;

public class ContentRelatedLanguageBindingImpl extends ContentRelatedLanguageBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final AppCompatButton mboundView0;
    // variables
    private final View.OnClickListener mCallback13;
    /**
     * Bits are 0x1 entry, 0x4 related-entry listener and 0x8 full invalidation. The starting value
     * -1 keeps everything pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ContentRelatedLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is a single slot, because the button is both the root and the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentRelatedLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both the text update and the listener attachment, since both
                // masks below include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setEntry(ContentEntryRelatedEntryJoinWithLanguage Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }
    @Override
    public void setPresenter(RelatedLanguagePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setRelatedEntryListener(RelatedEntryController RelatedEntryListener) {
        this.mRelatedEntryListener = RelatedEntryListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.relatedEntryListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentEntryRelatedEntryJoinWithLanguage entry = mEntry;
        String entryLanguageName = null;
        // 0x9 combines the entry bit with the full-invalidation bit.
        long dirtyFlagsEntry = dirtyFlags & 0x9L;

        if (dirtyFlagsEntry != 0) {
            // entry.getLanguage()
            Language entryLanguage;
            // A null entry and an entry without a language both leave entryLanguageName null, and
            // that null is applied as the button text. For example, setEntry(null) followed by a
            // rebind clears the label.
            if (entry != null) {
                // read entry.getLanguage()
                entryLanguage = entry.getLanguage();
            } else {
                entryLanguage = null;
            }
            if (entryLanguage != null) {
                // read entry.getLanguage().getName()
                entryLanguageName = entryLanguage.getName();
            }
        }
        if (dirtyFlagsEntry != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, entryLanguageName);
        }
        // The callback object never changes, so it is attached once per full invalidation. The
        // entry and listener are read inside onClick instead, which is why the listener bit 0x4
        // appears in no mask here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContentEntryRelatedEntryJoin entry = mEntry;
        // The entry is read through its ContentEntryRelatedEntryJoin supertype, which is enough to
        // get the related uid.
        RelatedEntryController relatedEntryListener = mRelatedEntryListener;
        // relatedEntryListener != null
        boolean relatedEntryListenerJavaLangObjectNull = false;
        // entry != null
        boolean entryJavaLangObjectNull = false;

        relatedEntryListenerJavaLangObjectNull = (relatedEntryListener) != (null);
        entryJavaLangObjectNull = (entry) != (null);
        // Both the listener and the entry must be non-null, or the click is dropped.
        if ((relatedEntryListenerJavaLangObjectNull) && (entryJavaLangObjectNull)) {
            relatedEntryListener.onRelatedEntryClick(entry.getCerejRelatedEntryUid());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.entry == variableId) {
            setEntry((ContentEntryRelatedEntryJoinWithLanguage) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RelatedLanguagePresenter) variable);
        }
        else if (BR.relatedEntryListener == variableId) {
            setRelatedEntryListener((RelatedEntryController) variable);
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
