/*
 * Binds the content entry detail layout, whose thirty-six slots hold the root constraint layout,
 * lists, images, barriers, dividers, buttons, progress views and many text views. Six variables
 * each own one bit of dirtyFlags, and invalidateAll sets a seventh. Each setter stores its value,
 * marks its bit and queues a rebind. A rebind pass updates only three text views: the title and
 * description from the entry with its container, and the badge from badgeCount. The other
 * variables and views are held for the base class, and binding here never touches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Binding of fragment_content_entry2_detail: a content entry's title, description and badge
 * count, its buttons, progress and related lists.
 */
public class FragmentContentEntry2DetailBinding extends ContentEntryItemBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 35 are views found by id only; slots 0 to 3 hold the root and the three text
        // views whose text is bound.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listPrimary, 4);
        sViewsWithIds.put(R.id.listSecondary, 5);
        sViewsWithIds.put(R.id.imageIcon, 6);
        sViewsWithIds.put(R.id.imageAction, 7);
        sViewsWithIds.put(R.id.barrierTop, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.barrierBottom, 10);
        sViewsWithIds.put(R.id.textStatus, 11);
        sViewsWithIds.put(R.id.textSize, 12);
        sViewsWithIds.put(R.id.textProgress, 13);
        sViewsWithIds.put(R.id.buttonOpen, 14);
        sViewsWithIds.put(R.id.textSubtitle, 15);
        sViewsWithIds.put(R.id.textCount, 16);
        sViewsWithIds.put(R.id.textExtra, 17);
        sViewsWithIds.put(R.id.buttonMore, 18);
        sViewsWithIds.put(R.id.layoutProgress, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.textPercent, 21);
        sViewsWithIds.put(R.id.textScore, 22);
        sViewsWithIds.put(R.id.imageFlag, 23);
        sViewsWithIds.put(R.id.buttonDownload, 24);
        sViewsWithIds.put(R.id.buttonSelect, 25);
        sViewsWithIds.put(R.id.buttonDelete, 26);
        sViewsWithIds.put(R.id.imageStatus, 27);
        sViewsWithIds.put(R.id.textLabel, 28);
        sViewsWithIds.put(R.id.textFooter, 29);
        sViewsWithIds.put(R.id.barrierFooter, 30);
        sViewsWithIds.put(R.id.dividerLower, 31);
        sViewsWithIds.put(R.id.dividerUpper, 32);
        sViewsWithIds.put(R.id.barrierFlag, 33);
        sViewsWithIds.put(R.id.textHint, 34);
        sViewsWithIds.put(R.id.barrierEnd, 35);
    }

    /** One bit a variable, and 0x40L for a full rebind (invalidateAll). */
    private long dirtyFlags = -1;

    public FragmentContentEntry2DetailBinding(DataBindingComponent bindingComponent, View root) {
        // Thirty-six slots, one for each view that mapBindings records.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private FragmentContentEntry2DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at that position. Bound slots 1, 2
        // and 3 are interleaved with id-only slots; for example, slot 2 comes fourteenth, after
        // the open button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]);
        // Resets the tags that mapBindings used to find the four bound views.
        this.layoutRoot.setTag(null);
        this.textTitle.setTag(null);
        this.textDetail.setTag(null);
        this.textBadge.setTag(null);
        setRootTag(root);
        // A full rebind is pending, so the first pass sets all three texts.
        invalidateAll();
    }

    @Override
    public void setEntryWithContainer(@Nullable com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer entryWithContainer) {
        // Bit 0x1; together with the full-rebind bit it makes up the title and description mask
        // 0x41.
        this.entryWithContainer = entryWithContainer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.entryWithContainer);
        super.requestRebind();
    }

    @Override
    public void setButtonModel(@Nullable com.mineza.lib.db.entities.ContentEntryButtonModel buttonModel) {
        this.buttonModel = buttonModel;
        synchronized(this) {
            // Stored for the base class. Bits 0x2, 0x4, 0x8 and 0x10 are tested by no mask in
            // executeBindings, so these setters only schedule a pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public void setRecentContainer(@Nullable com.mineza.port.android.view.RelatedLanguagePresenter recentContainer) {
        this.recentContainer = recentContainer;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.recentContainer);
        super.requestRebind();
    }

    @Override
    public void setFlagEnabled(boolean flag) {
        this.flagEnabled = flag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.flagEnabled);
        super.requestRebind();
    }

    @Override
    public void setScoreProgress(@Nullable com.mineza.lib.db.entities.ContentEntryStatementScoreProgress scoreProgress) {
        this.scoreProgress = scoreProgress;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.BR.scoreProgress);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable java.lang.Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            // Bit 0x20 joins the full-rebind bit in the badge mask 0x60.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.BR.badgeCount);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout lacks. A value of the wrong type throws
        // ClassCastException, and a null flagEnabled throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (app.BR.entryWithContainer == variableId) {
            setEntryWithContainer((com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer) variable);
        }
        else if (app.BR.buttonModel == variableId) {
            setButtonModel((com.mineza.lib.db.entities.ContentEntryButtonModel) variable);
        }
        else if (app.BR.recentContainer == variableId) {
            setRecentContainer((com.mineza.port.android.view.RelatedLanguagePresenter) variable);
        }
        else if (app.BR.flagEnabled == variableId) {
            setFlagEnabled((Boolean) variable);
        }
        else if (app.BR.scoreProgress == variableId) {
            setScoreProgress((com.mineza.lib.db.entities.ContentEntryStatementScoreProgress) variable);
        }
        else if (app.BR.badgeCount == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so their changes never start a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough: both masks include it, so every bound text is refreshed.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because it has no included binding to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a setter that races this pass marks the
        // next one rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are copied to locals after the flags are taken, so this pass binds values at
        // least as new as the bits it clears.
        com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer entryWithContainer = this.entryWithContainer;
        java.lang.Integer badgeCount = this.badgeCount;
        // For example, after setEntryWithContainer alone the flags are 0x1, which passes this test
        // but not the 0x60 one, so the badge is left as it was. A null entry sets both texts to
        // null.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, entryWithContainer != null ? entryWithContainer.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, entryWithContainer != null ? entryWithContainer.getDescription() : null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A count of 12 shows as "12", and a null count sets null text rather than the word
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBadge, badgeCount != null ? String.valueOf(badgeCount) : null);
        }
    }
}
