/*
 * Binds the assignment edit form to a ClazzAssignment and to a set of display variables, and keeps
 * the views and the entity in step in both directions. Each setter stores its value, sets one bit
 * in dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the views whose masks match. Bit 0x8000, set by invalidateAll, also
 * runs a one-time setup that attaches the inverse listeners; from then on those listeners copy
 * user edits straight back into whatever assignment is current. Clicks on the included header go
 * through onClick to the content entry provider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzAssignment;
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer;

import app.adapters.DateBindingAdapter;
import app.callbacks.ItemCallbackListener;
import app.R;
import app.BR;
import app.model.DataProvider;
import com.mineza.core.model.OptionItem;
import app.util.ViewUtils;

import java.util.List;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.TextBindings;
import com.mineza.port.android.view.binding.EditableBindingAdapter;
import com.mineza.port.android.view.binding.IdValueAutocompleteTextViewBindingsKt;

public class ClazzAssignmentEditBinding extends AssignmentEditBinding  implements ItemCallbackListener.ItemCallbackHandler {

    /**
     * Describes one included layout: the view at binding index 1 hosts item_createnew, and the
     * binding for it lands at index 23 of the 28-slot array that mapBindings builds.
     */
    private static final ViewDataBinding.IncludedLayouts includes =
        new ViewDataBinding.IncludedLayouts(28);
    static {
        includes.setIncludes(1, new String[] {"item_createnew"}, new int[] {23}, new int[] {R.layout.item_createnew});
    }

    /**
     * Views that have an id but no binding expression. mapBindings places them at indices 24 to
     * 27, so the constructor can cast them from the same array as the bound views.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settingsLayout, 24);
        viewsWithIds.put(R.id.dateLayout, 25);
        viewsWithIds.put(R.id.contentLabel, 26);
        viewsWithIds.put(R.id.contentList, 27);
    }

    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText deadlineEdit;
    @NonNull
    private final com.mineza.port.android.view.IdOptionAutoCompleteTextView lateTypeView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText gracePeriodEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText startDateEdit;
    
    // listeners
    private final android.view.View.OnClickListener clickListener;
    // two-way binding listeners that write the view values back to the assignment
    private InverseBindingListener deadlineListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the date picked in descriptionInput. The setup pass registers this
                    // listener with DateBindingAdapter.setDateListener, so it runs after a date is
                    // chosen.
                    long callbackArg_0 = DateBindingAdapter.getDate(descriptionInput);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    // Before setAssignment supplies an object the edit is dropped rather than
                    // stored; the same check guards every listener below.
                    if (assignment != null) {
                        assignment.setCaDeadlineDate(callbackArg_0);
                    }
                }
            };
    /**
     * Copies the checked state of groupSwitch into caClassCommentEnabled. It is attached through
     * CompoundButtonBindingAdapter.setListeners, so it runs on each toggle.
     */
    private InverseBindingListener classCommentListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    boolean callbackArg_0 = groupSwitch.isChecked();
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaClassCommentEnabled(callbackArg_0);
                    }
                }
            };
    /**
     * Runs after each text change in instructionsInput and stores the whole text as caDescription.
     * No rebind is requested, so the view keeps exactly what was typed.
     */
    private InverseBindingListener descriptionListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(instructionsInput);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaDescription(callbackArg_0);
                    }
                }
            };
    private InverseBindingListener latePenaltyListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Example: typing "15" stores 15. Clearing the field gives an empty string
                    // that does not parse, so the earlier value is kept.
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(latePenaltyInout);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        // keeps the current penalty when the text is not a number
                        assignment.setCaLateSubmissionPenalty(ViewDataBinding.parse(callbackArg_0, assignment.getCaLateSubmissionPenalty()));
                    }
                }
            };
    /**
     * Stores the checked state of maxPointsOrUnattendedInput as caPrivateCommentsEnabled.
     */
    private InverseBindingListener privateCommentsListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    boolean callbackArg_0 = maxPointsOrUnattendedInput.isChecked();
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaPrivateCommentsEnabled(callbackArg_0);
                    }
                }
            };
    /**
     * Stores the date chosen in minPointsInput as caGracePeriodDate. gracePeriodTextListener
     * writes the same property from the time in gracePeriodEdit.
     */
    private InverseBindingListener gracePeriodListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    long callbackArg_0 = DateBindingAdapter.getDate(minPointsInput);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaGracePeriodDate(callbackArg_0);
                    }
                }
            };
    /**
     * Stores the date chosen in selectFileLayout as caStartDate. startDateTextListener writes the
     * same property from the time in startDateEdit.
     */
    private InverseBindingListener startDateListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    long callbackArg_0 = DateBindingAdapter.getDate(selectFileLayout);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaStartDate(callbackArg_0);
                    }
                }
            };
    /**
     * Stores the text of titleInput as caTitle after every change.
     */
    private InverseBindingListener titleListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaTitle(callbackArg_0);
                    }
                }
            };
    /**
     * Writes the time from deadlineEdit to caDeadlineDate, the same property that deadlineListener
     * sets from a date. Whichever listener fires last decides the stored value. Both views are
     * refreshed from it only when the assignment bits are next set.
     */
    private InverseBindingListener deadlineTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    long callbackArg_0 = DateBindingAdapter.getTime(deadlineEdit);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaDeadlineDate(callbackArg_0);
                    }
                }
            };
    /**
     * Stores the id selected in lateTypeView as caLateSubmissionType. It is registered through
     * setSelectionListener in the setup pass.
     */
    private InverseBindingListener lateTypeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    int callbackArg_0 = IdValueAutocompleteTextViewBindingsKt.getSelectedId(lateTypeView);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaLateSubmissionType(callbackArg_0);
                    }
                }
            };
    /**
     * Second writer of caGracePeriodDate, fed by the time in gracePeriodEdit.
     */
    private InverseBindingListener gracePeriodTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    long callbackArg_0 = DateBindingAdapter.getTime(gracePeriodEdit);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaGracePeriodDate(callbackArg_0);
                    }
                }
            };
    /**
     * Second writer of caStartDate, fed by the time in startDateEdit.
     */
    private InverseBindingListener startDateTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    long callbackArg_0 = DateBindingAdapter.getTime(startDateEdit);
                    com.mineza.lib.db.entities.ClazzAssignment assignment = ClazzAssignmentEditBinding.this.assignment;
                    if (assignment != null) {
                        assignment.setCaStartDate(callbackArg_0);
                    }
                }
            };

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x8000
     * before any binding pass runs.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the hierarchy under root and returns 28 slots ordered by binding index,
     * using the include and id tables above; the private constructor then casts them to typed
     * views.
     */
    public ClazzAssignmentEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }
    private ClazzAssignmentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and hands the shared views to AssignmentEditBinding by
        // array index. Each cast must match the view type at that index in the layout, or it
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (HeaderItemBinding) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Resets the view tags that mapBindings used to locate each bound view.
        this.descriptionInput.setTag(null);
        this.descriptionLayout.setTag(null);
        this.groupSwitch.setTag(null);
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.includedHeader1);
        this.instructionsInput.setTag(null);
        this.instructionsLayout.setTag(null);
        this.latePenaltyLayout.setTag(null);
        this.latePenaltyInout.setTag(null);
        this.maxPointsLayout.setTag(null);
        this.maxPointsOrUnattendedInput.setTag(null);
        this.minPointsInput.setTag(null);
        this.minPointsLayout.setTag(null);
        this.privateCommentLabel.setTag(null);
        this.selectFileLayout.setTag(null);
        this.shortDescriptionInput.setTag(null);
        this.shortDescriptionLayout.setTag(null);
        this.textInputLayout.setTag(null);
        this.titleInput.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollview.setTag(null);
        // These four views are held only by this class; they are cast from indices 11, 14, 20 and
        // 8.
        this.deadlineEdit = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.deadlineEdit.setTag(null);
        this.lateTypeView = (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[14];
        this.lateTypeView.setTag(null);
        this.gracePeriodEdit = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.gracePeriodEdit.setTag(null);
        this.startDateEdit = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.startDateEdit.setTag(null);
        // Tags root with this binding, so later lookups on the same view find it.
        setRootTag(root);
        // listeners
        clickListener = new ItemCallbackListener(this, 1);
        // Schedules the first pass with the full bit, which runs the one-time setup, including
        // installing clickListener on the header.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit. Every mask in executeBindings includes it, so
                // replacing the flags with this single bit still refreshes every view and repeats
                // the setup.
                dirtyFlags = 0x8000L;
        }
        // Marks the included header dirty too, so its own views are redrawn.
        this.includedHeader1.invalidateAll();
        
        // Only schedules executeBindings; no views change here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's state counts as well, so anyone waiting on this binding also waits for the
        // header.
        if (includedHeader1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the value in the dueDate field and sets bit 0x2000. The next pass uses that field
        // as the error text of descriptionLayout and turns the error on only while it is non-null.
        this.dueDate = Title;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setInstructions(@Nullable String Instructions) {
        // Bit 0x10 makes the next pass show this string as the error on minPointsLayout; null
        // turns that error off.
        this.instructions = Instructions;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.instructions);
        super.requestRebind();
    }
    @Override
    public void setDueDate(@Nullable String DueDate) {
        // Stored in groupName under bit 0x20; the next pass uses it as the error text of
        // shortDescriptionInput.
        this.groupName = DueDate;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dueDate);
        super.requestRebind();
    }
    @Override
    public void setGracePeriod(@Nullable String GracePeriod) {
        // Bit 0x400 drives the error text and error state of textInputLayout.
        this.gracePeriod = GracePeriod;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.gracePeriod);
        super.requestRebind();
    }
    @Override
    public void setAssignment(@Nullable com.mineza.lib.db.entities.ClazzAssignment Assignment) {
        // Bit 0x4000 makes the next pass copy every assignment property into the form. The inverse
        // listeners write edits into whatever object this field holds when they fire.
        this.assignment = Assignment;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.assignment);
        super.requestRebind();
    }
    @Override
    public void setContentEntryProvider(@Nullable DataProvider<com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> ContentEntryProvider) {
        // Bit 0x4 matches no mask in executeBindings. The provider is read only when the header is
        // clicked.
        this.contentEntryProvider = ContentEntryProvider;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentEntryProvider);
        super.requestRebind();
    }
    @Override
    public void setGroupSubmission(boolean GroupSubmission) {
        // Bit 0x200 enables or disables six views together in the next pass.
        this.groupSubmission = GroupSubmission;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.groupSubmission);
        super.requestRebind();
    }
    @Override
    public void setMaxPoints(int MaxPoints) {
        // Passed straight to setVisibility for minPointsLayout and privateCommentLabel under bit
        // 0x80, so it must be a visibility constant.
        this.maxPoints = MaxPoints;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.maxPoints);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable List<OptionItem> Items) {
        // Bit 0x1000 together with the assignment decides which option lateTypeView shows as
        // selected.
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setSelectedTab(int SelectedTab) {
        // Passed to setVisibility of latePenaltyLayout under bit 0x800.
        this.selectedTab = SelectedTab;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.selectedTab);
        super.requestRebind();
    }
    @Override
    public void setMinPoints(int MinPoints) {
        // Passed to setVisibility of maxPointsLayout under bit 0x8.
        this.minPoints = MinPoints;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minPoints);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable String GroupName) {
        // Stored in the title field and announced as BR.timeZone. Bit 0x100 makes the next pass
        // use it as the hint of the six date and time fields and as the text of
        // shortDescriptionLayout.
        this.title = GroupName;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mineza.port.android.view.SelectionPresenter.ItemPresenter<OptionItem> Presenter) {
        // Bit 0x40 makes the next pass hand the presenter to lateTypeView.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // callbackId and the view are ignored because the only listener created uses id 1 and is
        // set on the header. Reading the provider once into a local keeps the null check and the
        // call on the same object.
        DataProvider<com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> providerRef = this.contentEntryProvider;
        if (providerRef != null) {
            providerRef.onClickNew();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int minPoints = this.minPoints;
        java.lang.String instructions = this.instructions;
        java.lang.String groupName = this.groupName;
        com.mineza.port.android.view.SelectionPresenter.ItemPresenter<OptionItem> presenter = this.presenter;
        int maxPoints = this.maxPoints;
        java.lang.String title = this.title;
        boolean groupSubmission = this.groupSubmission;
        java.lang.String gracePeriod = this.gracePeriod;
        int selectedTab = this.selectedTab;
        java.util.List<OptionItem> items = this.items;
        java.lang.String dueDate = this.dueDate;
        com.mineza.lib.db.entities.ClazzAssignment assignment = this.assignment;
        // Each mask joins one variable's bit with 0x8000. Example: after setMinPoints, 0x8 &
        // 0x8008 is non-zero, while 0x8 & 0x8010 is zero, so the instructions error is left alone.
        long dirtyFlagsMinPoints = dirtyFlags & 0x8008L;
        long dirtyFlagsInstructions = dirtyFlags & 0x8010L;
        // These error flags are true only for a non-null string. When their bit is clear they
        // default to false, but they are then not read.
        boolean instructionsJavaLangStringNull = dirtyFlagsInstructions != 0 ? instructions != null : false;
        long dirtyFlagsGroupName = dirtyFlags & 0x8020L;
        boolean groupNameJavaLangStringNull = dirtyFlagsGroupName != 0 ? groupName != null : false;
        long dirtyFlagsPresenter = dirtyFlags & 0x8040L;
        long dirtyFlagsMaxPoints = dirtyFlags & 0x8080L;
        long dirtyFlagsTitle = dirtyFlags & 0x8100L;
        long dirtyFlagsGroupSubmission = dirtyFlags & 0x8200L;
        long dirtyFlagsGracePeriod = dirtyFlags & 0x8400L;
        boolean gracePeriodJavaLangStringNull = dirtyFlagsGracePeriod != 0 ? gracePeriod != null : false;
        long dirtyFlagsSelectedTab = dirtyFlags & 0x8800L;
        // 0xd000 is the full bit, the assignment bit 0x4000 and the items bit 0x1000, because the
        // late type selection needs both the option list and the assignment's value.
        long dirtyFlagsItemsAssignment = dirtyFlags & 0xd000L;
        java.lang.String assignmentCaLateSubmissionPenaltyString;
        java.lang.String assignmentCaDescription;
        boolean assignmentCaPrivateCommentsEnabled;
        boolean assignmentCaClassCommentEnabled;
        int assignmentCaLateSubmissionType;
        long assignmentCaGracePeriodDate;
        long assignmentCaDeadlineDate;
        java.lang.String assignmentCaTitle;
        long assignmentCaStartDate;
        if (dirtyFlagsItemsAssignment != 0) {
            // Only the assignment bit or the full bit refreshes the text, switch and date values.
            // An items-only change takes the else branch and reads just the late submission type.
            if ((dirtyFlags & 0xc000L) != 0) {
                int assignmentCaLateSubmissionPenalty;
                if (assignment != null) {
                    assignmentCaDescription = assignment.getCaDescription();
                    assignmentCaLateSubmissionPenalty = assignment.getCaLateSubmissionPenalty();
                    assignmentCaTitle = assignment.getCaTitle();
                    assignmentCaPrivateCommentsEnabled = assignment.getCaPrivateCommentsEnabled();
                    assignmentCaClassCommentEnabled = assignment.getCaClassCommentEnabled();
                    assignmentCaDeadlineDate = assignment.getCaDeadlineDate();
                    assignmentCaGracePeriodDate = assignment.getCaGracePeriodDate();
                    assignmentCaStartDate = assignment.getCaStartDate();
                } else {
                    // A null assignment clears the form: empty texts, unchecked switches, and 0
                    // for the penalty and every date.
                    assignmentCaLateSubmissionPenalty = 0;
                    assignmentCaDescription = null;
                    assignmentCaTitle = null;
                    assignmentCaPrivateCommentsEnabled = false;
                    assignmentCaClassCommentEnabled = false;
                    assignmentCaDeadlineDate = 0L;
                    assignmentCaGracePeriodDate = 0L;
                    assignmentCaStartDate = 0L;
                }
                // Example: a penalty of 15 becomes "15"; with no assignment it becomes "0".
                assignmentCaLateSubmissionPenaltyString = "" + assignmentCaLateSubmissionPenalty;
            } else {
                assignmentCaLateSubmissionPenaltyString = null;
                assignmentCaDescription = null;
                assignmentCaTitle = null;
                assignmentCaPrivateCommentsEnabled = false;
                assignmentCaClassCommentEnabled = false;
                assignmentCaDeadlineDate = 0L;
                assignmentCaGracePeriodDate = 0L;
                assignmentCaStartDate = 0L;
            }
            // Read whenever the items, assignment or full bit is set, so a new option list is
            // matched against the current type.
            if (assignment != null) {
                assignmentCaLateSubmissionType = assignment.getCaLateSubmissionType();
            } else {
                assignmentCaLateSubmissionType = 0;
            }
        } else {
            assignmentCaPrivateCommentsEnabled = false;
            assignmentCaGracePeriodDate = 0L;
            assignmentCaDeadlineDate = 0L;
            assignmentCaLateSubmissionPenaltyString = null;
            assignmentCaTitle = null;
            assignmentCaClassCommentEnabled = false;
            assignmentCaStartDate = 0L;
            assignmentCaDescription = null;
            assignmentCaLateSubmissionType = 0;
        }
        // 0xa000 pairs the full bit with 0x2000, the bit that setTitle sets.
        long dirtyFlagsDueDate = dirtyFlags & 0xa000L;
        boolean dueDateJavaLangStringNull;
        if (dirtyFlagsDueDate != 0) {
            dueDateJavaLangStringNull = dueDate != null;
        } else {
            dueDateJavaLangStringNull = false;
        }
        // One-time setup, repeated only after invalidateAll. Later passes skip it, so the
        // listeners are not attached twice.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // TYPE_NULL keeps these six date and time fields from taking typed text; their
                // values arrive through the date and time listeners instead.
                this.descriptionInput.setInputType(android.text.InputType.TYPE_NULL);
                this.minPointsInput.setInputType(android.text.InputType.TYPE_NULL);
                this.selectFileLayout.setInputType(android.text.InputType.TYPE_NULL);
                this.deadlineEdit.setInputType(android.text.InputType.TYPE_NULL);
                this.gracePeriodEdit.setInputType(android.text.InputType.TYPE_NULL);
                this.startDateEdit.setInputType(android.text.InputType.TYPE_NULL);
            }
            DateBindingAdapter.setDateListener(this.descriptionInput, deadlineListener);
            EditableBindingAdapter.setNonEditable(this.descriptionInput, true);
            // Both hints come from string resources passed through ViewUtils.localize with the
            // root's context.
            this.descriptionLayout.setHint(ViewUtils.localize(getRoot().getContext(), this.descriptionLayout.getResources().getString(R.string.titleHint)));
            CompoundButtonBindingAdapter.setListeners(this.groupSwitch, null, classCommentListener);
            this.includedHeader1.setClickListener(clickListener);
            // The header gets a fixed title and the click listener that leads to onClick.
            this.includedHeader1.setTitle(getRoot().getResources().getString(R.string.assignment));
            TextViewBindingAdapter.setTextWatcher(this.instructionsInput, null, null, null, descriptionListener);
            this.instructionsLayout.setHint(ViewUtils.localize(getRoot().getContext(), this.instructionsLayout.getResources().getString(R.string.instructionsHint)));
            // The late penalty field gets the bounds 0 and 100 before its text watcher is
            // attached.
            EditableBindingAdapter.setValueRange(this.latePenaltyInout, 0, 100);
            TextViewBindingAdapter.setTextWatcher(this.latePenaltyInout, null, null, null, latePenaltyListener);
            CompoundButtonBindingAdapter.setListeners(this.maxPointsOrUnattendedInput, null, privateCommentsListener);
            DateBindingAdapter.setDateListener(this.minPointsInput, gracePeriodListener);
            EditableBindingAdapter.setNonEditable(this.minPointsInput, true);
            DateBindingAdapter.setDateListener(this.selectFileLayout, startDateListener);
            EditableBindingAdapter.setNonEditable(this.selectFileLayout, true);
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleListener);
            DateBindingAdapter.setTimeListener(this.deadlineEdit, deadlineTextListener);
            EditableBindingAdapter.setNonEditable(this.deadlineEdit, true);
            IdValueAutocompleteTextViewBindingsKt.setSelectionListener(this.lateTypeView, lateTypeListener);
            DateBindingAdapter.setTimeListener(this.gracePeriodEdit, gracePeriodTextListener);
            EditableBindingAdapter.setNonEditable(this.gracePeriodEdit, true);
            DateBindingAdapter.setTimeListener(this.startDateEdit, startDateTextListener);
            EditableBindingAdapter.setNonEditable(this.startDateEdit, true);
        }
        // TextViewBindingAdapter.setText and CompoundButtonBindingAdapter.setChecked skip a view
        // whose value is unchanged, so an unchanged property does not fire its watcher again.
        if ((dirtyFlags & 0xc000L) != 0) {
            DateBindingAdapter.setDate(this.descriptionInput, assignmentCaDeadlineDate);
            CompoundButtonBindingAdapter.setChecked(this.groupSwitch, assignmentCaClassCommentEnabled);
            TextViewBindingAdapter.setText(this.instructionsInput, assignmentCaDescription);
            TextViewBindingAdapter.setText(this.latePenaltyInout, assignmentCaLateSubmissionPenaltyString);
            CompoundButtonBindingAdapter.setChecked(this.maxPointsOrUnattendedInput, assignmentCaPrivateCommentsEnabled);
            DateBindingAdapter.setDate(this.minPointsInput, assignmentCaGracePeriodDate);
            DateBindingAdapter.setDate(this.selectFileLayout, assignmentCaStartDate);
            TextViewBindingAdapter.setText(this.titleInput, assignmentCaTitle);
            // Each date field and its time partner show the same long: the deadline, grace period
            // and start date pairs in turn.
            DateBindingAdapter.setTime(this.deadlineEdit, assignmentCaDeadlineDate);
            DateBindingAdapter.setTime(this.gracePeriodEdit, assignmentCaGracePeriodDate);
            DateBindingAdapter.setTime(this.startDateEdit, assignmentCaStartDate);
        }
        // The same string is used as the hint of all six date and time fields and as the text of
        // shortDescriptionLayout.
        if (dirtyFlagsTitle != 0) {
            DateBindingAdapter.setHint(this.descriptionInput, title);
            DateBindingAdapter.setHint(this.minPointsInput, title);
            DateBindingAdapter.setHint(this.selectFileLayout, title);
            TextViewBindingAdapter.setText(this.shortDescriptionLayout, title);
            DateBindingAdapter.setHint(this.deadlineEdit, title);
            DateBindingAdapter.setHint(this.gracePeriodEdit, title);
            DateBindingAdapter.setHint(this.startDateEdit, title);
        }
        // The error is shown only while the string is non-null, and TextBindings sets its text.
        if (dirtyFlagsDueDate != 0) {
            this.descriptionLayout.setErrorEnabled(dueDateJavaLangStringNull);
            TextBindings.setErrorText(this.descriptionLayout, dueDate);
        }
        // Both the input and the layout views are switched, so a disabled field also shows as
        // disabled.
        if (dirtyFlagsGroupSubmission != 0) {
            this.instructionsInput.setEnabled(groupSubmission);
            this.instructionsLayout.setEnabled(groupSubmission);
            this.latePenaltyInout.setEnabled(groupSubmission);
            this.maxPointsLayout.setEnabled(groupSubmission);
            this.textInputLayout.setEnabled(groupSubmission);
            this.titleInput.setEnabled(groupSubmission);
        }
        // Visibility values come straight from the int variables with no mapping.
        if (dirtyFlagsSelectedTab != 0) {
            this.latePenaltyLayout.setVisibility(selectedTab);
        }
        if (dirtyFlagsMinPoints != 0) {
            this.maxPointsLayout.setVisibility(minPoints);
        }
        if (dirtyFlagsInstructions != 0) {
            this.minPointsLayout.setErrorEnabled(instructionsJavaLangStringNull);
            TextBindings.setErrorText(this.minPointsLayout, instructions);
        }
        if (dirtyFlagsMaxPoints != 0) {
            this.minPointsLayout.setVisibility(maxPoints);
            this.privateCommentLabel.setVisibility(maxPoints);
        }
        if (dirtyFlagsGroupName != 0) {
            this.shortDescriptionInput.setErrorEnabled(groupNameJavaLangStringNull);
            TextBindings.setErrorText(this.shortDescriptionInput, groupName);
        }
        if (dirtyFlagsGracePeriod != 0) {
            this.textInputLayout.setErrorEnabled(gracePeriodJavaLangStringNull);
            TextBindings.setErrorText(this.textInputLayout, gracePeriod);
        }
        if (dirtyFlagsPresenter != 0) {
            IdValueAutocompleteTextViewBindingsKt.setItemPresenter(this.lateTypeView, presenter);
        }
        // The selected id is 0 when there is no assignment.
        if (dirtyFlagsItemsAssignment != 0) {
            IdValueAutocompleteTextViewBindingsKt.setSelectedId(this.lateTypeView, items, assignmentCaLateSubmissionType);
        }
        // Flushes the included header's pending bindings at the end of this pass.
        ViewDataBinding.executeBindingsOn(this.includedHeader1);
    }

    /**
     * Routes a variable id from generic callers to the typed setter and returns false for ids this
     * layout does not declare; BR.timeZone goes to setGroupName. The boolean and int casts unbox,
     * so null for groupSubmission, maxPoints, selectedTab or minPoints throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.instructions == variableId) {
            setInstructions((String) variable);
        }
        else if (BR.dueDate == variableId) {
            setDueDate((String) variable);
        }
        else if (BR.gracePeriod == variableId) {
            setGracePeriod((String) variable);
        }
        else if (BR.assignment == variableId) {
            setAssignment((com.mineza.lib.db.entities.ClazzAssignment) variable);
        }
        else if (BR.contentEntryProvider == variableId) {
            setContentEntryProvider((DataProvider<com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>) variable);
        }
        else if (BR.groupSubmission == variableId) {
            setGroupSubmission((boolean) variable);
        }
        else if (BR.maxPoints == variableId) {
            setMaxPoints((int) variable);
        }
        else if (BR.items == variableId) {
            setItems((List<OptionItem>) variable);
        }
        else if (BR.selectedTab == variableId) {
            setSelectedTab((int) variable);
        }
        else if (BR.minPoints == variableId) {
            setMinPoints((int) variable);
        }
        else if (BR.timeZone == variableId) {
            setGroupName((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.mineza.port.android.view.SelectionPresenter.ItemPresenter<OptionItem>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every field id, so no change to an observed field triggers a rebind this
     * way.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
