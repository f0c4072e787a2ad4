/*
 * Binds a LearnerGroupMemberWithPerson to a row inside a root ConstraintLayout that holds an
 * avatar, a name text and a role text. setMember stores the member in learnerGroupMember and sets
 * bit 0x1; invalidateAll sets bit 0x2; both request a rebind. executeBindings reads the person
 * uid, role and names when either bit is set. It loads the default permission map only on a pass
 * that has bit 0x2. Flags are read and cleared under synchronized(this), so bits set by setters
 * are not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;

import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson;
import com.mineza.lib.db.entities.Person;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;
import app.databinding.adapters.ViewBindingAdapters;

public class LearnerGroupMemberBinding extends LearnerGroupMemberItemBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public LearnerGroupMemberBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: 0 is the root layout, 1 the avatar, 2 the name and 3 the
        // role, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LearnerGroupMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.memberAvatar.setTag(null);
        this.memberName.setTag(null);
        this.memberRole.setTag(null);
        // The root layout is kept in this class instead of being passed to the superclass, and its
        // tag is cleared like the others.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMember(LearnerGroupMemberWithPerson member) {
        this.learnerGroupMember = member;
        synchronized(this) {
            // Or-ing keeps any bit already set, such as 0x2 from invalidateAll before the first
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearnerGroupMemberWithPerson member = learnerGroupMember;

        long LearnerGroupMemberPersonUid = 0;
        int LearnerGroupMemberRole = 0;
        String memberNameMember = null;
        String memberNameFirstNames = null;
        Person memberNameMemberPerson = null;
        String memberNameFirstNamesSpaceAndMemb = null;
        String memberNameLastName = null;

        // Runs for bit 0x1 (new member) or 0x2 (full invalidate); with a null member the uid and
        // role stay 0 and the person stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (member != null) {
                    // read member.person
                    memberNameMemberPerson = member.getPerson();
                    // read member.learnerGroupMemberPersonUid
                    LearnerGroupMemberPersonUid = member.getLearnerGroupMemberPersonUid();
                    // read member.learnerGroupMemberRole
                    LearnerGroupMemberRole = member.getLearnerGroupMemberRole();
                }

                // A null person leaves both names null, and Java string concatenation turns each
                // null into the text null: firstNames Ana and lastName Li give Ana Li, while no
                // person gives null null.
                if (memberNameMemberPerson != null) {
                    // read member.person.firstNames
                    memberNameFirstNames = memberNameMemberPerson.getFirstNames();
                    // read member.person.lastName
                    memberNameLastName = memberNameMemberPerson.getLastName();
                }

                // read (member.person.firstNames) + (' ')
                memberNameFirstNamesSpaceAndMemb = (memberNameFirstNames) + (" ");

                // read ((member.person.firstNames) + (' ')) + (member.person.lastName)
                memberNameMember = (memberNameFirstNamesSpaceAndMemb) + (memberNameLastName);
        }
        Map permissions = null;
        if ((dirtyFlags & 0x2L) != 0) {
                // Fetched only when bit 0x2 is set, so setting a new member by itself does not
                // reload the map.
                permissions = com.mineza.core.controller.LearnerGroupPermissions.defaultPermissions();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null member the uid 0 is passed on as is, along with a null third argument.
            ViewBindingAdapters.setAvatarUid(this.memberAvatar, LearnerGroupMemberPersonUid, null);
            TextViewBindingAdapter.setText(this.memberName, memberNameMember);
            TextBindings.setTextKey(this.memberRole, LearnerGroupMemberRole);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // On a full pass this runs after setTextKey on the same view; on a member-only pass
            // only the key is applied.
            TextBindings.setTextMap(this.memberRole, permissions, null, null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (app.BR.member == variableId) {
            setMember((LearnerGroupMemberWithPerson) variable);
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
