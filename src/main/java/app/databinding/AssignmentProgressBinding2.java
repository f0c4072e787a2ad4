/*
 * Shows three student counts from an assignment progress summary as text in a constraint layout.
 * setProgressSummary stores the summary, sets dirty bit 0x1 and asks for a rebind. invalidateAll,
 * called at the end of construction, sets bit 0x2 so the first pass always runs. executeBindings
 * takes and clears the dirty bits under the object lock, reads the not-started, started and
 * completed counts, converts them to strings and writes them into the three count views. With a
 * null summary each count shows 0.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.AssignmentProgressSummary;

import app.R;
import app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AssignmentProgressBinding2 extends AssignmentProgressBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 4 to 9 of the bindings
     * array; slots 0 to 3 are found through the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assignmentProgressInner, 4);
        sViewsWithIds.put(R.id.streamed_start_bg, 5);
        sViewsWithIds.put(R.id.streamed_finish_bg, 6);
        sViewsWithIds.put(R.id.txt_not_started, 7);
        sViewsWithIds.put(R.id.txt_started, 8);
        sViewsWithIds.put(R.id.txt_finished, 9);
    }
    /**
     * Pending-change bits, guarded by this object's lock; -1 marks every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public AssignmentProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: the four tagged views in 0 to 3 plus the six id-only views in 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssignmentProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass field expects, so a layout whose view
        // types differ fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views, so the views' own tags start out
        // null.
        this.completedCountText.setTag(null);
        this.startedCountText.setTag(null);
        this.notStartedCountText.setTag(null);
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, the count views show nothing from
        // a summary.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 state before the first
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone forces a full pass because every check in
                // executeBindings tests mask 0x3, which includes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setProgressSummary(AssignmentProgressSummary progressSummary) {
        // The field is written before the dirty bit is set, so the next executeBindings reads this
        // summary.
        this.progressSummary = progressSummary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the variable id BR.progressSummary are told before the rebind is queued.
        notifyPropertyChanged(BR.progressSummary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy and zeroes the field at once, so a setter called during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssignmentProgressSummary progressSummary = this.progressSummary;
        java.lang.String progressSummaryCalculateStartedStudentsString = null;
        int progressSummaryCalculateStartedStudents2 = 0;
        int progressSummaryCompletedStudentsInt = 0;
        int progressSummaryNotStartedStudentsInt = 0;
        java.lang.String progressSummaryCompletedStudentsString = null;
        java.lang.String progressSummaryNotStartedStudentsString = null;

        // Mask 0x3 is the summary bit 0x1 or the invalidate bit 0x2. For example, after
        // setProgressSummary alone the flags are 0x1, 0x1 & 0x3 = 0x1, so the counts are read
        // again; a null summary leaves all three at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read progressSummary.getNotStartedStudents()
            progressSummaryNotStartedStudentsInt = (progressSummary != null) ? progressSummary.getNotStartedStudents() : 0;


                // read progressSummary.calculateStartedStudents()
            progressSummaryCalculateStartedStudents2 = (progressSummary != null) ? progressSummary.calculateStartedStudents() : 0;


                // read progressSummary.getCompletedStudents()
            progressSummaryCompletedStudentsInt = (progressSummary != null) ? progressSummary.getCompletedStudents() : 0;
        }
        // String concatenation turns each int into its decimal text, so a completed count of 12
        // becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {

            progressSummaryCalculateStartedStudentsString = ""+progressSummaryCalculateStartedStudents2;
            progressSummaryCompletedStudentsString = ""+progressSummaryCompletedStudentsInt;
            progressSummaryNotStartedStudentsString = ""+progressSummaryNotStartedStudentsInt;
        }
        // The started view takes the value from calculateStartedStudents, while the other two
        // views take their getters.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.completedCountText, progressSummaryCompletedStudentsString);
            TextViewBindingAdapter.setText(this.startedCountText, progressSummaryCalculateStartedStudentsString);
            TextViewBindingAdapter.setText(this.notStartedCountText, progressSummaryNotStartedStudentsString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.progressSummary is accepted; any other id changes nothing and returns false. A
        // value of another type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.progressSummary == variableId) {
            setProgressSummary((AssignmentProgressSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }
}
