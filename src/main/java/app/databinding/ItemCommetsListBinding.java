/*
 * Binds a comment, together with its author, to a row that shows the comment text, its date, the
 * author's avatar and the author's name. The row has one variable, set through setComments, which
 * sets bit 0x1. invalidateAll sets 0x2, the initial-pass bit. Per-comment values are written
 * whenever either bit is set (mask 0x3). The avatar source and placeholder drawable are applied
 * only on the 0x2 pass. The row has no click handling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.R;
import app.common.AvatarSource;

import com.mineza.lib.db.entities.CommentsWithPerson;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;
import app.adapters.DateBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class ItemCommetsListBinding extends ItemCommentsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sDirtyFlagsNone = null;
    /**
     * Null because no view here is looked up by id alone. All five slots come from views bound by
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemCommetsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: root 0, avatar 1, name 2, comment text 3 and date 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sDirtyFlagsNone, sViewsWithIds));
    }

    private ItemCommetsListBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout.setTag(null);
        this.commentText.setTag(null);
        this.dateText.setTag(null);
        this.personImage.setTag(null);
        this.personName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComments(@Nullable CommentsWithPerson person) {
        // Despite its name, mPerson holds the whole comment-with-person object, not just the
        // person.
        this.mPerson = person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.comment, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarSource personImageViewAvatarSrc = null;
        CommentsWithPerson person = mPerson;
        String commentPersonFullName = null;
        long commentDateTime = 0;
        String commentText = null;
        long personUid = 0;
        Person commentPerson = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // The avatar source comes from a static call on PersonDetailFragment and is fetched
            // only on the full-invalidation pass, not for each comment.
            personImageViewAvatarSrc = PersonDetailFragment.getAvatarSource();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves the text null, the date 0 and commentPerson null.
            if (person != null) {
                commentDateTime = person.getCommentsDateTimeAdded();
                commentPerson = person.getCommentsPerson();
                commentText = person.getCommentsText();
            }

            // commentPerson is also null when a comment carries no person. The name then stays
            // null and the uid stays 0.
            if (commentPerson != null) {
                commentPersonFullName = commentPerson.fullName();
                personUid = commentPerson.getPersonUid();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, commentText);
            DateBindingAdapter.setDateTime(this.dateText, commentDateTime);
            // The uid is 0 whenever no person is available, and the third argument is always null
            // here.
            ViewBindingAdapters.setAvatarUid(this.personImage, personUid, null);
            TextViewBindingAdapter.setText(this.personName, commentPersonFullName);
        }
        // On the initial pass, when both blocks run, the uid is set before the avatar source and
        // placeholder are applied.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setAvatarSource(this.personImage, personImageViewAvatarSrc);
            ViewBindingAdapters.setPlaceholder(this.personImage, AppCompatResources.getDrawable(this.personImage.getContext(), R.drawable.placeholder_person));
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
            // 0x2 also satisfies the 0x3 mask, so the first pass fills every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.comment is accepted; every other id returns false.
        boolean variableSet = true;
        if (app.BR.comment == variableId) {
            setComments((CommentsWithPerson) variable);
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
